/** Stand-in for Bukkit's YAML configuration, on Commons Configuration. */
package org.bukkit.util.config;

import java.io.File;

import org.apache.commons.configuration2.YAMLConfiguration;
import org.apache.commons.configuration2.ex.ConfigurationException;
import org.apache.commons.configuration2.io.FileHandler;

public class Configuration extends YAMLConfiguration {
	File file;

	public Configuration(File file) {
		this.file = file;
	}

	public void load() {
		clear();
		try {
			if (file.exists()) {
				new FileHandler(this).load(file);
			}
		} catch (ConfigurationException e) {
			throw new IllegalStateException(e);
		}
	}

	/**
	 * Failure throws IllegalStateException in this stub, whereas Bukkit's save returns false.
	 */
	public void save() {
		try {
			new FileHandler(this).save(file);
		} catch (ConfigurationException e) {
			throw new IllegalStateException(e);
		}
	}
}

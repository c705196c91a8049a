/** Stand-in for Bukkit's plug-in description. */
package org.bukkit.plugin;

public class PluginDescriptionFile {
	String fullName;

	public PluginDescriptionFile(String name, String version) {
		fullName = name + " v" + version;
	}

	public String getFullName() {
		return fullName;
	}
}

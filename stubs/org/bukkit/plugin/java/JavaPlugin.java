/** Stand-in for Bukkit's plug-in base class. */
package org.bukkit.plugin.java;

import java.io.File;

import org.bukkit.Server;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.plugin.Plugin;
import org.bukkit.util.config.Configuration;

public class JavaPlugin implements Plugin {
	Server server;
	Configuration configuration;

	/**
	 * Bukkit has no setUp method. Here it binds the server and loads config.yml from the data
	 * folder.
	 */
	public void setUp(Server server, File dataFolder) {
		this.server = server;
		configuration = new Configuration(new File(dataFolder, "config.yml"));
		configuration.load();
	}

	public Server getServer() {
		return server;
	}

	public Configuration getConfiguration() {
		return configuration;
	}

	public void onEnable() {
	}

	public void onDisable() {
	}

	public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
		return false;
	}
}

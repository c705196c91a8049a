/** Stand-in for the Permissions plug-in: config.yml lists nodes under users.NAME. */
package com.nijikokun.bukkit.Permissions;

import com.nijiko.permissions.PermissionHandler;

import org.bukkit.entity.Player;
import org.bukkit.plugin.PluginDescriptionFile;
import org.bukkit.plugin.java.JavaPlugin;

public class Permissions extends JavaPlugin {
	public PluginDescriptionFile getDescription() {
		return new PluginDescriptionFile("Permissions", "2.7");
	}

	public PermissionHandler getHandler() {
		return new PermissionHandler() {
			// Nodes come straight from the users.NAME list in this stub's config, without the real
			// plug-in's groups or inheritance.
			public boolean has(Player player, String node) {
				return getConfiguration().getList("users." + player.getName()).contains(node);
			}
		};
	}
}

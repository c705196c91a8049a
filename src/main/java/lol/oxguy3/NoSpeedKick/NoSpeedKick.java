/*
 * Sets up the speed-kick plugin when the server enables it: it creates a default configuration or
 * loads the existing one, picks where permission answers come from, and then registers the kick
 * listener. hasPerm is the one place permission decisions are made, and the listener calls it for
 * every speed kick. The static config and permissionHandler are filled in during onEnable and read
 * by hasPerm, so hasPerm gives meaningful answers only after onEnable has run.
 */
package lol.oxguy3.NoSpeedKick;

import com.nijiko.permissions.PermissionHandler;
import com.nijikokun.bukkit.Permissions.Permissions;

import java.util.logging.Logger;

import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.event.Event;
import org.bukkit.plugin.Plugin;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.util.config.Configuration;

public class NoSpeedKick extends JavaPlugin {
	
	/**
	 * Built when the plugin object is created; the constructor puts this plugin into the
	 * listener's static field.
	 */
	private final NoSpeedKickPlayerListener playerListener = new NoSpeedKickPlayerListener(this);
	protected static Configuration config;
	Logger log = Logger.getLogger("Minecraft");
	public static PermissionHandler permissionHandler;
	String pver = "0.3";
	
	public void onDisable() {
		config.save();
		log.info("NoSpeedKick "+pver+" disabled");
	}
	
	public void onEnable() {
		PluginManager pm = this.getServer().getPluginManager();
		
		config = this.getConfiguration();
		// A missing plugin_version key means there is no stored configuration, so defaults are
		// written and saved; otherwise the stored file is loaded.
		if (config.getProperty("plugin_version") == null) {
			config.setProperty("plugin_version", pver);
			config.setProperty("op_has_all_perms", false);
			config.setProperty("default_perms.use_these_perms", false);
			config.setProperty("default_perms.preventkick", "all");
			config.setProperty("default_perms.alertchat", "none");
			config.save();
			log.info("NoSpeedKick: New configuration created");
		} else {
			config.load();
			log.info("NoSpeedKick: Configuration loaded");
		}
		// Must follow the config assignment, because setupPermissions reads
		// default_perms.use_these_perms.
		setupPermissions();
		
		// Registered last, so kick events only arrive once config and permissionHandler are
		// settled.
		pm.registerEvent(Event.Type.PLAYER_KICK, playerListener, Event.Priority.Normal, this);
		log.info("NoSpeedKick "+pver+" enabled");
	}
	
	private void setupPermissions() {
		if (config.getBoolean("default_perms.use_these_perms", true)) {
			log.info("NoSpeedKick: Using permissions as set in the config");
			return;
		} else {
			// The handler is static, so a handler found earlier is kept rather than fetched again.
			if (this.permissionHandler != null) {
				return;
			}

			Plugin permissionsPlugin = this.getServer().getPluginManager().getPlugin("Permissions");

			// The handler stays null here, and hasPerm then falls back to Player.hasPermission.
			if (permissionsPlugin == null) {
				log.info("NoSpeedKick: Permission system not detected, using Bukkit permissions");
				return;
			}

			this.permissionHandler = ((Permissions) permissionsPlugin).getHandler();
			log.info("NoSpeedKick: Found and will use plugin " + ((Permissions)permissionsPlugin).getDescription().getFullName());
		}
	}
	
	/**
	 * In config mode the value of default_perms.<perm> is trimmed and compared without case. For
	 * example, preventkick set to " OP " allows only operators, and a missing key yields "", which
	 * reaches the error branch.
	 */
	public boolean hasPerm(Player player, String perm) {
		if (config.getBoolean("default_perms.use_these_perms", true)) {
			if (config.getString("default_perms."+perm, "").trim().equalsIgnoreCase("all")) {
				return true;
			} else if (config.getString("default_perms."+perm, "").trim().equalsIgnoreCase("op")) {
				if (player.isOp()) {
					return true;
				} else {
					return false;
				}
			} else if (config.getString("default_perms."+perm, "").trim().equalsIgnoreCase("none")) {
				return false;
			} else {
				player.sendMessage(ChatColor.RED+"Error! An invalid permission was set in NoSpeedKick's config.");
				log.severe("NoSpeedKick: Config error! The value of default_perms."+perm+" is invalid.");
				log.severe("NoSpeedKick: Valid values are \"all\", \"op\", and \"none\".");
				return false;
			}
		} else {
			// Operators pass only when op_has_all_perms is true. Other players are checked against
			// the node NoSpeedKick.<perm>, through the Permissions handler if one was found,
			// otherwise through Bukkit.
			if (player.isOp() && config.getBoolean("op_has_all_perms",false)) {
				return true;
			} else if (this.permissionHandler != null) {
				if (!this.permissionHandler.has(player, "NoSpeedKick."+perm)) {
					return false;
				}
			} else if (!player.hasPermission("NoSpeedKick."+perm)) {
				return false;
			}
			return true;
		}
	}
	
	/**
	 * Every command routed here just prints the version line. Returning true keeps Bukkit from
	 * showing usage text.
	 */
	public boolean onCommand(CommandSender sender, Command cmd, String commandLabel, String[] args) {
		sender.sendMessage(ChatColor.AQUA + "NoSpeedKick v." + pver + " by examplemaker");
		return true;
	}
	
	
	
}

/*
 * Watches player kicks and acts only on the server's speed-kick reason, asking the plugin's
 * hasPerm whether to cancel the kick and whether to broadcast an alert.
 */
package lol.oxguy3.NoSpeedKick;

import java.util.logging.Logger;

import org.bukkit.ChatColor;
import org.bukkit.entity.Player;
import org.bukkit.event.player.PlayerKickEvent;
import org.bukkit.event.player.PlayerListener;

public class NoSpeedKickPlayerListener extends PlayerListener {
	public static NoSpeedKick plugin;
	Logger log = Logger.getLogger("Minecraft");
	
	public NoSpeedKickPlayerListener(NoSpeedKick instance) {
		// Static, so the most recently constructed listener's plugin is the one used.
		NoSpeedKickPlayerListener.plugin = instance;
	}
	
	public void onPlayerKick(PlayerKickEvent event) {
		Player player = event.getPlayer();
		// The match is exact and case-sensitive; kicks for any other reason pass through
		// unchanged.
		if (event.getReason().equals("You moved too quickly :( (Hacking?)")) {
			if (plugin.hasPerm(player,"preventkick")) {
				event.setCancelled(true);
			}
			// This check is independent of the one above, so the alert is sent whether or not the
			// kick was cancelled.
			if (plugin.hasPerm(player,"alertchat")) {
				plugin.getServer().broadcastMessage(ChatColor.RED+event.getPlayer().getName()+" moved too quickly.");
			}
		}
	}
	
}

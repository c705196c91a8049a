/** Stand-in for Bukkit's plug-in manager. */
package org.bukkit.plugin;

import org.bukkit.event.Event;
import org.bukkit.event.player.PlayerListener;

/**
 * This stub declares only two of the methods of Bukkit's plug-in manager.
 */
public interface PluginManager {
	void registerEvent(Event.Type type, PlayerListener listener, Event.Priority priority, Plugin plugin);

	Plugin getPlugin(String name);
}

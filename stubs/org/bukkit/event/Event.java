/** Stand-in for Bukkit's event. */
package org.bukkit.event;

public class Event {
	public enum Type { PLAYER_KICK }

	public enum Priority { Normal }
}

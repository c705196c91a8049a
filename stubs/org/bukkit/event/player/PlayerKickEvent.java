/** Stand-in for Bukkit's kick event. */
package org.bukkit.event.player;

import org.bukkit.entity.Player;

/**
 * Unlike Bukkit's kick event, this stub keeps no leave message.
 */
public class PlayerKickEvent {
	Player player;
	String reason;
	boolean cancelled;

	public PlayerKickEvent(Player player, String reason) {
		this.player = player;
		this.reason = reason;
	}

	public Player getPlayer() {
		return player;
	}

	public String getReason() {
		return reason;
	}

	public boolean isCancelled() {
		return cancelled;
	}

	public void setCancelled(boolean cancelled) {
		this.cancelled = cancelled;
	}
}

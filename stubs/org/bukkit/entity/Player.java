/** Stand-in for Bukkit's player. */
package org.bukkit.entity;

public class Player {
	String name;
	boolean op;

	public Player(String name, boolean op) {
		this.name = name;
		this.op = op;
	}

	public String getName() {
		return name;
	}

	public boolean isOp() {
		return op;
	}

	public boolean hasPermission(String node) {
		return op;
	}

	/**
	 * This stub prints to standard output instead of messaging the player's client.
	 */
	public void sendMessage(String message) {
		System.out.println("[to " + name + "] " + message);
	}
}

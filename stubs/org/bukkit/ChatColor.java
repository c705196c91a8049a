/** Stand-in for Bukkit's chat colours. */
package org.bukkit;

public class ChatColor {
	public static final String AQUA = "\u00a7b", RED = "\u00a7c";
}

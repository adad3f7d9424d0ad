// Stand-in for Bukkit's ChatColor.
package org.bukkit;

public class ChatColor {
	/**
	 * Plain strings, only six; Bukkit's ChatColor is an enum.
	 */
	public static final String RED = "\u00a7c", GOLD = "\u00a76", DARK_RED = "\u00a74", YELLOW = "\u00a7e", GREEN = "\u00a7a", BLUE = "\u00a79";
}

/* Stand-in for the Bukkit API. */
package org.bukkit;

/**
 * Holds only a few of Bukkit's colour codes.
 */
public enum ChatColor {
	BLUE('9'), GREEN('a'), AQUA('b'), RED('c'), GOLD('6'), YELLOW('e'), BOLD('l');

	private final char code;

	ChatColor(char code) { this.code = code; }

	public String toString() { return "\u00a7" + code; }
}

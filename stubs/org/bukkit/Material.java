/* Stand-in for the Bukkit API: the materials the plugin and the console use. */
package org.bukkit;

public enum Material {
	AIR, IRON_AXE, WOOD_SWORD, IRON_HOE, LEATHER_CHESTPLATE, REDSTONE, COMPASS, NETHER_STAR, FIREWORK
}

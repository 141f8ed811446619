/* Stand-in for the Bukkit API: materials with their item ids. */
package org.bukkit;

public enum Material {
	AIR(0), IRON_AXE(258), WOOD_SWORD(268), IRON_HOE(292), LEATHER_CHESTPLATE(299), REDSTONE(331), COMPASS(345),
	NETHER_STAR(399), FIREWORK(401);

	private final int id;

	Material(int id) { this.id = id; }

	public int getId() { return id; }
}

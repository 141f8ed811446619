/* Stand-in for the Bukkit API. */
package org.bukkit.block;

import org.bukkit.Location;
import org.bukkit.World;

public class Block {
	private final Location location;

	public Block(Location location) { this.location = location; }

	public World getWorld() { return location.world; }

	/**
	 * Bukkit gives a new Location on each call; this gives the same one.
	 */
	public Location getLocation() { return location; }
}

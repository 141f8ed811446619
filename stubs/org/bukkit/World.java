/* Stand-in for the Bukkit API: the world, all empty air. */
package org.bukkit;

public class World {
}

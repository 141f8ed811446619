/* Stand-in for the Bukkit API. */
package org.bukkit.util;

public class Vector {
	public double x, y, z;

	public Vector setY(double y) {
		this.y = y;
		return this;
	}

	public String toString() { return x + "," + y + "," + z; }
}

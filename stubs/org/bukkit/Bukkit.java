/* Stand-in for the Bukkit API. */
package org.bukkit;

import java.util.List;

import org.bukkit.entity.Player;

public class Bukkit {
	static Server server;

	public static List<Player> getOnlinePlayers() { return server.players; }

	/**
	 * Unlike Bukkit, returns nothing and skips the console.
	 */
	public static void broadcastMessage(String message) {
		for (Player player : server.players) {
			player.sendMessage(message);
		}
	}
}

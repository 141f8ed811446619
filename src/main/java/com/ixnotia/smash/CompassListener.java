/*
 * Handles right-clicks made with a compass in hand. The listener registers itself with the plugin
 * manager as it is built. On each such click it scans every online player for the one nearest the
 * clicker.
 */
package com.ixnotia.smash;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.Action;
import org.bukkit.event.player.PlayerInteractEvent;

public class CompassListener implements Listener {
	private smash plugin;

	public CompassListener(smash plugin) {
		this.plugin = plugin;
		this.plugin.getServer().getPluginManager().registerEvents(this, plugin);
	}

	@EventHandler
	public void onPlayerInteract9(PlayerInteractEvent event) {
		final Player ep = event.getPlayer();
		// Points the compass at the nearest other online player; with nobody else online it keeps its target.
		if(ep.getItemInHand().getType()==Material.COMPASS&&(event.getAction()==Action.RIGHT_CLICK_AIR||event.getAction()==Action.RIGHT_CLICK_BLOCK)) {
			Player nearest = null;
			for (Player otherPlayer : Bukkit.getOnlinePlayers()) {
				// The first other player becomes the candidate. A later one replaces it only when
				// strictly closer, so a tie keeps the earlier one in the online list.
				if (otherPlayer != ep && (nearest == null || ep.getLocation().distance(otherPlayer.getLocation()) < ep.getLocation().distance(nearest.getLocation()))) {
					nearest = otherPlayer;
				}
			}
			if (nearest != null) {
				ep.setCompassTarget(nearest.getLocation());
			}
		}
	}
}

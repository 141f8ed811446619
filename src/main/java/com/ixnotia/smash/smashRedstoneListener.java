/*
 * Uses redstone as a heal: right-clicking with it, on a block or into the air, restores health and
 * food to 20. Two handlers cover the two click actions with the same body.
 */
package com.ixnotia.smash;

import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.Action;
import org.bukkit.event.player.PlayerInteractEvent;

public class smashRedstoneListener implements Listener {
	private smash plugin;

	public smashRedstoneListener(smash plugin) {
		this.plugin = plugin;
		this.plugin.getServer().getPluginManager().registerEvents(this, plugin);
	}
	
	@EventHandler
	public void onPlayerInteract7(PlayerInteractEvent event) {
		final Player ep = event.getPlayer();
		if(ep.getItemInHand().getType()==Material.REDSTONE&&event.getAction()==Action.RIGHT_CLICK_BLOCK) {
			// remove(Material) takes every redstone stack out of the inventory, so one use spends
			// the player's whole supply.
			ep.getInventory().remove(Material.REDSTONE);
			ep.setHealth(20);
			ep.setFoodLevel(20);
		
		}
	}
	@EventHandler
	public void onPlayerInteract8(PlayerInteractEvent event) {
		final Player ep = event.getPlayer();
		if(ep.getItemInHand().getType()==Material.REDSTONE&&event.getAction()==Action.RIGHT_CLICK_AIR) {
			ep.getInventory().remove(Material.REDSTONE);
			ep.setHealth(20);
			ep.setFoodLevel(20);
		
		}
	}
	

}

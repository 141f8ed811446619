/*
 * Item abilities for the kits: a held firework launches the player upward on right-click, an iron
 * hoe teleports onto the block looked at, and left-clicking air with a wooden sword swaps in a
 * fresh Knockback Sword. A move handler clears fall distance while the player's last damage is 0,
 * which smashBlazeRodListener sets on death, so landing deals no fall damage until the player is
 * hurt again.
 */
package com.ixnotia.smash;

import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.block.Block;
import org.bukkit.enchantments.Enchantment;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.Action;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.event.player.PlayerMoveEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

public class smashBootsListener implements Listener {
	private smash plugin;

	public smashBootsListener(smash plugin) {
		this.plugin = plugin;
		this.plugin.getServer().getPluginManager().registerEvents(this, plugin);
	}
	
	@EventHandler
	public void onPlayerInteract5(PlayerInteractEvent event) {
		final Player ep = event.getPlayer();
		// Launches upward with Y velocity 2, keeping horizontal motion, and puts a fresh firework
		// in hand, so it can be used again.
		if(ep.getItemInHand().getType()==Material.FIREWORK&&event.getAction()==Action.RIGHT_CLICK_BLOCK) {
			ep.setVelocity(ep.getVelocity().setY(2));
			ep.setItemInHand(new ItemStack(Material.FIREWORK));
			ep.setFoodLevel(20);
		
		}
	}
	@EventHandler
	public void onPlayerInteract6(PlayerInteractEvent event) {
		final Player ep = event.getPlayer();
		// Air clicks launch the same way but leave the firework in hand as it is.
		if(ep.getItemInHand().getType()==Material.FIREWORK&&event.getAction()==Action.RIGHT_CLICK_AIR) {
			ep.setVelocity(ep.getVelocity().setY(2));
			ep.setFoodLevel(20);
		
		}
	}
	@EventHandler
	public void onPlayerMove(PlayerMoveEvent event) {
		if(event.getPlayer().getLastDamage()==0){
			event.getPlayer().setFallDistance(0);
			event.getPlayer().setLastDamage(0);
			
		
		}
	}
	@EventHandler
	   public void onPlayerInteract7(PlayerInteractEvent event) {
	       final Player ep = event.getPlayer();
	       // Iron hoe: teleport on top of the targeted block
	       if(ep.getItemInHand().getType()==Material.IRON_HOE&&event.getAction()==Action.RIGHT_CLICK_AIR) {
	      
	           // The null set means only air is looked through, up to 20 blocks away.
	           final Block b = ep.getTargetBlock(null, 20);
	           // Example: a target block at 10, 64, -3 sends the player to 10, 65, -3; the new
	           // Location has zero yaw and pitch.
	           final Location loc = new Location(b.getWorld(), b.getLocation().getBlockX(), b.getLocation().getBlockY() + 1, b.getLocation().getBlockZ());
	           ep.teleport(loc);
	 
	      }

	    }
	@EventHandler
	public void onPlayerInteract8(PlayerInteractEvent event) {
		final Player ep = event.getPlayer();
		if(ep.getItemInHand().getType()==Material.WOOD_SWORD&&event.getAction()==Action.LEFT_CLICK_AIR) {
			
			// Any held wooden sword is replaced with the same enchanted, named sword the Main kit
			// gives, at full durability.
			ItemStack item = new ItemStack(Material.WOOD_SWORD);
            ItemMeta meta = item.getItemMeta();
            meta.addEnchant(Enchantment.KNOCKBACK, 10, true);
            meta.setDisplayName("Knockback Sword");
            meta.addEnchant(Enchantment.DURABILITY, 10, true);

            item.setItemMeta(meta);
           
            ep.setItemInHand(item);
		}
	
		
	}
}

/*
 * Kills are kept as experience levels: a death raises the killer's level, stores it in the config
 * under Stats.<name> and saves the file, and respawn copies the stored value back. Joining players
 * become flying, hidden spectators with an empty inventory, which the /join command reverses, and
 * the nether star acts by click target.
 */
package com.ixnotia.smash;

import java.util.ArrayList;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.Effect;
import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.Action;
import org.bukkit.event.entity.PlayerDeathEvent;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.event.player.PlayerRespawnEvent;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;

/**
 * Handles stats, login spectator setup and the nether star.
 */
public class smashBlazeRodListener implements Listener {
	private smash plugin;
	public smashBlazeRodListener(smash plugin){
		this.plugin = plugin;
		this.plugin.getServer().getPluginManager().registerEvents(this, plugin);
	}

	
	
	@EventHandler
	public void onPlayerRespawn(PlayerRespawnEvent event) {
		final Player pp = event.getPlayer();
		// getInt yields 0 for a player with no stored entry, so a player without kills respawns at
		// level 0.
		pp.setLevel(plugin.getConfig().getInt("Stats." + pp.getName()));
		
	}    
	@EventHandler
	public void onPlayerInteract(PlayerInteractEvent event){
		final Player ep = event.getPlayer();
		// This and the next handler split the star's use by action: block clicks throw a snowball,
		// air clicks give speed.
		if(ep.getItemInHand().getType()==Material.NETHER_STAR&&event.getAction()==Action.RIGHT_CLICK_BLOCK){
			ep.throwSnowball();
		
		}
	}
	@EventHandler
	public void onPlayerInteract1(PlayerInteractEvent event){
		final Player ep = event.getPlayer();
		if(ep.getItemInHand().getType()==Material.NETHER_STAR&&event.getAction()==Action.RIGHT_CLICK_AIR){
			// Lasts 100 ticks, five seconds at the normal 20 ticks per second, at amplifier 10.
			ep.addPotionEffect(new PotionEffect(PotionEffectType.SPEED, 100, 10));
		
		}
	}
	@EventHandler
	public void onPlayerJoin(PlayerJoinEvent event) {
		
		final Player ep = event.getPlayer();
		
		ep.setCanPickupItems(false);
		ep.sendMessage(ChatColor.RED + plugin.getConfig().getString("MESSAGES.MESSAGE_CHOOSE_A_KIT"));
		ArrayList<String> Kits = new ArrayList<String>();
			Kits.add("Main");
			Kits.add("Assassin");
		
		// The list prints through ArrayList.toString, showing [Main, Assassin] after the
		// configured text.
		ep.sendMessage(ChatColor.RED + plugin.getConfig().getString("MESSAGES.MESSAGE_KITS_LIST") + " " 
		+ ChatColor.AQUA + Kits);
		
		event.setJoinMessage(null);
		ep.getInventory().clear();
		
		ep.setAllowFlight(true);
		ep.setFlying(true);
		ep.setPlayerListName(ChatColor.BLUE + ep.getName());
		ep.setDisplayName("\u00a75" + plugin.getConfig().getString("PREFIX.SPECTATOR") + " " + ChatColor.BLUE + ep.getName() + "\u00a7r");
		// Every online player and the newcomer stop seeing each other until /join shows them
		// again.
		for (Player otherPlayer : Bukkit.getOnlinePlayers()) {
    	    otherPlayer.hidePlayer(ep);
    	    ep.hidePlayer(otherPlayer);
    	    
    	}
	}
	@EventHandler
	public void onPlayerDeath(PlayerDeathEvent event) {
		final Player pp = event.getEntity();
		// A last damage of 0 re-enables the fall-distance reset in smashBootsListener's move
		// handler.
		pp.setLastDamage(0);
		
			// Deaths without a killing player (falls, void) give no level
			if (event.getEntity().getKiller() != null) {
				// Example: a killer at level 4 goes to 5, and 5 is stored under Stats.<killer
				// name>.
				event.getEntity().getKiller().setLevel(event.getEntity().getKiller().getLevel() + 1 );
				
				plugin.getConfig().set("Stats." + event.getEntity().getKiller().getName(), event.getEntity().getKiller().getLevel());
			}
				pp.playEffect(pp.getLocation(), Effect.CLICK1, 1);
				pp.playEffect(pp.getLocation(), Effect.CLICK1, 2);
				pp.playEffect(pp.getLocation(), Effect.CLICK1, 3);
				pp.playEffect(pp.getLocation(), Effect.CLICK1, 4);
				 // The victim's level is also set back to its stored kill count.
				 pp.setLevel(plugin.getConfig().getInt("Stats." + pp.getName()));
			plugin.saveConfig();
			
		 event.setDeathMessage(ChatColor.GOLD + event.getDeathMessage());
		
	}
}

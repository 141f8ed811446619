/*
 * Prefixes each joining player's tab-list name with a formatting code chosen by permission; the
 * checks run Red, PurpleKur, Green, Gold, so the first granted one wins and a player with none
 * keeps the name unchanged.
 */
package com.ixnotia.smash;

import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerJoinEvent;

public class BattleKitsPlayerJoinListener implements Listener {
	public BattleKitsPlayerJoinListener(smash plugin){
	plugin.getServer().getPluginManager().registerEvents(this, plugin);
}
	@EventHandler
	public void onPlayerJoin(PlayerJoinEvent event) {
		
		final Player ep = event.getPlayer();
		// Starts from the current list name rather than getName(), so a list name set earlier in
		// the join is kept behind the new prefix.
		final String name = ep.getPlayerListName();
		if (ep.hasPermission("TabColor.Red")) {
			ep.setPlayerListName("\u00a7c" + name);
			
		} else if (ep.hasPermission("TabColor.PurpleKur")) { 
			ep.setPlayerListName("\u00a75" + "\u00a7o" + name);
		} else if (ep.hasPermission("TabColor.Green")) {
			ep.setPlayerListName("\u00a72" + name);
		} else if (ep.hasPermission("TabColor.Gold")) { 
			ep.setPlayerListName("\u00a76" + name);
		}
	}

}

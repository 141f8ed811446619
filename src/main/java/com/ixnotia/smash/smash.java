/*
 * Plugin main class: on enable it writes default messages and prefixes to the config and builds
 * four listener objects that each register their own handlers. Players log in as hidden flying
 * spectators, pick a kit with /kit, which replaces their inventory, and enter play with /join,
 * which makes them visible in adventure mode. The config is shared state: listeners read its
 * messages at event time and keep kill counts under Stats.<name>.
 */
package com.ixnotia.smash;

import java.util.HashMap;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.GameMode;
import org.bukkit.Material;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.enchantments.Enchantment;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;
import org.bukkit.plugin.java.JavaPlugin;

public class smash extends JavaPlugin {
	public HashMap<String, String> Class = new HashMap<String,String>();
	
	/**
	 * Listener instances created in onEnable; each constructor registers its object with the
	 * plugin manager.
	 */
	public smashBlazeRodListener BlazeRod;
	public smashBootsListener Boots;
	public smashRedstoneListener Redstone;
	public CompassListener Compass;

	public void onEnable() {
		// loadConfig turns on copyDefaults, so the message defaults added below are also written
		// by the saveConfig that follows them.
		loadConfig();
		// Listeners read the config only when their events fire, so building them before the
		// message defaults are added still lets them see those values.
		BlazeRod();
		Boots();
		Redstone();
		getConfig().addDefault("MESSAGES.MESSAGE_CHOOSE_A_KIT", "Choose your Kit:");
		getConfig().addDefault("MESSAGES.MESSAGE_KITS_LIST", "Kits: (/kit <name>)");
		getConfig().addDefault("MESSAGES.SMASH_JOIN_1", "You joined the Game!");
		getConfig().addDefault("MESSAGES.SMASH_JOIN_2", "$player joined Smash!");
		
		getConfig().addDefault("MESSAGES.KIT_CHOOSED", "You choosed the Kit $kit!");
		
		getConfig().addDefault("PREFIX.SPECTATOR", "Spectator");
		getConfig().addDefault("PREFIX.IN-GAME_PLAYER", "Player");
		
	    saveConfig();
	    System.out.println("[Smash] Smash enabled");
	Compass();
	new BattleKitsPlayerJoinListener(this);
	}
	public void loadConfig(){
		getConfig().addDefault("Stats.dead.p1", "0");
		getConfig().options().copyDefaults(true);
		saveConfig();
	}
	private void BlazeRod(){
		BlazeRod = new smashBlazeRodListener(this);
		
	}
	private void Boots(){
		Boots = new smashBootsListener(this);
		
	}
	private void Redstone(){
		Redstone = new smashRedstoneListener(this);
		
	}
	private void Compass(){
		Compass = new CompassListener(this);
		
	}
    public boolean onCommand(CommandSender sender, Command cmd, String cmdlabel, String[] args) {
        Player p = (Player)sender;
       
        // A kit needs at least one argument; a name other than Main or Assassin, as in /kit Foo,
        // matches neither branch and falls through to the join check, which fails on the command
        // name, so the method returns false.
        if ( (cmd.getName().equalsIgnoreCase("kit")) && (args.length > 0) ){
    	
        	if(args[0].equalsIgnoreCase("Main")){
    		// The kit name is matched ignoring case, but the message inserts the fixed spelling,
    		// so /kit main reports Main.
    		final String msg = getConfig().getString("MESSAGES.KIT_CHOOSED").replace("$kit", "Main");
    	
    		
    		// Clearing first means repeated /kit calls replace the kit instead of piling items up.
    		p.getInventory().clear();
    		  
                ItemStack item = new ItemStack(Material.WOOD_SWORD);
                ItemMeta meta = item.getItemMeta();
                // Passing true lets level 10 exceed the enchantment's normal maximum.
                meta.addEnchant(Enchantment.KNOCKBACK, 10, true);
                meta.setDisplayName("Knockback Sword");
                meta.addEnchant(Enchantment.DURABILITY, 10, true);
    
                item.setItemMeta(meta);
           
                p.getInventory().addItem(item);
                p.getInventory().addItem(new ItemStack(Material.FIREWORK));
                p.getInventory().addItem(new ItemStack(Material.NETHER_STAR));
    		
    	
    		p.sendMessage(ChatColor.GREEN + msg);
    		p.sendMessage(ChatColor.BOLD + "\u00a74TYPE '/join' TO JOIN A GAME!");	
    		return true;
    	}
    
        	if(args[0].equalsIgnoreCase("Assassin")){
    		final String msg = getConfig().getString("MESSAGES.KIT_CHOOSED").replace("$kit", "Assassin");
    	
    		
    		p.getInventory().clear();
    		  
                ItemStack item = new ItemStack(Material.IRON_AXE);
                ItemMeta meta = item.getItemMeta();
                meta.addEnchant(Enchantment.KNOCKBACK, 10, true);
                meta.setDisplayName("Knockback Axe");
                meta.addEnchant(Enchantment.DURABILITY, 10, true);
    
                item.setItemMeta(meta);
           
                p.getInventory().addItem(item);
                p.getInventory().addItem(new ItemStack(Material.FIREWORK));
                p.getInventory().addItem(new ItemStack(Material.IRON_HOE));
    		
    	
    		p.sendMessage(ChatColor.GREEN + msg);
    		p.sendMessage(ChatColor.BOLD + "\u00a74TYPE '/join' TO JOIN A GAME!");	
    		return true;
    	}
    }
        if ( (cmd.getName().equalsIgnoreCase("join")) && (args.length == 0) ){
        	// Undoes the spectator state applied on login: flight off, adventure mode, and mutual
        	// visibility with every online player.
        	p.setAllowFlight(false);
        	p.setFlying(false);
        	p.setGameMode(GameMode.ADVENTURE);
        	for (Player otherPlayer : Bukkit.getOnlinePlayers()) {
        	    otherPlayer.showPlayer(p);
        	    p.showPlayer(otherPlayer);
        	}
        	p.sendMessage(ChatColor.GREEN + getConfig().getString("MESSAGES.SMASH_JOIN_1"));
            p.setFoodLevel(20);
            p.setHealth(20);
            
            p.getInventory().setChestplate(new ItemStack(Material.LEATHER_CHESTPLATE));
                      
           // For a player named Alex the default text becomes "Alex joined Smash!", broadcast to
           // everyone.
           String msg = getConfig().getString("MESSAGES.SMASH_JOIN_2").replace("$player", p.getName());
           Bukkit.broadcastMessage(ChatColor.GOLD + msg);  
           p.setPlayerListName(ChatColor.YELLOW + p.getName());
	         p.setDisplayName("\u00a75" + getConfig().getString("PREFIX.IN-GAME_PLAYER") + " " + ChatColor.YELLOW + p.getName() + "\u00a7r");
      
            return true;
        }
        
		// Reached for any other command or argument count, such as /join with arguments; false
		// lets Bukkit show the command's usage message.
		return false;   
    }
}

/* Stand-in for the Bukkit API: an online player, keeping what the plugin sets on it. */
package org.bukkit.entity;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.bukkit.Effect;
import org.bukkit.GameMode;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.block.Block;
import org.bukkit.command.CommandSender;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.PlayerInventory;
import org.bukkit.potion.PotionEffect;
import org.bukkit.util.Vector;

public class Player implements CommandSender {
	public final List<String> messages = new ArrayList<String>();
	public final Set<Player> hidden = new HashSet<Player>();
	public final List<PotionEffect> effects = new ArrayList<PotionEffect>();
	public String listName, displayName;
	public boolean allowFlight, flying, canPickupItems = true;
	public GameMode gameMode = GameMode.SURVIVAL;
	public double health = 20, lastDamage;
	public int foodLevel = 20, snowballs, level;
	public float fallDistance;
	public Vector velocity = new Vector();
	public Location location, compassTarget;
	public Player killer;
	private final String name;
	private final List<String> permissions;
	private final PlayerInventory inventory = new PlayerInventory();

	public Player(String name, Location location, List<String> permissions) {
		this.name = listName = displayName = name;
		this.location = compassTarget = location;
		this.permissions = permissions;
	}

	public String getName() { return name; }

	public String getPlayerListName() { return listName; }

	public void setPlayerListName(String listName) { this.listName = listName; }

	public void setDisplayName(String displayName) { this.displayName = displayName; }

	/**
	 * Bukkit also grants permissions through op status and defaults; this checks only the names
	 * given at login.
	 */
	public boolean hasPermission(String permission) { return permissions.contains(permission); }

	public void sendMessage(String message) {
		messages.add(message);
		System.out.println("[" + name + "] " + message);
	}

	public void setCanPickupItems(boolean canPickupItems) { this.canPickupItems = canPickupItems; }

	public void setAllowFlight(boolean allowFlight) { this.allowFlight = allowFlight; }

	public void setFlying(boolean flying) { this.flying = flying; }

	public void setGameMode(GameMode gameMode) { this.gameMode = gameMode; }

	public void hidePlayer(Player player) { hidden.add(player); }

	public void showPlayer(Player player) { hidden.remove(player); }

	public void setHealth(double health) { this.health = health; }

	public void setFoodLevel(int foodLevel) { this.foodLevel = foodLevel; }

	public int getLevel() { return level; }

	public void setLevel(int level) { this.level = level; }

	public double getLastDamage() { return lastDamage; }

	public void setLastDamage(double lastDamage) { this.lastDamage = lastDamage; }

	public void setFallDistance(float fallDistance) { this.fallDistance = fallDistance; }

	/**
	 * Bukkit returns a copy; this returns the live vector.
	 */
	public Vector getVelocity() { return velocity; }

	public void setVelocity(Vector velocity) { this.velocity = velocity; }

	public void addPotionEffect(PotionEffect effect) { effects.add(effect); }

	/**
	 * Bukkit returns a new Location on each call; this returns the stored one, which the compass
	 * test relies on.
	 */
	public Location getLocation() { return location; }

	public void teleport(Location location) { this.location = location; }

	public void setCompassTarget(Location compassTarget) { this.compassTarget = compassTarget; }

	public Player getKiller() { return killer; }

	public PlayerInventory getInventory() { return inventory; }

	public ItemStack getItemInHand() {
		ItemStack item = inventory.items[inventory.held];
		return item == null ? new ItemStack(Material.AIR) : item;
	}

	public void setItemInHand(ItemStack item) { inventory.items[inventory.held] = item; }

	/**
	 * Ignores the transparent set and the facing: the block is always straight along z at the full
	 * distance, not traced as in Bukkit.
	 */
	public Block getTargetBlock(Set<Material> transparent, int distance) {
		return new Block(new Location(location.world, location.x, location.y, location.z + distance));
	}

	public void throwSnowball() {
		snowballs++;
		System.out.println(name + " throws a snowball");
	}

	public void playEffect(Location location, Effect effect, int data) {
		System.out.println(name + " hears " + effect + " " + data);
	}

	public String toString() { return name; }
}

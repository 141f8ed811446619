/* Stand-in for the Bukkit API. */
package org.bukkit.inventory.meta;

import java.util.LinkedHashMap;
import java.util.Map;

import org.bukkit.enchantments.Enchantment;

public class ItemMeta {
	public String displayName;
	public final Map<Enchantment, Integer> enchants = new LinkedHashMap<Enchantment, Integer>();

	/**
	 * Ignores the restriction flag and always returns true, unlike Bukkit.
	 */
	public boolean addEnchant(Enchantment enchantment, int level, boolean ignoreLevelRestriction) {
		enchants.put(enchantment, level);
		return true;
	}

	public void setDisplayName(String displayName) { this.displayName = displayName; }

	public String toString() { return displayName == null ? "" : " \"" + displayName + "\" " + enchants; }
}

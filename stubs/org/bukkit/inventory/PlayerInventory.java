/* Stand-in for the Bukkit API. */
package org.bukkit.inventory;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.bukkit.Material;

public class PlayerInventory {
	public final ItemStack[] items = new ItemStack[36];
	public ItemStack chestplate;
	public int held;

	public void clear() {
		Arrays.fill(items, null);
		chestplate = null;
	}

	/**
	 * Never merges stacks; with all 36 slots full it drops items, where Bukkit returns the
	 * leftovers.
	 */
	public void addItem(ItemStack... stacks) {
		for (ItemStack stack : stacks) {
			int slot = Arrays.asList(items).indexOf(null);
			if (slot >= 0) {
				items[slot] = stack;
			}
		}
	}

	public void remove(Material material) {
		for (int i = 0; i < items.length; i++) {
			if (items[i] != null && items[i].getType() == material) {
				items[i] = null;
			}
		}
	}

	public void setChestplate(ItemStack chestplate) { this.chestplate = chestplate; }

	public String toString() {
		List<String> slots = new ArrayList<String>();
		for (int i = 0; i < items.length; i++) {
			if (items[i] != null) {
				slots.add(i + ": " + items[i]);
			}
		}
		return slots + ", held slot " + held + ", chestplate " + chestplate;
	}
}

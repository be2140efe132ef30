// Stand-in for the Bukkit API: only the members that Surf and the stand-in server call.
package org.bukkit.inventory;

import java.util.HashMap;

public interface Inventory
{
	String getTitle();

	void setItem(int index, ItemStack item);

	HashMap<Integer, ItemStack> addItem(ItemStack... items);

	void clear();
}

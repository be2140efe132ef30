// Stand-in for the Bukkit API: only the members that Surf and the stand-in server call.
package org.bukkit.inventory;

public interface PlayerInventory extends Inventory
{
	void setHelmet(ItemStack helmet);

	void setChestplate(ItemStack chestplate);

	void setLeggings(ItemStack leggings);

	void setBoots(ItemStack boots);
}

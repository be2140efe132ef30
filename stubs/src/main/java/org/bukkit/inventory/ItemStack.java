// Stand-in for the Bukkit API: only the members that Surf and the stand-in server call.
package org.bukkit.inventory;

import java.util.LinkedHashMap;
import java.util.Map;

import org.bukkit.Material;
import org.bukkit.enchantments.Enchantment;
import org.bukkit.inventory.meta.ItemMeta;

public class ItemStack
{
	private final Material type;
	private final int amount;
	private final short durability;
	private final Map<Enchantment, Integer> enchantments = new LinkedHashMap<Enchantment, Integer>();
	private String displayName;

	public ItemStack(Material type)
	{
		this(type, 1);
	}

	public ItemStack(Material type, int amount)
	{
		this(type, amount, (short) 0);
	}

	public ItemStack(Material type, int amount, short damage)
	{
		this.type = type;
		this.amount = amount;
		this.durability = damage;
	}

	public ItemStack(int type, int amount, short damage)
	{
		this(Material.getMaterial(type), amount, damage);
	}

	public Material getType()
	{
		return type;
	}

	public void addUnsafeEnchantment(Enchantment enchantment, int level)
	{
		enchantments.put(enchantment, level);
	}

	/**
	 * A copy: changes to it count once it is handed back to setItemMeta.
	 */
	public ItemMeta getItemMeta()
	{
		final String[] name = {displayName};
		// Even AIR gets a meta here, while Bukkit gives null for AIR.
		return new ItemMeta()
		{
			public String getDisplayName()
			{
				return name[0];
			}

			public void setDisplayName(String n)
			{
				name[0] = n;
			}
		};
	}

	public boolean setItemMeta(ItemMeta meta)
	{
		displayName = meta.getDisplayName();
		// Always true here, while Bukkit gives false when the meta cannot apply to the item.
		return true;
	}

	@Override
	public String toString()
	{
		return type + (amount == 1 ? "" : " x" + amount) + (durability == 0 ? "" : ":" + durability)
				+ (displayName == null ? "" : " " + displayName) + (enchantments.isEmpty() ? "" : " " + enchantments);
	}
}

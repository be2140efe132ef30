// Stand-in for a Minecraft server's inventories: a menu, or a player's 36 slots and armor.
package standin;

import java.util.Arrays;
import java.util.HashMap;

import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.PlayerInventory;

public class ServerInventory implements PlayerInventory
{
	private static final String[] ARMOR = {"helmet", "chestplate", "leggings", "boots"};

	private final String title;
	public final ItemStack[] slots;
	public final ItemStack[] armor = new ItemStack[4];

	public ServerInventory(int size, String title)
	{
		slots = new ItemStack[size];
		this.title = title;
	}

	public String getTitle()
	{
		return title;
	}

	public ItemStack getItem(int index)
	{
		return slots[index];
	}

	public void setItem(int index, ItemStack item)
	{
		slots[index] = item;
	}

	/**
	 * Each item goes into the first empty slot; those that find none are handed back.
	 */
	public HashMap<Integer, ItemStack> addItem(ItemStack... items)
	{
		HashMap<Integer, ItemStack> left = new HashMap<Integer, ItemStack>();
		for(int i = 0; i < items.length; i++)
		{
			int free = Arrays.asList(slots).indexOf(null);
			if(free < 0)
			{
				left.put(i, items[i]);
			}
			else
			{
				slots[free] = items[i];
			}
		}
		return left;
	}

	/**
	 * Empties the slots; armor stays, as on a server.
	 */
	public void clear()
	{
		Arrays.fill(slots, null);
	}

	public void setHelmet(ItemStack helmet)
	{
		armor[0] = helmet;
	}

	public void setChestplate(ItemStack chestplate)
	{
		armor[1] = chestplate;
	}

	public void setLeggings(ItemStack leggings)
	{
		armor[2] = leggings;
	}

	public void setBoots(ItemStack boots)
	{
		armor[3] = boots;
	}

	@Override
	public String toString()
	{
		StringBuilder text = new StringBuilder(title);
		for(int i = 0; i < slots.length; i++)
		{
			if(slots[i] != null)
			{
				text.append("\n  ").append(i).append(": ").append(slots[i]);
			}
		}
		for(int i = 0; i < armor.length; i++)
		{
			if(armor[i] != null)
			{
				text.append("\n  ").append(ARMOR[i]).append(": ").append(armor[i]);
			}
		}
		return text.toString();
	}
}

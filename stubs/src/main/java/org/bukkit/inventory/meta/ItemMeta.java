// Stand-in for the Bukkit API: only the members that Surf and the stand-in server call.
package org.bukkit.inventory.meta;

public interface ItemMeta
{
	String getDisplayName();

	void setDisplayName(String name);
}

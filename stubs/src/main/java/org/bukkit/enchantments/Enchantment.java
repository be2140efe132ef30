// Stand-in for the Bukkit API: only the members that Surf and the stand-in server call.
package org.bukkit.enchantments;

public enum Enchantment
{
	DAMAGE_ALL, ARROW_INFINITE, ARROW_DAMAGE, ARROW_FIRE, DURABILITY, KNOCKBACK, PROTECTION_ENVIRONMENTAL, FIRE_ASPECT
}

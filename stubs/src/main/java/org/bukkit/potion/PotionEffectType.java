// Stand-in for the Bukkit API: only the members that Surf and the stand-in server call.
package org.bukkit.potion;

public enum PotionEffectType
{
	SATURATION, SPEED, DAMAGE_RESISTANCE, CONFUSION, REGENERATION, INCREASE_DAMAGE, ABSORPTION
}

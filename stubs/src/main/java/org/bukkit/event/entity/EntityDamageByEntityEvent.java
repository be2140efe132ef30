// Stand-in for the Bukkit API: only the members that Surf and the stand-in server call.
package org.bukkit.event.entity;

import org.bukkit.entity.Entity;

public class EntityDamageByEntityEvent extends EntityDamageEvent
{
	private final Entity damager;

	public EntityDamageByEntityEvent(Entity damager, Entity damagee)
	{
		super(damagee, DamageCause.ENTITY_ATTACK);
		this.damager = damager;
	}

	public Entity getDamager()
	{
		return damager;
	}
}

// Stand-in for the Bukkit API: only the members that Surf and the stand-in server call.
package org.bukkit.event.entity;

import org.bukkit.entity.Entity;
import org.bukkit.event.Event;

public class EntityDamageEvent extends Event
{
	public enum DamageCause
	{
		ENTITY_ATTACK, FALL
	}

	private final Entity entity;
	private final DamageCause cause;

	public EntityDamageEvent(Entity damagee, DamageCause cause)
	{
		entity = damagee;
		this.cause = cause;
	}

	public Entity getEntity()
	{
		return entity;
	}

	public DamageCause getCause()
	{
		return cause;
	}
}

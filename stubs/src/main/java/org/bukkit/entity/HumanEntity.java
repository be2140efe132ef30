// Stand-in for the Bukkit API: only the members that Surf and the stand-in server call.
package org.bukkit.entity;

public interface HumanEntity extends Entity
{
}

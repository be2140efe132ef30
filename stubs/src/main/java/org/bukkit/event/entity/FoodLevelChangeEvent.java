// Stand-in for the Bukkit API: only the members that Surf and the stand-in server call.
package org.bukkit.event.entity;

import org.bukkit.event.Event;

public class FoodLevelChangeEvent extends Event
{
}

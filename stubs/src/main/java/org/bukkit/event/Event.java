// Stand-in for the Bukkit API: only the members that Surf and the stand-in server call.
package org.bukkit.event;

/**
 * The cancelled flag stands here for all events; only the cancellable ones are cancelled.
 */
public abstract class Event
{
	private boolean cancelled;

	public boolean isCancelled()
	{
		return cancelled;
	}

	public void setCancelled(boolean cancel)
	{
		cancelled = cancel;
	}
}

// Stand-in for the Bukkit API: only the members that Surf and the stand-in server call.
package org.bukkit;

public enum Sound
{
	ANVIL_USE, NOTE_BASS, VILLAGER_NO
}

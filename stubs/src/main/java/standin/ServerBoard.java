// Stand-in for a Minecraft server's scoreboards: it keeps what a sidebar shows.
package standin;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.bukkit.OfflinePlayer;
import org.bukkit.scoreboard.DisplaySlot;
import org.bukkit.scoreboard.Objective;
import org.bukkit.scoreboard.Score;
import org.bukkit.scoreboard.Scoreboard;

public class ServerBoard implements Scoreboard
{
	private final List<ServerObjective> objectives = new ArrayList<ServerObjective>();

	/**
	 * The name and criteria are ignored, so registering a name twice here gives a second
	 * objective, unlike Bukkit, which throws IllegalArgumentException for a name already
	 * registered.
	 */
	public Objective registerNewObjective(String name, String criteria)
	{
		ServerObjective objective = new ServerObjective();
		objectives.add(objective);
		return objective;
	}

	/**
	 * The objective in the sidebar, its scores highest first, as a player sees them.
	 */
	@Override
	public String toString()
	{
		for(ServerObjective objective : objectives)
		{
			if(objective.slot == DisplaySlot.SIDEBAR)
			{
				List<Map.Entry<String, Integer>> lines = new ArrayList<Map.Entry<String, Integer>>(objective.scores.entrySet());
				lines.sort((a, b) -> b.getValue() - a.getValue());
				StringBuilder text = new StringBuilder(objective.displayName);
				for(Map.Entry<String, Integer> line : lines)
				{
					text.append("\n  ").append(line.getKey()).append(" ").append(line.getValue());
				}
				return text.toString();
			}
		}
		return "no sidebar";
	}

	private static class ServerObjective implements Objective
	{
		private String displayName;
		private DisplaySlot slot;
		private final Map<String, Integer> scores = new LinkedHashMap<String, Integer>();

		public void setDisplayName(String displayName)
		{
			this.displayName = displayName;
		}

		public void setDisplaySlot(DisplaySlot slot)
		{
			this.slot = slot;
		}

		public Score getScore(final OfflinePlayer player)
		{
			return score -> scores.put(player.getName(), score);
		}
	}
}

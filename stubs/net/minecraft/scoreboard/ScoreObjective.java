// Stand-in for the game: a scoreboard objective with its players' scores.
package net.minecraft.scoreboard;

import java.util.LinkedHashMap;
import java.util.Map;

public class ScoreObjective {
    final Map<String, Score> scores = new LinkedHashMap<String, Score>();
}

// Stand-in for the game: a world's objectives and scores.
package net.minecraft.scoreboard;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class Scoreboard {
    private final Map<String, ScoreObjective> scoreObjectives = new HashMap<String, ScoreObjective>();

    public ScoreObjective func_96518_b(String name) {
        return scoreObjectives.get(name);
    }

    public ScoreObjective func_96535_a(String name) {
        ScoreObjective objective = new ScoreObjective();
        // A name already in use replaces its objective here, where the game throws
        // IllegalArgumentException.
        scoreObjectives.put(name, objective);
        return objective;
    }

    public Score func_96529_a(String playerName, ScoreObjective objective) {
        Score score = objective.scores.get(playerName);
        if (score == null) {
            objective.scores.put(playerName, score = new Score(playerName));
        }
        return score;
    }

    /** The objective's scores, lowest points first. */
    public Collection<Score> func_96534_i(ScoreObjective objective) {
        List<Score> list = new ArrayList<Score>(objective.scores.values());
        Collections.sort(list, new Comparator<Score>() {
            public int compare(Score a, Score b) {
                return Integer.compare(a.func_96652_c(), b.func_96652_c());
            }
        });
        return list;
    }
}

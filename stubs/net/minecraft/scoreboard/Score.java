// Stand-in for the game: one player's points in one objective.
package net.minecraft.scoreboard;

public class Score {
    private final String scorePlayerName;
    private int scorePoints;

    public Score(String playerName) {
        scorePlayerName = playerName;
    }

    public String func_96653_e() {
        return scorePlayerName;
    }

    public int func_96652_c() {
        return scorePoints;
    }

    public void func_96647_c(int points) {
        scorePoints = points;
    }
}

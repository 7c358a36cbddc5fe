// Stand-in for the game: an achievement, known by its stat id.
package net.minecraft.stats;

public class Achievement {
    public final String field_75975_e;

    public Achievement(String statId) {
        field_75975_e = statId;
        AchievementList.field_76007_e.add(this);
    }
}

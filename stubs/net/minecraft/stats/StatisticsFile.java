// Stand-in for the game: a player's unlocked achievements.
package net.minecraft.stats;

import java.util.HashSet;
import java.util.Set;

import net.minecraft.entity.player.EntityPlayer;

public class StatisticsFile {
    private final Set<Achievement> unlocked = new HashSet<Achievement>();

    public boolean func_77443_a(Achievement achievement) {
        return unlocked.contains(achievement);
    }

    public void func_150873_a(EntityPlayer player, Achievement achievement, int value) {
        // Unlike the game, a zero value never relocks one.
        if (value > 0) {
            unlocked.add(achievement);
        }
    }
}

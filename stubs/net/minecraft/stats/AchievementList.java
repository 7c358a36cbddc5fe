// Stand-in for the game: the vanilla achievements that the example and tests use.
package net.minecraft.stats;

import java.util.ArrayList;
import java.util.List;

public class AchievementList {
    public static List<Achievement> field_76007_e = new ArrayList<Achievement>();
    public static Achievement field_76004_f = new Achievement("achievement.openInventory");
    public static Achievement field_76005_g = new Achievement("achievement.mineWood");
}

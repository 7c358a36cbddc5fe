// Stand-in for the game: a player on the server.
package net.minecraft.entity.player;

import com.mojang.authlib.GameProfile;

import net.minecraft.network.NetHandlerPlayServer;
import net.minecraft.stats.Achievement;
import net.minecraft.stats.StatisticsFile;
import net.minecraft.world.World;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.player.AchievementEvent;

public class EntityPlayerMP extends EntityPlayer {
    public NetHandlerPlayServer field_71135_a;
    /**
     * A new, empty statistics file for each player, where the game loads each player's saved
     * statistics from the server.
     */
    private final StatisticsFile statsFile = new StatisticsFile();

    public EntityPlayerMP(World world, GameProfile profile) {
        super(world, profile);
    }

    public StatisticsFile func_147099_x() {
        return statsFile;
    }

    /** Gives the achievement unless an AchievementEvent listener cancels it. */
    public void func_71029_a(Achievement achievement) {
        if (!MinecraftForge.EVENT_BUS.post(new AchievementEvent(this, achievement))) {
            statsFile.func_150873_a(this, achievement, 1);
        }
    }
}

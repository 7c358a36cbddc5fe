// Stand-in for Forge: a player is about to get an achievement.
package net.minecraftforge.event.entity.player;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.stats.Achievement;
import net.minecraftforge.fml.common.eventhandler.Cancelable;

@Cancelable
public class AchievementEvent extends PlayerEvent {
    public final Achievement achievement;

    public AchievementEvent(EntityPlayer player, Achievement achievement) {
        super(player);
        this.achievement = achievement;
    }
}

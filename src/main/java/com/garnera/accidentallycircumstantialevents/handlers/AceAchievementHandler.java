/*
 * Runs configured tasks when a player earns an achievement they do not hold yet. For each
 * AchievementEvent it finds the list entry whose field_75975_e equals the event's achievement. It
 * gets the server-side EntityPlayerMP from the event player's field_71093_bK and func_110124_au.
 * It then checks that the player lacks the achievement before running three key lookups in
 * checkAndPerformTasks.
 */
package com.garnera.accidentallycircumstantialevents.handlers;

import com.garnera.accidentallycircumstantialevents.handlers.tasks.AceTask;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.stats.Achievement;
import net.minecraft.stats.AchievementList;
import net.minecraftforge.event.entity.player.AchievementEvent;
import net.minecraftforge.fml.common.FMLCommonHandler;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;

/**
 * This handles achievements.
 */
public class AceAchievementHandler extends AceHandler {
    @SubscribeEvent
    public void handleAchievementEvent(AchievementEvent event) {
        // If no list entry matches, match stays null and is passed on as is; if several match, the
        // last one wins.
        Achievement match = null;
        for (Achievement candidate : AchievementList.field_76007_e) {
            if (candidate.field_75975_e.equals(event.achievement.field_75975_e)) {
                match = candidate;
            }
        }
        EntityPlayerMP playerMP = (EntityPlayerMP) FMLCommonHandler.instance()
                .getMinecraftServerInstance()
                .func_71218_a(event.entityPlayer.field_71093_bK)
                .func_175733_a(event.entityPlayer.func_110124_au());
        boolean hasAchievement = playerMP.func_147099_x().func_77443_a(match);
        // The game posts the event each time the achievement is triggered, so tasks run only
        // for one the player does not have yet.
        if (!hasAchievement) {
            // Keys take the form playerName:achievement, and the three calls cover the named
            // player, ALL_PLAYERS for that achievement, and ALL_PLAYERS:ANY, so one event can run
            // up to three task lists.
            this.checkAndPerformTasks(event.entityPlayer,
                    event.entityPlayer.getDisplayNameString(),
                    event.achievement.field_75975_e);
            this.checkAndPerformTasks(event.entityPlayer, "ALL_PLAYERS",
                    event.achievement.field_75975_e);
            this.checkAndPerformTasks(event.entityPlayer, "ALL_PLAYERS",
                    "ANY");
        }
    }

    public void checkAndPerformTasks(EntityPlayer ep, String playerName,
            String achievement) {
        // A key with no tasks maps to null and nothing runs; each task receives only the player.
        if (this.getTriggerTaskMap().get(playerName + ":" + achievement) != null) {
            for (AceTask t : this.getTriggerTaskMap().get(
                    playerName + ":" + achievement)) {
                t.perform(new Object[] { ep });
            }
        }
    }
}

/*
 * Carries the mod id, quest id and player of a finished quest, fixed at construction and read
 * through the getters; EventsTest expects a posted one to run only the QUEST events whose modid
 * and questid both match.
 */
package com.garnera.accidentallycircumstantialevents.utils;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraftforge.fml.common.eventhandler.Event;

/**
 * The event other mods post on MinecraftForge.EVENT_BUS when a player
 * finishes a quest.
 */
public class AceQuestEventAPI extends Event {
    private final String mod_id;
    private final String quest_id;
    private final EntityPlayer player;

    public AceQuestEventAPI(String mod_id, String quest_id, EntityPlayer player) {
        this.mod_id = mod_id;
        this.quest_id = quest_id;
        this.player = player;
    }

    public String getMod_id() {
        return this.mod_id;
    }

    public String getQuest_id() {
        return this.quest_id;
    }

    public EntityPlayer getPlayer() {
        return this.player;
    }
}

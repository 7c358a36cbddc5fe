/*
 * Runs configured tasks when entities join a world. For a server player it runs the tasks keyed by
 * the player's display name and then those under ALL_PLAYERS. For a dropped item it runs the tasks
 * keyed by the item's registry name plus a value read from its stack. Join history comes from two
 * sources: the shared hasPlayerJoined name set, and a visitedWorld flag kept per player in
 * dimension 0's AceWorldData. The flags noDeathDim and joinOneEver decide when a repeat join is
 * skipped, and only a handler marked last records the join.
 */
package com.garnera.accidentallycircumstantialevents.handlers;

import com.garnera.accidentallycircumstantialevents.AccidentallyCircumstantialEvents;
import com.garnera.accidentallycircumstantialevents.handlers.tasks.AceTask;
import com.garnera.accidentallycircumstantialevents.utils.AceLib;
import com.garnera.accidentallycircumstantialevents.utils.AceWorldData;

import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraftforge.common.DimensionManager;
import net.minecraftforge.event.entity.EntityJoinWorldEvent;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;
import net.minecraftforge.fml.common.registry.GameData;

public class AceJoinWorldHandler extends AceHandler {

    /**
     * When true, a player already in hasPlayerJoined gets no tasks, whatever visitedWorld says.
     */
    public boolean noDeathDim;
    /**
     * When true, a player counted as either visited or joined gets no tasks.
     */
    public boolean joinOneEver;

    /**
     * Only a handler with this set writes hasPlayerJoined and visitedWorld, so other handlers can
     * act on the same join first and still see the player as new.
     */
    private boolean lastJoinHandler = false;

    /**
     * Sets both skip flags and the last-handler flag in one call, and returns this so the call can
     * be chained after construction.
     */
    public AceJoinWorldHandler setOnlyOnce(boolean noDeathDim, boolean joinOneEver, boolean last) {
        this.noDeathDim = noDeathDim;
        this.joinOneEver = joinOneEver;
        setLastJoinHandler(last);
        return this;
    }

    @SubscribeEvent
    public void joinWorld(EntityJoinWorldEvent event) {
        if (event.entity instanceof EntityPlayerMP) {
            // Reading visited also creates the player's record with visitedWorld false the first
            // time the player is seen.
            boolean visited = checkJoins((EntityPlayer) event.entity);
            boolean joined = AccidentallyCircumstantialEvents.hasPlayerJoined.contains(((EntityPlayer) event.entity).getDisplayNameString());

            // Skipped when joinOneEver is set and the player has visited or joined, or when
            // noDeathDim is set and the player is in hasPlayerJoined. With both flags false, tasks
            // run on every join.
            if (joinOneEver && (visited || joined) || noDeathDim && joined) {
                return;
            }

            if (getTriggerTaskMap().get(((EntityPlayer) event.entity).getDisplayNameString()) != null) {

                for (AceTask t : getTriggerTaskMap().get(((EntityPlayer) event.entity).getDisplayNameString())) {
                    t.perform(event.entity);
                }

            }


            if (getTriggerTaskMap().get("ALL_PLAYERS") != null) {

                for (AceTask t : getTriggerTaskMap().get("ALL_PLAYERS")) {
                    t.perform(event.entity);
                }

            }

            // The join is recorded only after the tasks have run, so this join's own tasks still
            // count the player as new.
            if (lastJoinHandler) {
                if (!joined) {
                    AccidentallyCircumstantialEvents.hasPlayerJoined.add(((EntityPlayer) event.entity).getDisplayNameString());
                }

                if (!visited) {
                    AceWorldData data = AceWorldData.forWorld(DimensionManager.getWorld(0));

                    NBTTagCompound properties = new NBTTagCompound();

                    properties.func_74757_a("visitedWorld", true);
                    data.storePlayerData(((EntityPlayer) event.entity).getDisplayNameString(), properties);
                    data.func_76185_a();
                }
            }
        } else if (event.entity instanceof EntityItem) {
            StringBuilder itemBuilder = new StringBuilder();
            // Builds the key from the registry name of the stack's item, a colon and the stack's
            // func_77952_i value. For example, minecraft:stone with value 0 gives
            // minecraft:stone:0.
            itemBuilder.append(GameData.getItemRegistry().getNameForObject(((EntityItem) event.entity).func_92059_d().func_77973_b())).append(":").append(((EntityItem) event.entity).func_92059_d().func_77952_i());

            checkAndPerformTasks(itemBuilder.toString(),
                    (EntityItem) event.entity, event);
        }
    }

    /**
     * Each task receives the player that AceLib.findPlayerForItem returns for this item, together
     * with the event.
     */
    public void checkAndPerformTasks(String item, EntityItem entity, EntityJoinWorldEvent event) {
        if (getTriggerTaskMap().get(item) != null) {
            for (AceTask t : getTriggerTaskMap().get(item)) {
                t.perform(AceLib.findPlayerForItem(entity), event);

            }
        }
    }


    /**
     * Returns the stored visitedWorld flag from dimension 0's world data. When the player has no
     * record yet, it stores one with visitedWorld false and returns false.
     */
    private boolean checkJoins(EntityPlayer entity) {
        boolean visited = false;

        AceWorldData data = AceWorldData.forWorld(DimensionManager.getWorld(0));

        NBTTagCompound playerData = data.getPlayerData(entity.getDisplayNameString());
        if (playerData == null) {
            NBTTagCompound properties = new NBTTagCompound();

            properties.func_74757_a("visitedWorld", false);
            data.storePlayerData(entity.getDisplayNameString(), properties);
            data.func_76185_a();
        } else {
            visited = playerData.func_74767_n("visitedWorld");
        }

        return visited;
    }

    public boolean getLastJoinHandler() {
        return lastJoinHandler;
    }

    public void setLastJoinHandler(boolean lastJoinHandler) {
        this.lastJoinHandler = lastJoinHandler;
    }
}

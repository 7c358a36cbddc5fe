package com.garnera.accidentallycircumstantialevents.utils;

import com.garnera.accidentallycircumstantialevents.AccidentallyCircumstantialEvents;
import com.garnera.accidentallycircumstantialevents.handlers.AceHandler;
import com.garnera.accidentallycircumstantialevents.handlers.tasks.AceTask;
import com.garnera.accidentallycircumstantialevents.utils.enums.AceTargetEnum;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.player.EntityPlayer;

/**
 * Helpers used by the handlers.
 */
public class AceLib {
    /**
     * Finds the player an item entity's tasks run for.
     * 
     * @param entity
     *            The item entity.
     * @return The closest player in the item's world, or null when there is
     *         none.
     */
    public static EntityPlayer findPlayerForItem(EntityItem entity) {
        return entity.field_70170_p.func_72890_a(entity, -1.0D);
    }

    /**
     * Lists the tasks of the loaded files. The server does what a client's
     * message asks only when one of them would do it.
     * 
     * @return Every task of every handler.
     */
    public static List<AceTask> loadedTasks() {
        List<AceTask> tasks = new ArrayList<AceTask>();
        for (AceHandler handler : AccidentallyCircumstantialEvents.handlers.values()) {
            for (List<AceTask> list : handler.getTriggerTaskMap().values()) {
                tasks.addAll(list);
            }
        }
        return tasks;
    }

    /**
     * Tells if a task with this target_type and target may choose the named
     * player. SELF is the task's issuer, who on a client may be another
     * player than the one who sends the message.
     * 
     * @return true for SELF and ALL_PLAYERS, and for ONE_PLAYER when target
     *         is the name.
     */
    public static boolean choosesPlayer(String targetType, String target, String player) {
        AceTargetEnum type = AceTargetEnum.valueOf(targetType);
        return type == AceTargetEnum.SELF || type == AceTargetEnum.ALL_PLAYERS
                || type == AceTargetEnum.ONE_PLAYER && target.equals(player);
    }
}

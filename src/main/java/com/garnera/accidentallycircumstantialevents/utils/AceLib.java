package com.garnera.accidentallycircumstantialevents.utils;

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
}

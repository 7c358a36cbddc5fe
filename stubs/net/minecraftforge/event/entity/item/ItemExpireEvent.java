// Stand-in for Forge: an item entity's life ran out; cancelled, it lives extraLife more ticks.
package net.minecraftforge.event.entity.item;

import net.minecraft.entity.item.EntityItem;
import net.minecraftforge.fml.common.eventhandler.Cancelable;

@Cancelable
public class ItemExpireEvent extends ItemEvent {
    public int extraLife;

    public ItemExpireEvent(EntityItem item, int extraLife) {
        super(item);
        this.extraLife = extraLife;
    }
}

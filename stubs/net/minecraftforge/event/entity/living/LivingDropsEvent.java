// Stand-in for Forge: a dying living entity drops its items.
package net.minecraftforge.event.entity.living;

import java.util.List;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.util.DamageSource;
import net.minecraftforge.fml.common.eventhandler.Cancelable;

@Cancelable
public class LivingDropsEvent extends LivingEvent {
    public final DamageSource source;
    public final List<EntityItem> drops;

    /**
     * Lacks the looting level and recently-hit flag that Forge's event carries.
     */
    public LivingDropsEvent(EntityLivingBase entity, DamageSource source, List<EntityItem> drops) {
        super(entity);
        this.source = source;
        this.drops = drops;
    }
}

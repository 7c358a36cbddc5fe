package com.garnera.accidentallycircumstantialevents.handlers.tasks;

import com.google.gson.JsonObject;

import net.minecraft.entity.item.EntityItem;
import net.minecraftforge.event.entity.item.ItemExpireEvent;

/**
 * Keeps an expiring item for extraLife more ticks when the item passes the conditions.
 * parameters[0] must be the EntityItem and parameters[1] the ItemExpireEvent.
 */
public class AceModifyItemLifeTask extends AceTask {

	/**extraLife*/
	private int extraLife;
	
	public AceModifyItemLifeTask(JsonObject o) {
		super.parseConditions(o);
		
		this.extraLife = o.get("extraLife").getAsInt();
	}

	@Override
	public void perform(Object[] parameters) {
		EntityItem item = (EntityItem)parameters[0];
		ItemExpireEvent event = (ItemExpireEvent)parameters[1];
		
		if (checkConditions(item)) {
			// Forge keeps a cancelled expiring item alive for extraLife more ticks.
			event.extraLife = extraLife;
			event.setCanceled(true);
		}
	}

}

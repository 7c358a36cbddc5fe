/*
 * Empties the drop list of the HarvestDropsEvent in parameters[1] when the player in parameters[0]
 * passes the conditions, so the harvested block yields no drops.
 */
package com.garnera.accidentallycircumstantialevents.handlers.tasks;

import com.google.gson.JsonObject;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraftforge.event.world.BlockEvent;

public class AceHarvestClearTask extends AceTask {
	
	public AceHarvestClearTask(JsonObject o) {
		super.parseConditions(o);
	}
	
	@Override
	public void perform(Object[] parameters) {
		BlockEvent.HarvestDropsEvent e = (BlockEvent.HarvestDropsEvent)parameters[1];
		EntityPlayer entity = (EntityPlayer)parameters[0];
		if( checkConditions(entity) ) {
			e.drops.clear();
		}
	}
}

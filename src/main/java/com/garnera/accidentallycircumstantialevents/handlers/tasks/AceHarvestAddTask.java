/*
 * Adds a configured item stack to a harvest's drop list. perform takes the player from
 * parameters[0] and the HarvestDropsEvent from parameters[1], and when checkConditions passes for
 * that player it appends a new stack of count items of modid:name with meta.
 */
package com.garnera.accidentallycircumstantialevents.handlers.tasks;

import com.google.gson.JsonObject;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraftforge.event.world.BlockEvent;
import net.minecraftforge.fml.common.registry.GameRegistry;

public class AceHarvestAddTask extends AceTask {

	/**modid*/
	private String modid;
	
	/**name*/
	private String name;
	
	/**meta*/
	private int meta;
	
	/**count*/
	private int count;
	
	public AceHarvestAddTask(JsonObject o) {
		super.parseConditions(o);
		
		this.modid = o.get("modid").getAsString();
		this.name = o.get("name").getAsString();
		this.meta = o.get("meta").getAsInt();
		this.count = o.get("count").getAsInt();
	}

	@Override
	public void perform(Object[] parameters) {
		BlockEvent.HarvestDropsEvent e = (BlockEvent.HarvestDropsEvent) parameters[1];
		EntityPlayer entity = (EntityPlayer)parameters[0];
		
		if (checkConditions(entity)) {
			// The stack is appended rather than merged, so the existing drops stay as they were.
			e.drops.add(new ItemStack(GameRegistry.findItem(modid, name), count, meta));
		}
	} 

}

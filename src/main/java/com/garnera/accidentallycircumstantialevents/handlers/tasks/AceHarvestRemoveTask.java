/*
 * Reduces matching stacks in a harvest's drop list. perform takes the HarvestDropsEvent from
 * parameters[1], splits each drop's registry name at the colon into modid and name, and subtracts
 * count from each stack whose modid, name and meta all match.
 */
package com.garnera.accidentallycircumstantialevents.handlers.tasks;

import com.google.gson.JsonObject;

import net.minecraft.item.ItemStack;
import net.minecraftforge.event.world.BlockEvent;
import net.minecraftforge.fml.common.registry.GameData;

public class AceHarvestRemoveTask extends AceTask {

	/**modid*/
	private String modid;
	
	/**name*/
	private String name;
	
	/**meta*/
	private int meta;
	
	/**count*/
	private int count;
	
	public AceHarvestRemoveTask(JsonObject o) {
		super.parseConditions(o);
		
		this.modid = o.get("modid").getAsString();
		this.name = o.get("name").getAsString();
		this.meta = o.get("meta").getAsInt();
		this.count = o.get("count").getAsInt();
	}

	@Override
	public void perform(Object[] parameters) {
		BlockEvent.HarvestDropsEvent e = (BlockEvent.HarvestDropsEvent) parameters[1];
		
		for(ItemStack s : e.drops){
			// Index 0 of the split name is compared to modid and index 1 to name; every matching
			// stack in the list loses count, not only the first.
			String[] registryName = GameData.getItemRegistry().getNameForObject(s.func_77973_b()).toString().split(":");
			if (registryName[0].equals(modid) && registryName[1].equals(name) && s.func_77952_i()==meta) {
				// Only stacks whose size is above zero are reduced, and never below zero.
				if (s.field_77994_a>0)
				s.field_77994_a=Math.max(0, s.field_77994_a-count);
			}
		}
	} 

}

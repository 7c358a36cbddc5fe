/*
 * Shows the player the registry identity of the stack at index field_70461_c of field_70462_a, its
 * modid, name and meta, in one ChatComponentText passed to func_146105_b.
 */
package com.garnera.accidentallycircumstantialevents.handlers.tasks;

import com.google.gson.JsonObject;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ChatComponentText;
import net.minecraftforge.fml.common.registry.GameData;

public class AceIdentifyTask extends AceTask {
	
	public AceIdentifyTask(JsonObject o) {
		super.parseConditions(o);
	}

	@Override
	public void perform(Object[] parameters) {
		EntityPlayer player = (EntityPlayer)parameters[0];
		ItemStack i = player.field_71071_by.field_70462_a[player.field_71071_by.field_70461_c];
		// A null slot sends nothing.
		if(i!=null){
			String[] registryName = GameData.getItemRegistry().getNameForObject(i.func_77973_b()).toString().split(":");
			
			player.func_146105_b(new ChatComponentText("modid: "+registryName[0]+" name: "+registryName[1]+" meta: "+i.func_77952_i()));
		}
	} 

}

/*
 * Reports a per-player integer stored under handlerIdentifier. perform reads the issuer's compound
 * from AceWorldData, keyed by display name, and when checkConditions passes for the issuer, passes
 * a ChatComponentText with the name and value to the issuer's func_146105_b.
 */
package com.garnera.accidentallycircumstantialevents.handlers.tasks;

import com.google.gson.JsonObject;
import com.garnera.accidentallycircumstantialevents.utils.AceWorldData;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.ChatComponentText;
import net.minecraft.world.World;
import net.minecraftforge.common.DimensionManager;

public class AceHandlerCountChatTask extends AceTask {
	
	/**handlerIdentifier*/
	private String handlerIdentifier;
	
	public AceHandlerCountChatTask(JsonObject o) {
		super.parseConditions(o);
		
		// A JSON object without handlerIdentifier fails here, because get returns null before
		// getAsString runs.
		this.handlerIdentifier = o.get("handlerIdentifier").getAsString();
	}

	@Override
	public void perform(Object[] parameters) {
		EntityPlayer issuer = (EntityPlayer)parameters[0];
		World w = issuer.field_70170_p;
		int value = 0;
		
		// Dimension 0's world is preferred whenever DimensionManager returns it, so the issuer's
		// own world is used only when that lookup gives null.
		AceWorldData data = AceWorldData.forWorld(DimensionManager.getWorld(0) != null ? DimensionManager.getWorld(0) : w);
		NBTTagCompound playerData = data.getPlayerData(issuer.getDisplayNameString());
		
		// A missing compound or key leaves value at 0, so an unset variable reads as 0.
		if (playerData != null && playerData.func_74764_b(handlerIdentifier)) {
			value = playerData.func_74762_e(handlerIdentifier);
		}
		
		if (checkConditions(issuer)) {
			issuer.func_146105_b(new ChatComponentText("Variable " + handlerIdentifier + " value is " + value));
		}
	} 

}

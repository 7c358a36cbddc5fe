/*
 * Adjusts a per-player integer counter, keyed by handlerIdentifier, in the AceWorldData of each
 * dimension ID that DimensionManager reports. "+" adds one, "-" subtracts one, and any other
 * operation resets it to 0. The counter sits in the player's NBT compound stored under their
 * display name, and func_76185_a is called on the data after each write.
 */
package com.garnera.accidentallycircumstantialevents.handlers.tasks;

import com.google.gson.JsonObject;
import com.garnera.accidentallycircumstantialevents.utils.AceWorldData;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.world.World;
import net.minecraftforge.common.DimensionManager;

public class AceHandlerCountChangerTask extends AceTask {
	private String handlerIdentifier;
	private String operation;
	
	public AceHandlerCountChangerTask(JsonObject o) {
		super.parseConditions(o);
		handlerIdentifier = o.get("handlerIdentifier").getAsString();
		operation = o.get("operation").getAsString();
	}
	
	@Override
	public void perform(Object[] parameters) {
		EntityPlayer issuer = (EntityPlayer)parameters[0];
		
		if (checkConditions(issuer)) {
			Integer[] ids = DimensionManager.getIDs();

			// Each world holds its own copy, so with three dimensions each copy changes by one;
			// the count does not change by three.
			for(int dimId : ids) {
				World world = DimensionManager.getWorld(dimId);
				setPlayerHandlerCount(world, issuer);
			}

			// With no dimension IDs, the issuer's own world is used so the change is still
			// recorded once.
			if(DimensionManager.getIDs().length == 0) {
				setPlayerHandlerCount(issuer.field_70170_p, issuer);
			}
		}
	}
	
	public void setPlayerHandlerCount(World w, EntityPlayer issuer) {
		int count = 0;
		AceWorldData data = AceWorldData.forWorld(w);
		NBTTagCompound playerData = data.getPlayerData(issuer.getDisplayNameString());

		// A player with no stored data starts from 0, so "+" yields 1 and "-" yields -1.
		if( playerData == null ){
			NBTTagCompound properties =  new NBTTagCompound();

			if(operation.equals("+")) {
				count++;
			} else if(operation.equals("-")) {
				count--;
			} else {
				count = 0;
			}

			properties.func_74768_a(handlerIdentifier, count);
			data.storePlayerData(issuer.getDisplayNameString(), properties);
			data.func_76185_a();
		} else {
			count = playerData.func_74762_e(handlerIdentifier);
			// A stored 3 with "-" becomes 2, and an operation such as "*" sets it to 0.
			if(operation.equals("+")) {
				count++;
			} else if(operation.equals("-")) {
				count--;
			} else {
				count = 0;
			}
			playerData.func_74768_a(handlerIdentifier, count);
			data.storePlayerData(issuer.getDisplayNameString(), playerData);
			data.func_76185_a();
		}
	}
}

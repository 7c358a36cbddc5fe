/*
 * Places one block, named by mod id and block name, either at fixed coordinates from the config or
 * at the issuing player's position. The constructor reads every key up front, so a config missing
 * any of them fails while the task is built. perform then picks the position from location_type
 * and hands it to placeBlock.
 */
package com.garnera.accidentallycircumstantialevents.handlers.tasks;

import com.google.gson.JsonObject;
import com.garnera.accidentallycircumstantialevents.utils.enums.AceTargetEnum;

import net.minecraftforge.fml.common.registry.GameRegistry;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.BlockPos;
import net.minecraft.world.World;

public class AceBlockTask extends AceTask {

	private String modid;
	private String name;
	private String location_type;
	private int xCoord;
	private int yCoord;
	private int zCoord;
	private int meta;

	public AceBlockTask(JsonObject o) {
		super.parseConditions(o);
		modid = o.get("modid").getAsString();
		name = o.get("name").getAsString();
		location_type = o.get("location_type").getAsString();
		xCoord = o.get("xCoord").getAsInt();
		yCoord = o.get("yCoord").getAsInt();
		zCoord = o.get("zCoord").getAsInt();
		meta = o.get("meta").getAsInt();
	}
	
	@Override
	public void perform(Object[] parameters) {
		EntityPlayer issuer = (EntityPlayer)parameters[0];
		World w = issuer.field_70170_p;
		// valueOf throws for a location_type that is not an AceTargetEnum name, and enum values
		// other than COORD and SELF reach default and place nothing.
		AceTargetEnum type = AceTargetEnum.valueOf(location_type);
		// Placement only happens when the world's field_72995_K flag is false.
		if (!w.field_72995_K) {
			
			switch(type) {
				case COORD:
					if(checkConditions(issuer)) {
						placeBlock(w, xCoord, yCoord, zCoord);
					}
					break;
				case SELF:
					if(checkConditions(issuer)) {
						// Math.floor rather than a plain cast keeps negative positions in the
						// player's cell: x = -0.5 floors to -1, while (int) would give 0.
						placeBlock(w, (int)Math.floor(issuer.field_70165_t), (int)Math.floor(issuer.field_70163_u), (int)Math.floor(issuer.field_70161_v));
					}
					break;
				default:
					break;
			}
		}
	}
	
	public void placeBlock(World w, int x, int y, int z) {
		// The block is looked up by mod id and name on every placement, with meta passed to
		// func_176203_a.
		w.func_180501_a(new BlockPos(x, y, z), GameRegistry.findBlock(modid, name).func_176203_a(meta), 2);
	}

}

package com.garnera.accidentallycircumstantialevents.handlers.tasks;

import com.google.gson.JsonObject;
import com.garnera.accidentallycircumstantialevents.AccidentallyCircumstantialEvents;
import com.garnera.accidentallycircumstantialevents.network.AceItemMessage;
import com.garnera.accidentallycircumstantialevents.utils.enums.AceTargetEnum;

import net.minecraft.entity.Entity;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;
import net.minecraftforge.fml.common.registry.GameRegistry;

/**
 * Drops count of modid:name:meta as an item entity at the configured coordinates (COORD) or at the
 * issuer (SELF). Other location types drop nothing.
 */
public class AceItemTask extends AceTask {

	/**modid*/
	private String modid;
	
	/**name*/
	private String name;
	
	/**meta*/
	private int meta;
	
	/**count*/
	private int count;
	
	/**location_type*/
	private String location_type;
	
	/**xCoord*/
	private int xCoord;
	
	/**yCoord*/
	private int yCoord;
	
	/**zCoord*/
	private int zCoord;
	
	/**
	 * The three coordinates are required even for SELF, which ignores them.
	 */
	public AceItemTask(JsonObject o) {
		super.parseConditions(o);
		
		this.modid = o.get("modid").getAsString();
		this.name = o.get("name").getAsString();
		this.meta = o.get("meta").getAsInt();
		this.count = o.get("count").getAsInt();
		this.location_type = o.get("location_type").getAsString();
		this.xCoord = o.get("xCoord").getAsInt();
		this.yCoord = o.get("yCoord").getAsInt();
		this.zCoord = o.get("zCoord").getAsInt();
	}

	@Override
	public void perform(Object[] parameters) {
		Entity issuer = (Entity)parameters[0];
		World w = issuer.field_70170_p;
		
		AceTargetEnum type = AceTargetEnum.valueOf(location_type);
		
		if (checkConditions(issuer)) {
			switch (type) {
			case COORD:
				dropItem(w, xCoord, yCoord, zCoord);
				break;
			case SELF:
				dropItem(w, (int)Math.floor(issuer.field_70165_t), (int)Math.floor(issuer.field_70163_u), (int)Math.floor(issuer.field_70161_v));
				break;
			default:
				break;
			}
		}
	}
	
	/**
	 * A server world spawns the item directly; a client world asks the server through an
	 * AceItemMessage.
	 */
	public void dropItem(World w, int x, int y, int z) {
		if (w.field_72995_K) {
			AccidentallyCircumstantialEvents.network.sendToServer(new AceItemMessage(modid, name, x, y, z, meta, count));
		} else {
			w.func_72838_d(new EntityItem(w, x, y, z, new ItemStack(GameRegistry.findItem(modid, name), count, meta)));
		}
	}
	
	/**
	 * Whether this task drops the message's item: at the message's block for COORD, or at its
	 * issuer for SELF.
	 */
	public boolean drops(AceItemMessage m) {
		AceTargetEnum type = AceTargetEnum.valueOf(location_type);
		return (type == AceTargetEnum.SELF || type == AceTargetEnum.COORD && xCoord == m.xCoord && yCoord == m.yCoord && zCoord == m.zCoord)
				&& modid.equals(m.modid) && name.equals(m.name) && meta == m.meta && count == m.count;
	}

}

package com.garnera.accidentallycircumstantialevents.handlers.tasks;

import com.google.gson.JsonObject;
import com.garnera.accidentallycircumstantialevents.AccidentallyCircumstantialEvents;
import com.garnera.accidentallycircumstantialevents.network.AceSoundMessage;
import com.garnera.accidentallycircumstantialevents.utils.enums.AceTargetEnum;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.world.World;

/**
 * Plays a named sound at the issuer (SELF) or at each player of the issuer's world
 * (ALL_PLAYERS). In a client world it asks the server in an AceSoundMessage, where player_type
 * decides who hears it.
 */
public class AceSoundTask extends AceTask {
	
	/**name*/
	private String name;
	
	/**player_type*/
	private String player_type;

	/**volume*/
	private double volume;
	
	/**pitch*/
	private double pitch;
	
	public AceSoundTask(JsonObject o) {
		super.parseConditions(o);
		
		this.name = o.get("name").getAsString();
		this.player_type = o.get("player_type").getAsString();
		this.volume = o.get("volume").getAsDouble();
		this.pitch = o.get("pitch").getAsDouble();
	}

	@Override
	public void perform(Object[] parameters) {
		EntityPlayer issuer = (EntityPlayer)parameters[0];
		
		// player_type must name an AceTargetEnum constant or valueOf throws. Conditions are
		// checked only against the issuer.
		AceTargetEnum type = AceTargetEnum.valueOf(player_type);
		
		if (checkConditions(issuer)) {
			playSound(issuer, type);
		}
	} 
	
	public void playSound(EntityPlayer issuer, AceTargetEnum type) {
		World w = issuer.field_70170_p;
		
		if (w.field_72995_K) {
			AccidentallyCircumstantialEvents.network.sendToServer(new AceSoundMessage(type, name, volume, pitch));
		} else if (type == AceTargetEnum.SELF) {
			w.func_72956_a(issuer, name, (float) volume, (float) pitch);
		} else if (type == AceTargetEnum.ALL_PLAYERS) {
			for (EntityPlayer p : w.field_73010_i) {
				w.func_72956_a(p, name, (float) volume, (float) pitch);
			}
		}
	}

}

package com.garnera.accidentallycircumstantialevents.handlers.tasks;

import com.google.gson.JsonObject;
import com.garnera.accidentallycircumstantialevents.AccidentallyCircumstantialEvents;
import com.garnera.accidentallycircumstantialevents.network.AceSoundMessage;
import com.garnera.accidentallycircumstantialevents.utils.enums.AceTargetEnum;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.world.World;

/**
 * Asks the server to play a named sound. player_type travels in the AceSoundMessage and decides
 * who hears it there.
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
		World w = issuer.field_70170_p;
		
		// player_type must name an AceTargetEnum constant or valueOf throws. Conditions are
		// checked only against the issuer.
		AceTargetEnum type = AceTargetEnum.valueOf(player_type);
		
		if (checkConditions(issuer)) {
			playSound(type);
		}
	} 
	
	public void playSound(AceTargetEnum type) {
		
		AccidentallyCircumstantialEvents.network.sendToServer(new AceSoundMessage(type, name, volume, pitch));
	}

}

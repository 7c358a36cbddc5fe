package com.garnera.accidentallycircumstantialevents.handlers.tasks;

import com.google.gson.JsonObject;
import com.garnera.accidentallycircumstantialevents.AccidentallyCircumstantialEvents;
import com.garnera.accidentallycircumstantialevents.network.AceTimeMessage;

import net.minecraft.entity.Entity;
import net.minecraft.world.World;

/**
 * Sets the time of the issuer's world to time when the issuer passes the conditions.
 */
public class AceTimeTask extends AceTask {

	/**time*/
	private int time;
	
	public AceTimeTask(JsonObject o) {
		super.parseConditions(o);
		
		this.time = o.get("time").getAsInt();
	}

	@Override
	public void perform(Object[] parameters) {
		Entity issuer = (Entity)parameters[0];
		World w = issuer.field_70170_p;
		
		if (checkConditions(issuer)) {
			// A client world asks the server through an AceTimeMessage.
			if (w.field_72995_K) {
				AccidentallyCircumstantialEvents.network.sendToServer(new AceTimeMessage(time));
			} else {
				w.func_72877_b(time);
			}
		}
	}

}

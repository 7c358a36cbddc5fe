/*
 * Cancels the event passed in parameters[1] if it is cancelable; perform never calls
 * checkConditions.
 */
package com.garnera.accidentallycircumstantialevents.handlers.tasks;

import com.google.gson.JsonObject;

import net.minecraftforge.fml.common.eventhandler.Event;

public class AceCancelTask extends AceTask {

	public AceCancelTask(JsonObject o) {
		super.parseConditions(o);
	}

	@Override
	public void perform(Object[] parameters) {
		Event e = (Event)parameters[1];

		if (e != null) {
			if(e.isCancelable()) {
				e.setCanceled(true);
			}
		}
	}
}

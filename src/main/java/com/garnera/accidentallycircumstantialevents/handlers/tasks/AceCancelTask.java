package com.garnera.accidentallycircumstantialevents.handlers.tasks;

import com.google.gson.JsonObject;

import cpw.mods.fml.common.eventhandler.Event;

public class AceCancelTask extends AceTask {

	public AceCancelTask(JsonObject o) {
		super.parseConditions(o);
	}

	@Override
	public void perform(Object[] parameters) {
		Event e = (Event)parameters[0];

		if (e != null) {
			if(e.isCancelable()) {
				e.setCanceled(true);
			}
		}
	}
}

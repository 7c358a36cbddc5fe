package com.garnera.accidentallycircumstantialevents.handlers.tasks;

import com.google.gson.JsonObject;
import com.garnera.accidentallycircumstantialevents.AccidentallyCircumstantialEvents;

/**
 * Drops every handler and its tasks, then reads the JSON files again, so edited files take effect
 * without a restart. No conditions are checked here.
 */
public class AceReloadTask extends AceTask {

	public AceReloadTask(JsonObject o) {
		super.parseConditions(o);
	}

	@Override
	public void perform(Object[] parameters) {
		AccidentallyCircumstantialEvents.unregisterEvents();
		AccidentallyCircumstantialEvents.jsonParser.readFiles();
	}

}

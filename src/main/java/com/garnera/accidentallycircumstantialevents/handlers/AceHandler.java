package com.garnera.accidentallycircumstantialevents.handlers;

import com.garnera.accidentallycircumstantialevents.handlers.tasks.AceTask;

import java.util.HashMap;
import java.util.LinkedList;

/**
 * The base of every handler. It holds the tasks of the handler, each list
 * under the key of the trigger that runs it.
 */
public class AceHandler {
    private HashMap<String, LinkedList<AceTask>> triggerTaskMap = new HashMap<String, LinkedList<AceTask>>();

    public HashMap<String, LinkedList<AceTask>> getTriggerTaskMap() {
        return this.triggerTaskMap;
    }

    /**
     * Appends the task to the list under the key, creating the list if needed.
     */
    public void registerTask(String key, AceTask task) {
        if (!this.triggerTaskMap.containsKey(key)) {
            this.triggerTaskMap.put(key, new LinkedList<AceTask>());
        }
        this.triggerTaskMap.get(key).add(task);
    }
}

/*
 * Base class for event models: each subclass builds one AceHandler, stores it once in the shared
 * AccidentallyCircumstantialEvents.handlers map and event buses through registerEvent, then turns
 * the JSON "tasks" array into task objects through parseTasks. The map is shared by every model,
 * so models that use the same key share one handler and add their tasks to it. Subclasses call
 * registerEvent before parseTasks, because they fetch the handler they pass to parseTasks from
 * that map by the same key. The key given to parseTasks is separate and selects which event the
 * tasks belong to inside that handler.
 */
package com.garnera.accidentallycircumstantialevents.handlers.model;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.garnera.accidentallycircumstantialevents.AccidentallyCircumstantialEvents;
import com.garnera.accidentallycircumstantialevents.handlers.AceHandler;
import com.garnera.accidentallycircumstantialevents.handlers.tasks.AceBlockTask;
import com.garnera.accidentallycircumstantialevents.handlers.tasks.AceCancelTask;
import com.garnera.accidentallycircumstantialevents.handlers.tasks.AceChatTask;
import com.garnera.accidentallycircumstantialevents.handlers.tasks.AceCommandTask;
import com.garnera.accidentallycircumstantialevents.handlers.tasks.AceDumpTask;
import com.garnera.accidentallycircumstantialevents.handlers.tasks.AceHandlerCountChangerTask;
import com.garnera.accidentallycircumstantialevents.handlers.tasks.AceHandlerCountChatTask;
import com.garnera.accidentallycircumstantialevents.handlers.tasks.AceHarvestAddTask;
import com.garnera.accidentallycircumstantialevents.handlers.tasks.AceHarvestClearTask;
import com.garnera.accidentallycircumstantialevents.handlers.tasks.AceHarvestRemoveTask;
import com.garnera.accidentallycircumstantialevents.handlers.tasks.AceIdentifyTask;
import com.garnera.accidentallycircumstantialevents.handlers.tasks.AceInventoryAddTask;
import com.garnera.accidentallycircumstantialevents.handlers.tasks.AceInventoryRemoveTask;
import com.garnera.accidentallycircumstantialevents.handlers.tasks.AceItemTask;
import com.garnera.accidentallycircumstantialevents.handlers.tasks.AceModifyItemLifeTask;
import com.garnera.accidentallycircumstantialevents.handlers.tasks.AcePotionTask;
import com.garnera.accidentallycircumstantialevents.handlers.tasks.AceReloadTask;
import com.garnera.accidentallycircumstantialevents.handlers.tasks.AceSoundTask;
import com.garnera.accidentallycircumstantialevents.handlers.tasks.AceSpawnMobTask;
import com.garnera.accidentallycircumstantialevents.handlers.tasks.AceTimeTask;
import com.garnera.accidentallycircumstantialevents.utils.enums.AceTaskEnum;

import net.minecraftforge.fml.common.FMLCommonHandler;

import net.minecraftforge.common.MinecraftForge;

/**
 * The super class of all event objects.
 * 
 */
public class AceModel 
{   
    /**
     * Parse the tasks which were mentioned inside the given event.
     * Each task is registered to the given handler under the given key.
     * Each task has a type which has to be included in the json object of ace.
     * 
     * @param o - The json object containing the tasks which should be run.
     * @param key - The key of the event handle
     * @param handler - The handler of the tasks 
     */
    public void parseTasks(JsonObject o, String key, AceHandler handler)
    {
        // Gson's get returns null for a missing member, so a model JSON without a "tasks" member
        // throws here instead of registering nothing; an empty array registers no tasks.
        JsonArray a = o.get("tasks").getAsJsonArray();
        
        // Tasks are registered in array order under one key, and each entry creates its own task
        // object, so two identical entries become two separate tasks.
        for (int j = 0; j < a.size(); j++) 
        {
            // valueOf is exact and case-sensitive: "CHAT" maps to CHAT, but "chat" or an unknown
            // name throws IllegalArgumentException, which stops parsing partway and leaves earlier
            // entries of this array already registered.
            AceTaskEnum type = AceTaskEnum.valueOf(a.get(j).getAsJsonObject().get("task_type").getAsString());
            
            // Each case hands the task's own JSON object to the task constructor, so fields
            // specific to each task type are read there rather than in this method.
            switch (type) 
            {
                case CHAT:
                    handler.registerTask(key, new AceChatTask(a.get(j).getAsJsonObject()));
                    break;
                
                // The JSON "task_type" value has to use this constant's exact spelling, SPWN_MOB,
                // for the spawn task to be chosen.
                case SPWN_MOB:
                    handler.registerTask(key, new AceSpawnMobTask(a.get(j).getAsJsonObject()));
                    break;
                
                case BLOCK:
                    handler.registerTask(key, new AceBlockTask(a.get(j).getAsJsonObject()));
                    break;
                
                case ITEM:
                    handler.registerTask(key, new AceItemTask(a.get(j).getAsJsonObject()));
                    break;
                
                case POTION:
                    handler.registerTask(key, new AcePotionTask(a.get(j).getAsJsonObject()));
                    break;
                
                case CANCEL:
                    handler.registerTask(key, new AceCancelTask(a.get(j).getAsJsonObject()));
                    break;
                    
                case RELOAD:
                    handler.registerTask(key, new AceReloadTask(a.get(j).getAsJsonObject()));
                    break;
                    
                case INVENTORY_ADD:
                    handler.registerTask(key, new AceInventoryAddTask(a.get(j).getAsJsonObject()));
                    break;
                    
                case INVENTORY_REMOVE:
                    handler.registerTask(key, new AceInventoryRemoveTask(a.get(j).getAsJsonObject()));
                    break;
                    
                case HARVEST_CLEAR:
                    handler.registerTask(key, new AceHarvestClearTask(a.get(j).getAsJsonObject()));
                    break;
                    
                case HARVEST_ADD:
                    handler.registerTask(key, new AceHarvestAddTask(a.get(j).getAsJsonObject()));
                    break;
                    
                case HARVEST_REMOVE:
                    handler.registerTask(key, new AceHarvestRemoveTask(a.get(j).getAsJsonObject()));
                    break;
                    
                case DUMP:
                    handler.registerTask(key, new AceDumpTask(a.get(j).getAsJsonObject()));
                    break;
                
                case TIME:
                    handler.registerTask(key, new AceTimeTask(a.get(j).getAsJsonObject()));
                    break;
                    
                case COMMAND:
                    handler.registerTask(key, new AceCommandTask(a.get(j).getAsJsonObject()));
                    break;
                    
                case SOUND:
                    handler.registerTask(key, new AceSoundTask(a.get(j).getAsJsonObject()));
                    break;
                    
                // The enum name and the class name differ here: HANDLER_COUNT builds an
                // AceHandlerCountChangerTask, while HANDLER_COUNT_CHAT below builds an
                // AceHandlerCountChatTask.
                case HANDLER_COUNT:
                    handler.registerTask(key, new AceHandlerCountChangerTask(a.get(j).getAsJsonObject()));
                    break;
                    
                case HANDLER_COUNT_CHAT:
                    handler.registerTask(key, new AceHandlerCountChatTask(a.get(j).getAsJsonObject()));
                    break;
                    
                case IDENTIFY:
                    handler.registerTask(key, new AceIdentifyTask(a.get(j).getAsJsonObject()));
                    break;
                    
                case MODIFY_ITEM_LIFE:
                    handler.registerTask(key, new AceModifyItemLifeTask(a.get(j).getAsJsonObject()));
                    break;
                    
                // An enum constant that has no case above is skipped without notice, so the entry
                // registers no task and the loop continues with the next entry.
                default:
                    break;
            }
        }
    }
    
    /**
     * Register the new AceHandler both to forge and the FML.
     * Checks if there is already an event handle with that key.
     * 
     * @param key - The key of the event handle 
     * @param newHandler - The new event handle
     */
    public void registerEvent(String key, AceHandler newHandler) 
    {
        // Only the first handler stored under a key is kept; a later newHandler for the same key
        // is dropped and never placed on a bus, and callers that then read the map get the earlier
        // handler.
        if (!AccidentallyCircumstantialEvents.handlers.containsKey(key)) 
        {
           AccidentallyCircumstantialEvents.handlers.put(key, newHandler);
           
           // Both bus registrations sit inside the guard, so each key's handler is subscribed only
           // once per bus no matter how many models use that key.
           FMLCommonHandler.instance().bus().register(newHandler);
           MinecraftForge.EVENT_BUS.register(newHandler);
        }
    }
}

/*
 * Loads event definitions. readFiles walks the configuration directory, parses each .json file
 * into an array and hands each element to parseEvent, which picks a model class by event_type.
 * Building a model such as AceChatModel registers its handler and tasks in the shared handlers of
 * AccidentallyCircumstantialEvents, so parsing is what fills them. AceReloadTask unregisters
 * events and then calls readFiles again.
 */
package com.garnera.accidentallycircumstantialevents.utils;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.garnera.accidentallycircumstantialevents.AccidentallyCircumstantialEvents;
import com.garnera.accidentallycircumstantialevents.handlers.model.AceAchievementModel;
import com.garnera.accidentallycircumstantialevents.handlers.model.AceChatModel;
import com.garnera.accidentallycircumstantialevents.handlers.model.AceDeathModel;
import com.garnera.accidentallycircumstantialevents.handlers.model.AceEnderModel;
import com.garnera.accidentallycircumstantialevents.handlers.model.AceHarvestDropsModel;
import com.garnera.accidentallycircumstantialevents.handlers.model.AceInteractEntityModel;
import com.garnera.accidentallycircumstantialevents.handlers.model.AceInteractModel;
import com.garnera.accidentallycircumstantialevents.handlers.model.AceItemExpireModel;
import com.garnera.accidentallycircumstantialevents.handlers.model.AceItemTossModel;
import com.garnera.accidentallycircumstantialevents.handlers.model.AceJoinWorldModel;
import com.garnera.accidentallycircumstantialevents.handlers.model.AceLivingDropsModel;
import com.garnera.accidentallycircumstantialevents.handlers.model.AceQuestModel;
import com.garnera.accidentallycircumstantialevents.handlers.model.AceTickModel;
import com.garnera.accidentallycircumstantialevents.utils.enums.AceEventEnum;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStreamReader;
import java.io.Reader;

/**
 * Reads the event definitions from the JSON files in the mod's configuration
 * directory.
 */
public class AceJSONParser {

    /**
     * Reads every *.json file in the configuration directory. A file holds a
     * JSON array of event objects, and each object's event_type names its
     * model. A file that fails is reported, and the other files still load.
     */
    public void readFiles() {
        // listFiles returns files in no set order, so events from different files register in
        // whatever order the file system gives.
        for (File file : new File(AccidentallyCircumstantialEvents.confDir).listFiles()) {
            if (!file.getName().endsWith(".json")) {
                continue;
            }
            // The file is read as UTF-8 whatever the platform default is, and try-with-resources
            // closes the reader even when parsing throws.
            try (Reader reader = new InputStreamReader(new FileInputStream(file), "UTF-8")) {
                // The top level must be an array; an object or a primitive makes getAsJsonArray
                // throw, and no event from this file registers.
                JsonArray a = new JsonParser().parse(reader).getAsJsonArray();
                // Events register in array order. If element i fails, the elements before it stay
                // registered and the rest of this file is skipped, because the catch sits outside
                // the loop.
                for (int i = 0; i < a.size(); i++) {
                    parseEvent(a.get(i).getAsJsonObject());
                }
            }
            catch (Exception e) {
                // Any exception, such as a missing key or an unknown event_type, is printed, and
                // loading moves on to the next file.
                e.printStackTrace();
            }
        }
    }

    /**
     * Builds the model of the event, which registers its handler and tasks.
     */
    private void parseEvent(JsonObject o) {
        // valueOf throws IllegalArgumentException for a name that is not in AceEventEnum, and a
        // missing event_type key gives null and a NullPointerException; either one ends this
        // file's loading in readFiles.
        AceEventEnum type = AceEventEnum.valueOf(o.get("event_type").getAsString());

        // The model object is not kept; the registration its constructor does is the only effect.
        // An enum value with no case here does nothing.
        switch (type) {
            case CHAT:
                new AceChatModel(o);
                break;
            case JOIN_WORLD:
                new AceJoinWorldModel(o);
                break;
            case DEATH:
                new AceDeathModel(o);
                break;
            case LIVING_DROPS:
                new AceLivingDropsModel(o);
                break;
            case ENDER:
                new AceEnderModel(o);
                break;
            case HARVEST:
                new AceHarvestDropsModel(o);
                break;
            case INTERACT:
                new AceInteractModel(o);
                break;
            case INTERACT_ENT:
                new AceInteractEntityModel(o);
                break;
            case ITEM_TOSS:
                new AceItemTossModel(o);
                break;
            case ITEM_EXPIRE:
                new AceItemExpireModel(o);
                break;
            case TICK:
                new AceTickModel(o);
                break;
            case ACHIEVEMENT:
                new AceAchievementModel(o);
                break;
            case QUEST:
                new AceQuestModel(o);
                break;
        }
    }
}

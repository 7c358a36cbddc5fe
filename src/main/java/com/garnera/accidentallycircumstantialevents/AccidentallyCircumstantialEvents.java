/*
 * Sets up the mod when Forge starts it and keeps the state other classes share in static fields.
 * preInit builds the configuration folder under Forge's config directory and calls the JSON
 * parser's readFiles. It then opens the ACE_CHANNEL network channel with ten server-bound message
 * types numbered 0 to 9 and registers the two disconnect handlers on the FML bus. init then adds a
 * resource pack over the same folder to the game's default packs, on the client only, and creates
 * the identifier item on both sides. unregisterEvents empties the handlers map and every task list
 * those handlers hold, so the JSON can be loaded again without duplicates.
 */
package com.garnera.accidentallycircumstantialevents;

import com.garnera.accidentallycircumstantialevents.handlers.AceHandler;
import com.garnera.accidentallycircumstantialevents.handlers.tasks.AceTask;
import com.garnera.accidentallycircumstantialevents.network.AceCommandMessage;
import com.garnera.accidentallycircumstantialevents.network.AceCommandMessageHandler;
import com.garnera.accidentallycircumstantialevents.network.AceHandlerCountMessage;
import com.garnera.accidentallycircumstantialevents.network.AceHandlerCountMessageHandler;
import com.garnera.accidentallycircumstantialevents.network.AceInteractEntityMessage;
import com.garnera.accidentallycircumstantialevents.network.AceInteractEntityMessageHandler;
import com.garnera.accidentallycircumstantialevents.network.AceInteractMessage;
import com.garnera.accidentallycircumstantialevents.network.AceInteractMessageHandler;
import com.garnera.accidentallycircumstantialevents.network.AceInventoryMessage;
import com.garnera.accidentallycircumstantialevents.network.AceInventoryMessageHandler;
import com.garnera.accidentallycircumstantialevents.network.AceItemMessage;
import com.garnera.accidentallycircumstantialevents.network.AceItemMessageHandler;
import com.garnera.accidentallycircumstantialevents.network.AceMobMessage;
import com.garnera.accidentallycircumstantialevents.network.AceMobMessageHandler;
import com.garnera.accidentallycircumstantialevents.network.AcePotionMessage;
import com.garnera.accidentallycircumstantialevents.network.AcePotionMessageHandler;
import com.garnera.accidentallycircumstantialevents.network.AceSoundMessage;
import com.garnera.accidentallycircumstantialevents.network.AceSoundMessageHandler;
import com.garnera.accidentallycircumstantialevents.network.AceTimeMessage;
import com.garnera.accidentallycircumstantialevents.network.AceTimeMessageHandler;
import com.garnera.accidentallycircumstantialevents.utils.AceClientDisconnectHandler;
import com.garnera.accidentallycircumstantialevents.utils.AceIdentifierItem;
import com.garnera.accidentallycircumstantialevents.utils.AceJSONParser;
import com.garnera.accidentallycircumstantialevents.utils.AceResource;
import com.garnera.accidentallycircumstantialevents.utils.AceServerDisconnectHandler;

import java.io.File;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Random;

import net.minecraft.client.Minecraft;
import net.minecraft.client.resources.IResourcePack;
import net.minecraft.item.Item;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.config.Configuration;
import net.minecraftforge.fml.common.FMLCommonHandler;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.ObfuscationReflectionHelper;
import net.minecraftforge.fml.common.event.FMLInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;
import net.minecraftforge.fml.common.network.NetworkRegistry;
import net.minecraftforge.fml.common.network.simpleimpl.SimpleNetworkWrapper;
import net.minecraftforge.fml.relauncher.Side;

/**
 * The main class for the mod. This initializes everything the mod needs to work.
 */
@Mod(modid = "AccidentallyCircumstantialEvents", version = "1.8.9.alpha", acceptedMinecraftVersions = "[1.8.9]")
public class AccidentallyCircumstantialEvents {

    /**
     * The mod's configuration directory.
     */
    public static String             confDir;

    /**
     * An instance of the mod.
     */
    @Mod.Instance("AccidentallyCircumstantialEvents")
    public static AccidentallyCircumstantialEvents instance;

    /**
     * The class that parses the JSON data.
     */
    public static AceJSONParser      jsonParser          = new AceJSONParser();

    /**
     * The mod's configuration.
     */
    public static Configuration      config;

    /**
     * The list of handlers that the mod has registered.
     */
    public static HashMap<String, AceHandler> handlers = new HashMap<String, AceHandler>();

    /**
     * A random number generator for the mod.
     */
    public static Random             aceRandom           = new Random(System.currentTimeMillis());

    /**
     * The mod's identifier item.
     */
    public static Item               aceIdentifierTool;

    /**
     * A wrapper used for network and packet communication.
     */
    public static SimpleNetworkWrapper network;

    /**
     * The names of players that have already joined.
     */
    public static final LinkedList<String> hasPlayerJoined = new LinkedList<String>();

    /**
     * The handler for when a client disconnects.
     */
    public static AceClientDisconnectHandler playerConnHandler = new AceClientDisconnectHandler();

    /**
     * The handler for when a server disconnects.
     */
    public static AceServerDisconnectHandler serverDisconnHandler = new AceServerDisconnectHandler();

    /**
     * The event called with Forge's Pre Initialisation Event.
     * 
     * @param event
     *            The Forge object that holds the Pre Initialisation Event.
     */
    @Mod.EventHandler
    public void preInit(FMLPreInitializationEvent event) {
        // The trailing slash lets a file name be appended directly; for example, a config
        // directory of /mc/config gives /mc/config/AccidentallyCircumstantialEvents/.
        confDir = event.getModConfigurationDirectory().getAbsolutePath() + "/" + "AccidentallyCircumstantialEvents" + "/";
        File file = new File(confDir);
        // mkdir creates only this last folder and returns false without throwing when it already
        // exists, so repeated starts do not fail here.
        file.mkdir();
        // The parser takes no arguments and runs only after confDir holds the folder path and the
        // folder has been created.
        jsonParser.readFiles();
        // Every message type below is bound to this one channel, and each discriminator from 0 to
        // 9 must be unique, because that number selects the message class when a packet is
        // decoded.
        network = NetworkRegistry.INSTANCE.newSimpleChannel("ACE_CHANNEL");
        // Side.SERVER makes each handler run on the server when a client sends the message, which
        // matches the sendToServer calls made by the interact handlers.
        network.registerMessage(AceInventoryMessageHandler.class,
                AceInventoryMessage.class, 0, Side.SERVER);
        network.registerMessage(AcePotionMessageHandler.class,
                AcePotionMessage.class, 1, Side.SERVER);
        network.registerMessage(AceItemMessageHandler.class,
                AceItemMessage.class, 2, Side.SERVER);
        network.registerMessage(AceMobMessageHandler.class,
                AceMobMessage.class, 3, Side.SERVER);
        network.registerMessage(AceTimeMessageHandler.class,
                AceTimeMessage.class, 4, Side.SERVER);
        network.registerMessage(AceSoundMessageHandler.class,
                AceSoundMessage.class, 5, Side.SERVER);
        network.registerMessage(AceCommandMessageHandler.class,
                AceCommandMessage.class, 6, Side.SERVER);
        network.registerMessage(AceHandlerCountMessageHandler.class,
                AceHandlerCountMessage.class, 7, Side.SERVER);
        network.registerMessage(AceInteractMessageHandler.class,
                AceInteractMessage.class, 8, Side.SERVER);
        network.registerMessage(AceInteractEntityMessageHandler.class,
                AceInteractEntityMessage.class, 9, Side.SERVER);
        // Both disconnect handlers are registered once, on the FML bus rather than
        // MinecraftForge.EVENT_BUS.
        FMLCommonHandler.instance().bus().register(playerConnHandler);
        FMLCommonHandler.instance().bus().register(serverDisconnHandler);
    }

    /**
     * The event called with Forge's Initialisation Event.
     * 
     * @param event
     *            The Forge object that holds the Initialisation Event.
     */
    @Mod.EventHandler
    public void init(FMLInitializationEvent event) {
        // Resource packs exist only on the client, so a server skips this block and only creates
        // the identifier item below.
        if (event.getSide().isClient()) {
            try {
                // Reads Minecraft's private defaultResourcePacks list by reflection, trying the
                // first field name and then the second, and changes that list in place, so the
                // added pack is backed by the mod's config folder.
                List<IResourcePack> defaultResourcePacks = (List<IResourcePack>) ObfuscationReflectionHelper
                        .getPrivateValue(Minecraft.class,
                                Minecraft.func_71410_x(),
                                "defaultResourcePacks", "field_110449_ao");
                defaultResourcePacks.add(new AceResource(new File(
                        AccidentallyCircumstantialEvents.confDir)));
            }
            catch (SecurityException e) {
                // A failed lookup is printed and skipped, and the game carries on without the
                // extra pack.
                e.printStackTrace();
            }
            catch (IllegalArgumentException e) {
                e.printStackTrace();
            }
        }
        // Runs on both client and server, outside the client-only block.
        AccidentallyCircumstantialEvents.aceIdentifierTool = new AceIdentifierItem();
    }

    /**
     * Used for clearing all of the {@link AceTask}s and unregistering the mod's
     * events from the Forge Event Bus. Used to allow for the reloading of the
     * JSON without problems that could arise from duplication.
     */
    public static void unregisterEvents() {
        // With an empty map nothing happens; otherwise each handler's task lists are emptied
        // before the handler is removed from both buses.
        if (handlers.keySet().size() > 0) {
            for (String key : handlers.keySet()) {
                AceHandler handler = handlers.get(key);
                if (handler.getTriggerTaskMap().keySet().size() > 0) {
                    for (String taskKey : handler.getTriggerTaskMap().keySet()) {
                        for (AceTask aceTask : handler.getTriggerTaskMap()
                                .get(taskKey)) {
                            // Clearing each task's condition list in place removes the conditions
                            // from the task objects themselves, not just the handler's reference
                            // to them.
                            aceTask.getConditionList().clear();
                        }
                        // Only the values are cleared, so the trigger map keeps its keys, each
                        // mapped to an empty list.
                        handler.getTriggerTaskMap().get(taskKey).clear();
                    }
                }
                // Each handler is removed from both the FML bus and the Forge event bus.
                FMLCommonHandler.instance().bus().unregister(handler);
                MinecraftForge.EVENT_BUS.unregister(handler);
            }
            // The map is cleared after the loop, not inside it, because removing entries while
            // iterating keySet would throw ConcurrentModificationException.
            handlers.clear();
        }
    }

}

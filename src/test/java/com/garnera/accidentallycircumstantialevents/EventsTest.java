/*
 * Checks how each event type picks the events it runs, mostly by posting a Forge event for a
 * matching and a non-matching case and comparing the lines the player is told. Each test writes
 * its JSON through the helpers, calls start, which also joins Steve to the world, then acts and
 * asserts on chat. Some tests also check cancellation through post's result, the saved world data,
 * or the join bookkeeping that disconnects clear.
 */
package com.garnera.accidentallycircumstantialevents;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.garnera.accidentallycircumstantialevents.utils.AceQuestEventAPI;
import com.garnera.accidentallycircumstantialevents.utils.AceWorldData;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;

import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.monster.EntityEnderman;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.stats.AchievementList;
import net.minecraft.util.BlockPos;
import net.minecraft.util.DamageSource;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.item.ItemExpireEvent;
import net.minecraftforge.event.entity.item.ItemTossEvent;
import net.minecraftforge.event.entity.living.EnderTeleportEvent;
import net.minecraftforge.event.entity.living.LivingDeathEvent;
import net.minecraftforge.event.entity.living.LivingDropsEvent;
import net.minecraftforge.event.entity.player.PlayerInteractEvent;
import net.minecraftforge.event.entity.player.PlayerInteractEvent.Action;
import net.minecraftforge.event.world.BlockEvent;
import net.minecraftforge.fml.common.FMLCommonHandler;
import net.minecraftforge.fml.common.eventhandler.Event;
import net.minecraftforge.fml.common.network.FMLNetworkEvent;
import net.minecraftforge.fml.common.registry.GameRegistry;

import org.junit.Test;

public class EventsTest extends GameTest {
    /**
     * Returns the bus result, true when a handler cancelled the event.
     */
    private static boolean post(Event e) {
        return MinecraftForge.EVENT_BUS.post(e);
    }

    /**
     * Wraps the fields and task objects as one event object, for example
     * event("event_type:TICK,ticks:2", t) gives {event_type:TICK,ticks:2,tasks:[t]}.
     */
    private static String event(String fields, String... tasks) {
        return "{" + fields + ",tasks:[" + String.join(",", tasks) + "]}";
    }

    @Test
    public void chatRunsItsTasksInsteadOfTheLine() throws Exception {
        start(onChat("hi", tell("a"), "{task_type:CANCEL}", tell("b")));
        game.say("hi");
        game.say("ho");
        // CANCEL does not stop the later tell "b", the matched line "hi" is not echoed, and the
        // unmatched "ho" is shown as usual.
        assertEquals(Arrays.asList("a", "b", "<Steve> ho"), chat(player));
    }

    @Test
    public void joinRunsNameThenAllPlayersTasks() throws Exception {
        start(event("event_type:JOIN_WORLD,issuer:ALL_PLAYERS", tell("all")), event("event_type:JOIN_WORLD,issuer:Steve", tell("me")),
                event("event_type:JOIN_WORLD,issuer:Alex", tell("alex")));
        // The join in start runs Steve's named event before the ALL_PLAYERS one, although it is
        // listed second, and skips Alex's.
        assertEquals(Arrays.asList("me", "all"), chat(player));
    }

    @Test
    public void itemJoiningRunsTasksForTheClosestPlayer() throws Exception {
        start(event("event_type:JOIN_WORLD,modid:minecraft,name:apple,meta:0", tell("apple")));
        world.func_72838_d(new EntityItem(world, 1, 64, 1, stack("apple", 1, 0)));
        world.func_72838_d(new EntityItem(world, 1, 64, 1, stack("apple", 1, 1)));
        // Only the meta-0 apple matches, and its tell reaches the nearest player, Steve.
        assertEquals(Arrays.asList("apple"), chat(player));
    }

    @Test
    public void noDeathDimRunsAgainOnlyAfterLeaving() throws Exception {
        start(event("event_type:JOIN_WORLD,issuer:Steve,noDeathDim:true", tell("hello")));
        world.func_72838_d(player);
        // The join in start already ran the event, so this respawn adds nothing.
        assertEquals(1, chat(player).size());
        FMLCommonHandler.instance().bus().post(new FMLNetworkEvent.ServerDisconnectionFromClientEvent(player.field_71135_a));
        world.func_72838_d(player);
        world.func_72838_d(player);
        FMLCommonHandler.instance().bus().post(new FMLNetworkEvent.ClientDisconnectionFromServerEvent(null));
        world.func_72838_d(player);
        assertEquals(Arrays.asList("hello", "hello", "hello"), chat(player));
    }

    @Test
    public void joinOneEverRunsOncePerWorldAndTheVisitIsSaved() throws Exception {
        start(event("event_type:JOIN_WORLD,issuer:Steve,joinOneEver:true", tell("welcome")), event("event_type:JOIN_WORLD,issuer:Steve", tell("back")));
        // Clearing the session list makes the next spawn a fresh join, yet joinOneEver must still
        // refuse to welcome again.
        AccidentallyCircumstantialEvents.hasPlayerJoined.clear();
        world.func_72838_d(player);
        assertEquals(Arrays.asList("welcome", "back", "back"), chat(player));
        NBTTagCompound saved = new NBTTagCompound();
        AceWorldData.forWorld(world).func_76187_b(saved);
        AceWorldData loaded = new AceWorldData("AccidentallyCircumstantialEvents");
        loaded.func_76184_a(saved);
        // The saved data is written to NBT and read into a new object to prove visitedWorld
        // survives a save.
        assertTrue(loaded.getPlayerData("Steve").func_74767_n("visitedWorld"));
    }

    @Test
    public void deathIsKeyedByNameOrPlayer() throws Exception {
        start(event("event_type:DEATH,entity:Enderman", tell("slain")), event("event_type:DEATH,entity:PLAYER", tell("died")));
        post(new LivingDeathEvent(new EntityEnderman(world), DamageSource.func_76365_a(player)));
        post(new LivingDeathEvent(player, new DamageSource("fall")));
        // The Enderman's death is told to its killer; a player's own death matches entity:PLAYER.
        assertEquals(Arrays.asList("slain", "died"), chat(player));
    }

    @Test
    public void livingDropsRunsForTheKiller() throws Exception {
        start(event("event_type:LIVING_DROPS,entity:Enderman", tell("loot")));
        post(new LivingDropsEvent(new EntityEnderman(world), DamageSource.func_76365_a(player), new ArrayList<EntityItem>()));
        assertEquals(Arrays.asList("loot"), chat(player));
    }

    @Test
    public void enderTasksRunForTheirTarget() throws Exception {
        start(event("event_type:ENDER,target:ENDER", "{task_type:CANCEL}"), event("event_type:ENDER,target:PLAYER", tell("pearl")));
        // The ENDER-target CANCEL makes post return true for the Enderman, while the player's
        // teleport is not cancelled and only tells "pearl".
        assertTrue(post(new EnderTeleportEvent(new EntityEnderman(world), 0, 0, 0)));
        assertEquals(false, post(new EnderTeleportEvent(player, 0, 0, 0)));
        assertEquals(Arrays.asList("pearl"), chat(player));
    }

    @Test
    public void harvestIsKeyedByBlockMetadata() throws Exception {
        start(event("event_type:HARVEST,issuer:Steve,modid:minecraft,name:wool,meta:14", tell("red")));
        // Red wool (meta 14) matches and white (meta 0) does not.
        for (int meta : new int[] { 14, 0 }) {
            post(new BlockEvent.HarvestDropsEvent(world, new BlockPos(0, 0, 0), GameRegistry.findBlock("minecraft", "wool").func_176203_a(meta),
                    new ArrayList<net.minecraft.item.ItemStack>(), player));
        }
        assertEquals(Arrays.asList("red"), chat(player));
    }

    @Test
    public void interactIsKeyedByBlockAndActionOrByActionAlone() throws Exception {
        start(event("event_type:INTERACT,issuer:SELF,modid:minecraft,name:wool,meta:14,action:RIGHT_BLOCK", tell("wool")),
                event("event_type:INTERACT,issuer:Steve,action:LEFT,ignoreBlock:true", tell("left")));
        BlockPos pos = new BlockPos(2, 63, 2);
        world.func_180501_a(pos, GameRegistry.findBlock("minecraft", "wool").func_176203_a(14), 2);
        post(new PlayerInteractEvent(player, Action.RIGHT_CLICK_BLOCK, pos, world));
        post(new PlayerInteractEvent(player, Action.RIGHT_CLICK_AIR, pos, world));
        post(new PlayerInteractEvent(player, Action.LEFT_CLICK_BLOCK, pos, world));
        // Right-clicking air matches neither event; left-clicking the wool matches only the
        // ignoreBlock event, whose action is LEFT.
        assertEquals(Arrays.asList("wool", "left"), chat(player));
    }

    @Test
    public void itemTossIsKeyedByIssuerAndItem() throws Exception {
        start(event("event_type:ITEM_TOSS,issuer:ALL_PLAYERS,modid:minecraft,name:apple,meta:0", tell("toss")));
        post(new ItemTossEvent(new EntityItem(world, 0, 64, 0, stack("apple", 1, 0)), player));
        // The stick differs from the event's item, so only the apple toss tells.
        post(new ItemTossEvent(new EntityItem(world, 0, 64, 0, stack("stick", 1, 0)), player));
        assertEquals(Arrays.asList("toss"), chat(player));
    }

    @Test
    public void itemExpireRunsForTheClosestPlayer() throws Exception {
        start(event("event_type:ITEM_EXPIRE,modid:minecraft,name:apple,meta:0", tell("rot")));
        post(new ItemExpireEvent(new EntityItem(world, 3, 64, 3, stack("apple", 1, 0)), 6000));
        assertEquals(Arrays.asList("rot"), chat(player));
    }

    @Test
    public void tickRunsEveryGivenNumberOfTicks() throws Exception {
        start(event("event_type:TICK,ticks:2", tell("tock")));
        for (int i = 0; i < 5; i++) {
            game.say("-");
        }
        // With ticks:2, the five chat lines are expected to yield exactly two tocks.
        assertEquals(2, Collections.frequency(chat(player), "tock"));
    }

    @Test
    public void achievementRunsForItsIdAndAnyOnlyWhenNew() throws Exception {
        start(event("event_type:ACHIEVEMENT,issuer:Steve,achievement:achievement.openInventory", tell("inv")),
                event("event_type:ACHIEVEMENT,issuer:ALL_PLAYERS,achievement:ANY", tell("any")));
        player.func_71029_a(AchievementList.field_76004_f);
        player.func_71029_a(AchievementList.field_76004_f);
        // The second unlock of the same achievement is expected to run neither event, and the
        // named event runs before ANY.
        assertEquals(Arrays.asList("inv", "any"), chat(player));
    }

    @Test
    public void questIsKeyedByModQuestAndIssuer() throws Exception {
        start(event("event_type:QUEST,modid:quests,questid:q1,issuer:ALL_PLAYERS", tell("done")));
        post(new AceQuestEventAPI("quests", "q1", player));
        post(new AceQuestEventAPI("quests", "q2", player));
        assertEquals(Arrays.asList("done"), chat(player));
    }

    @Test
    public void badFilesAreReportedAndTheOthersLoad() throws Exception {
        // Both bad files sit beside events.json in the config folder; the test expects loading to
        // go on past them.
        write("broken.json", "[{event_type:CHAT,");
        write("unknown.json", "[{event_type:NOPE,tasks:[]}]");
        start(onChat("hi", tell("a")));
        game.say("hi");
        assertEquals(Arrays.asList("a"), chat(player));
    }
}

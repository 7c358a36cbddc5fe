/*
 * Runs each task type end to end on the server side. start takes event definitions, either raw
 * JSON or built by onChat. game.say speaks as the test's player Steve, while posting a
 * ServerChatEvent directly on MinecraftForge.EVENT_BUS lets Alex be the speaker. Results are read
 * back from players' chat and inventories, the world's entities, blocks, time and sound log, the
 * server's command log and op list, and the dump files in the mod's config folder. Tests that
 * check cancelling rely on the boolean that EventBus.post returns, which is true when a listener
 * cancelled the event.
 */
package com.garnera.accidentallycircumstantialevents;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.mojang.authlib.GameProfile;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.UUID;

import net.minecraft.command.ServerCommandManager;
import net.minecraft.entity.Entity;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.item.ItemStack;
import net.minecraft.util.BlockPos;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.ServerChatEvent;
import net.minecraftforge.event.entity.item.ItemExpireEvent;
import net.minecraftforge.event.entity.player.PlayerInteractEvent;
import net.minecraftforge.event.world.BlockEvent;
import net.minecraftforge.fml.common.registry.GameRegistry;

import org.junit.Test;

public class TasksTest extends GameTest {
    /**
     * Adds a second player named Alex to the server world, so that ONE_PLAYER and ALL_PLAYERS
     * targets can be told apart from SELF.
     */
    private EntityPlayerMP alex() {
        EntityPlayerMP alex = new EntityPlayerMP(world, new GameProfile(UUID.randomUUID(), "Alex"));
        world.func_72838_d(alex);
        return alex;
    }

    /**
     * more is spliced in just before the closing brace, so it must begin with a comma, as the nbt
     * parts below do.
     */
    private static String give(String target, String name, int count, String more) {
        return "{task_type:INVENTORY_ADD,target_type:" + target + ",target:'',modid:minecraft,name:" + name + ",meta:0,count:" + count + more + "}";
    }

    /**
     * Steve says "hi". ALL_PLAYERS sends "all" to both players, ONE_PLAYER sends "you" only to
     * Alex, and the tell task sends "me" only to Steve; Steve receives them in task order.
     */
    @Test
    public void chatReachesSelfOnePlayerOrAllPlayers() throws Exception {
        start(onChat("hi", "{task_type:CHAT,receiver_type:ALL_PLAYERS,message:all}", "{task_type:CHAT,receiver_type:ONE_PLAYER,receiver:Alex,message:you}",
                tell("me")));
        EntityPlayerMP alex = alex();
        game.say("hi");
        assertEquals(Arrays.asList("all", "me"), chat(player));
        assertEquals(Arrays.asList("all", "you"), chat(alex));
    }

    /**
     * Spawns four Endermen: one at 5, 64, 5 named Bob by its CustomName NBT, one on Steve's block
     * 0 64 0, one at a random spot within radius 3, and one RANDOM with no radius. Index 3 is
     * skipped because its spot is random. The last Enderman lands on 0 64 0, which shows that
     * leaving out the radius gives no spread.
     */
    @Test
    public void spawnMobAtCoordsWithNbtAtSelfAndAround() throws Exception {
        start(onChat("mobs", "{task_type:SPWN_MOB,type:Enderman,location_type:COORD,xCoord:5,yCoord:64,zCoord:5,nbt:'{CustomName:\"Bob\"}'}",
                "{task_type:SPWN_MOB,type:Enderman,location_type:SELF,xCoord:0,yCoord:0,zCoord:0}",
                "{task_type:SPWN_MOB,type:Enderman,location_type:RANDOM,xCoord:0,yCoord:0,zCoord:0,radius:3}",
                "{task_type:SPWN_MOB,type:Enderman,location_type:RANDOM,xCoord:0,yCoord:0,zCoord:0}"));
        game.say("mobs");
        List<String> mobs = new ArrayList<String>();
        for (Entity e : world.field_72996_f) {
            mobs.add(e.func_70005_c_() + " " + new BlockPos(e));
        }
        assertEquals(Arrays.asList("Steve 0 64 0", "Bob 5 64 5", "Enderman 0 64 0"), mobs.subList(0, 3));
        assertEquals(Arrays.asList("Enderman 0 64 0"), mobs.subList(4, mobs.size()));
    }

    /**
     * Steve is moved to -3.5, 64, 2.5, whose block is -4, 64, 2 because BlockPos rounds down; the
     * SELF stone goes there. The wool with meta 14 is placed at 1, 63, 1 and prints as color=red.
     */
    @Test
    public void blockIsPlacedWithItsMetaAtCoordsOrSelf() throws Exception {
        start(onChat("build", "{task_type:BLOCK,modid:minecraft,name:wool,meta:14,location_type:COORD,xCoord:1,yCoord:63,zCoord:1}",
                "{task_type:BLOCK,modid:minecraft,name:stone,meta:0,location_type:SELF,xCoord:0,yCoord:0,zCoord:0}"));
        player.func_70107_b(-3.5, 64, 2.5);
        game.say("build");
        assertEquals("minecraft:wool[color=red]", world.func_180495_p(new BlockPos(1, 63, 1)).toString());
        assertEquals("minecraft:stone", world.func_180495_p(new BlockPos(-4, 64, 2)).toString());
    }

    /**
     * Entity 0 is Steve, so the COORD apples come next at index 1 and the SELF stick at index 2,
     * on Steve's block -4, 64, 2.
     */
    @Test
    public void itemIsDroppedAtCoordsOrSelf() throws Exception {
        start(onChat("drop", "{task_type:ITEM,modid:minecraft,name:apple,meta:0,count:2,location_type:COORD,xCoord:3,yCoord:64,zCoord:3}",
                "{task_type:ITEM,modid:minecraft,name:stick,meta:0,count:1,location_type:SELF,xCoord:0,yCoord:0,zCoord:0}"));
        player.func_70107_b(-3.5, 64, 2.5);
        game.say("drop");
        EntityItem item = (EntityItem) world.field_72996_f.get(1);
        assertEquals("2 minecraft:apple:0 at 3 64 3", item.func_92059_d() + " at " + new BlockPos(item));
        assertEquals(new BlockPos(-4, 64, 2), new BlockPos(world.field_72996_f.get(2)));
    }

    /**
     * Alex is the speaker here. SELF gives effect 1 to Alex only, ONE_PLAYER with target Steve
     * gives effect 2 to Steve only, and ALL_PLAYERS gives effect 3 to both.
     */
    @Test
    public void potionReachesSelfOnePlayerOrAllPlayers() throws Exception {
        start(onChat("fast", "{task_type:POTION,target_type:SELF,target:'',id:1,duration:200,level:0}",
                "{task_type:POTION,target_type:ONE_PLAYER,target:Steve,id:2,duration:200,level:0}",
                "{task_type:POTION,target_type:ALL_PLAYERS,target:'',id:3,duration:200,level:0}"));
        EntityPlayerMP alex = alex();
        MinecraftForge.EVENT_BUS.post(new ServerChatEvent(alex, "fast", null));
        assertEquals("true false true", alex.func_82165_m(1) + " " + alex.func_82165_m(2) + " " + alex.func_82165_m(3));
        assertEquals("false true true", player.func_82165_m(1) + " " + player.func_82165_m(2) + " " + player.func_82165_m(3));
    }

    /**
     * post returns true only if the CANCEL task cancelled Steve's right-click.
     */
    @Test
    public void cancelCancelsTheInteraction() throws Exception {
        start("{event_type:INTERACT,issuer:Steve,action:RIGHT_AIR,ignoreBlock:true,tasks:[{task_type:CANCEL}]}");
        assertTrue(MinecraftForge.EVENT_BUS.post(new PlayerInteractEvent(player, PlayerInteractEvent.Action.RIGHT_CLICK_AIR, new BlockPos(0, 70, 0), world)));
    }

    /**
     * The first "r" runs RELOAD, which reads the events.json just written but does not rerun
     * events for the line that triggered it. Only the second "r" reaches the new definition, so
     * Steve hears "new" exactly once.
     */
    @Test
    public void reloadPicksUpAnEditedFile() throws Exception {
        start(onChat("r", "{task_type:RELOAD}"));
        write("events.json", "[" + onChat("r", tell("new")) + "]");
        game.say("r");
        game.say("r");
        assertEquals(Arrays.asList("new"), chat(player));
    }

    /**
     * The diamonds carry valid display NBT, which shows in slot 0. The apples' NBT is malformed,
     * yet Steve still gets 2 apples, plus one warning in chat.
     */
    @Test
    public void inventoryAddGivesTheStackAndBadNbtStillGivesIt() throws Exception {
        start(onChat("gift", give("SELF", "diamond", 3, ",nbt:'{display:{Name:\"Gem\"}}'"), give("ALL_PLAYERS", "apple", 2, ",nbt:'{Count:'")));
        game.say("gift");
        assertEquals("3 minecraft:diamond:0 {display:{Name:\"Gem\"}}", player.field_71071_by.field_70462_a[0].toString());
        assertEquals(2, count(player, "apple", 0));
        assertEquals(Arrays.asList("Item created with ACE has bad NBT"), chat(player));
    }

    /**
     * The slots hold 3 apples of meta 0, 9 apples of meta 1 and 4 apples of meta 0. Removing 5 of
     * meta 0 empties slot 0 and leaves 3 + 4 - 5 = 2 of that meta, while the meta 1 stack stays at
     * 9.
     */
    @Test
    public void inventoryRemoveTakesAcrossSlots() throws Exception {
        start(onChat("take", "{task_type:INVENTORY_REMOVE,target_type:ONE_PLAYER,target:Steve,modid:minecraft,name:apple,meta:0,count:5}"));
        player.field_71071_by.field_70462_a[0] = stack("apple", 3, 0);
        player.field_71071_by.field_70462_a[1] = stack("apple", 9, 1);
        player.field_71071_by.field_70462_a[5] = stack("apple", 4, 0);
        game.say("take");
        assertNull(player.field_71071_by.field_70462_a[0]);
        assertEquals(9, count(player, "apple", 1));
        assertEquals(2, count(player, "apple", 0));
    }

    /**
     * Wool with meta 14 clears the drops and adds 2 diamonds; wool with meta 0 removes 2 apples.
     * Each pass starts from 5 apples and 1 stick, so the results are [2 diamond] and 5 - 2 = 3
     * apples plus the stick. This also shows that each definition fires only for its own meta.
     */
    @Test
    public void harvestTasksClearAddAndRemoveDrops() throws Exception {
        start("{event_type:HARVEST,issuer:Steve,modid:minecraft,name:wool,meta:14,tasks:[{task_type:HARVEST_CLEAR},"
                + "{task_type:HARVEST_ADD,modid:minecraft,name:diamond,meta:0,count:2}]}",
                "{event_type:HARVEST,issuer:Steve,modid:minecraft,name:wool,meta:0,tasks:[{task_type:HARVEST_REMOVE,modid:minecraft,name:apple,meta:0,count:2}]}");
        List<String> drops = new ArrayList<String>();
        for (int meta : new int[] { 14, 0 }) {
            // Copied into an ArrayList because the tasks add and remove entries, which the
            // fixed-size list from Arrays.asList would reject.
            List<ItemStack> list = new ArrayList<ItemStack>(Arrays.asList(stack("apple", 5, 0), stack("stick", 1, 0)));
            MinecraftForge.EVENT_BUS.post(new BlockEvent.HarvestDropsEvent(world, new BlockPos(0, 0, 0),
                    GameRegistry.findBlock("minecraft", "wool").func_176203_a(meta), list, player));
            drops.add(list.toString());
        }
        assertEquals(Arrays.asList("[2 minecraft:diamond:0]", "[3 minecraft:apple:0, 1 minecraft:stick:0]"), drops);
    }

    /**
     * Each DUMP writes <type>_dump.txt in the mod's config folder. One known name per registry
     * must appear followed by a line separator, so it has to end a line; the name also serves as
     * the failure message.
     */
    @Test
    public void dumpWritesEachRegistrysNames() throws Exception {
        start(onChat("dump", "{task_type:DUMP,objectType:ITEM}", "{task_type:DUMP,objectType:BLOCK}", "{task_type:DUMP,objectType:ENTITY}",
                "{task_type:DUMP,objectType:ACHIEVEMENT}"));
        game.say("dump");
        String dumps = "";
        for (String type : new String[] { "ITEM", "BLOCK", "ENTITY", "ACHIEVEMENT" }) {
            dumps += new String(Files.readAllBytes(new File(AccidentallyCircumstantialEvents.confDir, type + "_dump.txt").toPath()), "UTF-8");
        }
        for (String name : new String[] { "minecraft:diamond", "minecraft:wool", "Enderman", "achievement.openInventory" }) {
            assertTrue(name, dumps.contains(name + System.lineSeparator()));
        }
    }

    @Test
    public void timeIsSet() throws Exception {
        start(onChat("noon", "{task_type:TIME,time:6000}"));
        game.say("noon");
        assertEquals(6001, world.func_72820_D()); // then the world ticked once
    }

    /**
     * The plain command is logged without the op mark and the ignorePrivilages one with it. Steve
     * is not an op afterwards, but once made an op directly he stays one after a second run.
     */
    @Test
    public void commandIgnoringPrivilegesRunsAsOpAndDeopsAfter() throws Exception {
        start(onChat("cmd", "{task_type:COMMAND,command:'/say a'}", "{task_type:COMMAND,command:'/give Steve apple',ignorePrivilages:true}"));
        game.say("cmd");
        assertEquals(Arrays.asList("Steve: /say a", "Steve: /give Steve apple (op)"), ((ServerCommandManager) game.server.func_71187_D()).commandsRun);
        assertFalse(game.server.func_71203_ab().func_152596_g(player.func_146103_bH()));
        game.server.func_71203_ab().func_152605_a(player.func_146103_bH());
        game.say("cmd");
        assertTrue(game.server.func_71203_ab().func_152596_g(player.func_146103_bH()));
    }

    /**
     * Alex speaks. ALL_PLAYERS plays random.pop for Steve and then Alex, following the world's
     * player order, and SELF plays mob.cow.say only at Alex.
     */
    @Test
    public void soundPlaysAtTheIssuerOrEveryPlayer() throws Exception {
        start(onChat("pop", "{task_type:SOUND,name:random.pop,player_type:ALL_PLAYERS,volume:1,pitch:2}",
                "{task_type:SOUND,name:mob.cow.say,player_type:SELF,volume:1,pitch:1}"));
        MinecraftForge.EVENT_BUS.post(new ServerChatEvent(alex(), "pop", null));
        assertEquals(Arrays.asList("random.pop at Steve, 1.0, 2.0", "random.pop at Alex, 1.0, 2.0", "mob.cow.say at Alex, 1.0, 1.0"), world.soundsPlayed);
    }

    /**
     * Only the "show" lines chat: 0 before any change, then three increments and one decrement
     * give 3 - 1 = 2, then reset gives 0.
     */
    @Test
    public void handlerCountAddsSubtractsResetsAndTells() throws Exception {
        start(onChat("up", "{task_type:HANDLER_COUNT,handlerIdentifier:kills,operation:'+'}"),
                onChat("down", "{task_type:HANDLER_COUNT,handlerIdentifier:kills,operation:'-'}"),
                onChat("zero", "{task_type:HANDLER_COUNT,handlerIdentifier:kills,operation:reset}"),
                onChat("show", "{task_type:HANDLER_COUNT_CHAT,handlerIdentifier:kills}"));
        for (String line : new String[] { "show", "up", "up", "up", "down", "show", "zero", "show" }) {
            game.say(line);
        }
        assertEquals(Arrays.asList("Variable kills value is 0", "Variable kills value is 2", "Variable kills value is 0"), chat(player));
    }

    /**
     * Slot 2 is made the held slot and filled with wool of meta 14, which IDENTIFY must report.
     */
    @Test
    public void identifyTellsTheHeldStack() throws Exception {
        start(onChat("what", "{task_type:IDENTIFY}"));
        player.field_71071_by.field_70461_c = 2;
        player.field_71071_by.field_70462_a[2] = stack("wool", 1, 14);
        game.say("what");
        assertEquals(Arrays.asList("modid: minecraft name: wool meta: 14"), chat(player));
    }

    /**
     * The MODIFY_ITEM_LIFE task cancels the expiry, which post reports as true, and raises
     * extraLife from the 0 given to the event to 100.
     */
    @Test
    public void modifyItemLifeKeepsTheExpiringItem() throws Exception {
        start("{event_type:ITEM_EXPIRE,modid:minecraft,name:apple,meta:0,tasks:[{task_type:MODIFY_ITEM_LIFE,extraLife:100}]}");
        ItemExpireEvent event = new ItemExpireEvent(new EntityItem(world, 0, 64, 0, stack("apple", 1, 0)), 0);
        assertTrue(MinecraftForge.EVENT_BUS.post(event));
        assertEquals(100, event.extraLife);
    }
}

/*
 * Checks that work started on the client side lands on the server side. Tasks performed for a
 * client player, interact events posted with that player, and the mod's network messages must all
 * change the server world and server player, not the client ones. fire takes the tasks that the
 * CHAT handler holds under the trigger "go" and calls perform on each with the client player. No
 * chat event is posted, so start must first have been given an onChat("go", ...) definition;
 * runOnClient does both steps in that order. Other tests check the mod's resource pack and its
 * item registration.
 */
package com.garnera.accidentallycircumstantialevents;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import com.garnera.accidentallycircumstantialevents.handlers.tasks.AceTask;
import com.garnera.accidentallycircumstantialevents.network.AceHandlerCountMessage;
import com.garnera.accidentallycircumstantialevents.network.AceMobMessage;
import com.garnera.accidentallycircumstantialevents.utils.AceResource;
import com.garnera.accidentallycircumstantialevents.utils.AceWorldData;
import com.mojang.authlib.GameProfile;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.InputStream;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Scanner;
import java.util.UUID;

import net.minecraft.client.Minecraft;
import net.minecraft.client.entity.EntityPlayerSP;
import net.minecraft.client.resources.IResourcePack;
import net.minecraft.client.resources.data.IMetadataSerializer;
import net.minecraft.command.ServerCommandManager;
import net.minecraft.entity.Entity;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.entity.monster.EntityEnderman;
import net.minecraft.util.BlockPos;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.World;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.player.EntityInteractEvent;
import net.minecraftforge.event.entity.player.PlayerInteractEvent;
import net.minecraftforge.fml.common.ObfuscationReflectionHelper;
import net.minecraftforge.fml.common.registry.GameData;

import org.junit.Test;

public class MessagesTest extends GameTest {
    /**
     * The client's view of Steve, in a new World of its own rather than the test's world, so any
     * change that shows up in world or on player means a task reached the server side. It joins
     * its own world only in alexOnBothSides.
     */
    private final EntityPlayerSP client = new EntityPlayerSP(new World(true, 0), new GameProfile(UUID.randomUUID(), "Steve"));

    /**
     * The trigger text is never said; the tasks run only through the direct perform calls in fire.
     */
    private void runOnClient(String... tasks) throws Exception {
        start(onChat("go", tasks));
        fire();
    }

    private void fire() {
        // Performs each task listed under trigger "go" with the client player, which tests the
        // task code itself on a client-side entity rather than the chat path.
        for (AceTask t : AccidentallyCircumstantialEvents.handlers.get("CHAT").getTriggerTaskMap().get("go")) {
            t.perform(client);
        }
    }

    private static String items(String type, String name, int count) {
        // For example, items("INVENTORY_ADD", "diamond", 3) gives
        // {task_type:INVENTORY_ADD,target_type:SELF,target:'',modid:minecraft,name:diamond,meta:0,count:3}.
        // Callers swap SELF for ALL_PLAYERS with replace, which rewrites every occurrence,
        // including any inside the name.
        return "{task_type:" + type + ",target_type:SELF,target:'',modid:minecraft,name:" + name + ",meta:0,count:" + count + "}";
    }

    /** Alex, on the server and as the client sees him, beside the client's own player. */
    private EntityPlayerMP alexOnBothSides() {
        EntityPlayerMP alex = new EntityPlayerMP(world, new GameProfile(UUID.randomUUID(), "Alex"));
        world.func_72838_d(alex);
        // Tests that skip this method perform tasks with a client player that its own world does
        // not list.
        client.field_70170_p.func_72838_d(client);
        // A client-side copy of Alex, built from the same profile as the server Alex, so a test
        // can tell which copy an ALL_PLAYERS task reached.
        client.field_70170_p.func_72838_d(new EntityPlayerSP(client.field_70170_p, alex.func_146103_bH()));
        return alex;
    }

    /**
     * The server Steve ends with 3 diamonds while the client player holds 0, and both server
     * players hold 2 apples. The counts are joined as "2 2" so that a failure shows both.
     */
    @Test
    public void inventoryAddGivesTheServerPlayerItems() throws Exception {
        start(onChat("go", items("INVENTORY_ADD", "diamond", 3), items("INVENTORY_ADD", "apple", 2).replace("SELF", "ALL_PLAYERS")));
        // Alex is added after start but before fire, so he is present when the ALL_PLAYERS task
        // runs.
        EntityPlayerMP alex = alexOnBothSides();
        fire();
        assertEquals(3, count(player, "diamond", 0));
        assertEquals(0, count(client, "diamond", 0));
        assertEquals("2 2", count(player, "apple", 0) + " " + count(alex, "apple", 0));
    }

    /**
     * The server player holds 5 apples and the task, though run as the client player, removes 3 of
     * them, leaving 5 - 3 = 2.
     */
    @Test
    public void inventoryRemoveTakesFromTheServerPlayer() throws Exception {
        start(onChat("go", items("INVENTORY_REMOVE", "apple", 3)));
        player.field_71071_by.func_70441_a(stack("apple", 5, 0));
        fire();
        assertEquals(2, count(player, "apple", 0));
    }

    @Test
    public void itemIsDroppedInTheServerWorld() throws Exception {
        // The second task names an item that is not registered. The loop below demands exactly one
        // EntityItem, so that task must drop nothing while the stick task still drops.
        runOnClient("{task_type:ITEM,modid:minecraft,name:stick,meta:0,count:2,location_type:COORD,xCoord:3,yCoord:64,zCoord:5}",
                "{task_type:ITEM,modid:minecraft,name:stik,meta:0,count:2,location_type:COORD,xCoord:3,yCoord:64,zCoord:5}");
        EntityItem dropped = null;
        for (Entity e : world.field_72996_f) {
            if (e instanceof EntityItem) {
                // A second EntityItem fails here, because dropped is already set.
                assertNull(dropped);
                dropped = (EntityItem) e;
            }
        }
        assertNotNull(dropped);
        assertEquals(new BlockPos(3, 64, 5), new BlockPos(dropped));
        assertEquals(2, dropped.func_92059_d().field_77994_a);
        // Compares item kinds through a one-stick stack; the count is checked separately just
        // above.
        assertEquals(stack("stick", 1, 0).func_77973_b(), dropped.func_92059_d().func_77973_b());
    }

    /**
     * No tick runs between fire and the check, so the time is exactly 6000. TasksTest sees 6001
     * because its chat path ticks the world.
     */
    @Test
    public void timeIsSetInTheServerWorld() throws Exception {
        runOnClient("{task_type:TIME,time:6000}");
        assertEquals(6000, world.func_72820_D());
    }

    /**
     * SELF resolves to the server Steve: the sound is logged at Steve with volume 0.5 and pitch
     * 2.0, and effect 1 appears on player but not on client. Alex gets only effect 2, from
     * ALL_PLAYERS.
     */
    @Test
    public void soundAndPotionReachTheServerPlayer() throws Exception {
        start(onChat("go", "{task_type:SOUND,name:'mob.cow.say',player_type:SELF,volume:0.5,pitch:2}",
                "{task_type:POTION,target_type:SELF,target:'',id:1,duration:200,level:0}",
                "{task_type:POTION,target_type:ALL_PLAYERS,target:'',id:2,duration:200,level:0}"));
        EntityPlayerMP alex = alexOnBothSides();
        fire();
        assertEquals(Arrays.asList("mob.cow.say at Steve, 0.5, 2.0"), world.soundsPlayed);
        assertTrue(player.func_82165_m(1) && !client.func_82165_m(1));
        assertEquals("false true", alex.func_82165_m(1) + " " + alex.func_82165_m(2));
    }

    /**
     * The command is logged with the "(op)" mark, yet Steve is not an op afterwards. Once Steve is
     * made an op directly, a second run leaves him an op, so the task takes away only the op
     * status it granted.
     */
    @Test
    public void commandRunsAsOpOnlyWhileItRuns() throws Exception {
        runOnClient("{task_type:COMMAND,command:'time set 0',ignorePrivilages:true}");
        assertEquals(Arrays.asList("Steve: time set 0 (op)"), ((ServerCommandManager) game.server.func_71187_D()).commandsRun);
        assertFalse(game.server.func_71203_ab().func_152596_g(player.func_146103_bH()));
        game.server.func_71203_ab().func_152605_a(player.func_146103_bH());
        fire();
        assertTrue(game.server.func_71203_ab().func_152596_g(player.func_146103_bH()));
    }

    /**
     * The mob message spawns an Enderman at 1, 64, 2 in the server world. The check takes the last
     * entry of the entity list, so the spawn must be appended at the end.
     */
    @Test
    public void mobMessageSpawnsTheMob() throws Exception {
        start();
        AccidentallyCircumstantialEvents.network.sendToServer(new AceMobMessage("Enderman", 1, 64, 2));
        Entity mob = world.field_72996_f.get(world.field_72996_f.size() - 1);
        assertTrue(mob instanceof EntityEnderman);
        assertEquals(new BlockPos(1, 64, 2), new BlockPos(mob));
        assertSame(world, mob.field_70170_p);
    }

    /**
     * Two identical messages leave Steve's stored kills at 2, one per message.
     */
    @Test
    public void handlerCountMessageCountsForThePlayer() throws Exception {
        start();
        AccidentallyCircumstantialEvents.network.sendToServer(new AceHandlerCountMessage("kills", 5, 1));
        AccidentallyCircumstantialEvents.network.sendToServer(new AceHandlerCountMessage("kills", 5, 1));
        assertEquals(2, AceWorldData.forWorld(world).getPlayerData("Steve").func_74762_e("kills"));
    }

    /**
     * A right-click posted with the client player runs the INTERACT tasks for the server Steve;
     * the client player gets no chat.
     */
    @Test
    public void clientInteractRunsTheServerInteractTasks() throws Exception {
        start("{event_type:INTERACT,issuer:SELF,action:RIGHT_AIR,ignoreBlock:true,tasks:[" + tell("clicked") + "]}");
        MinecraftForge.EVENT_BUS.post(new PlayerInteractEvent(client, PlayerInteractEvent.Action.RIGHT_CLICK_AIR,
                new BlockPos(1, 2, 3), client.field_70170_p));
        assertEquals(Arrays.asList("clicked"), chat(player));
        assertTrue(chat(client).isEmpty());
    }

    /**
     * A client right-click runs RELOAD, with chat, tick and death definitions loaded beside it.
     * Saying "hi" afterwards must give exactly one "a": the chat event survives the reload, and no
     * second copy exists, which would give ["a", "a"].
     */
    @Test
    public void reloadFromAClientClickReloads() throws Exception {
        start("{event_type:INTERACT,issuer:SELF,action:RIGHT_AIR,ignoreBlock:true,tasks:[{task_type:RELOAD}]}", onChat("hi", tell("a")),
                "{event_type:TICK,ticks:5,tasks:[]}", "{event_type:DEATH,entity:PLAYER,tasks:[]}");
        MinecraftForge.EVENT_BUS.post(new PlayerInteractEvent(client, PlayerInteractEvent.Action.RIGHT_CLICK_AIR,
                new BlockPos(1, 2, 3), client.field_70170_p));
        game.say("hi");
        assertEquals(Arrays.asList("a"), chat(player));
    }

    /**
     * An Enderman built in the client world still triggers the INTERACT_ENT tasks for the server
     * player.
     */
    @Test
    public void clientEntityInteractRunsTheServerTasks() throws Exception {
        start("{event_type:INTERACT_ENT,entity:Enderman,tasks:[" + tell("touched") + "]}");
        MinecraftForge.EVENT_BUS.post(new EntityInteractEvent(client, new EntityEnderman(client.field_70170_p)));
        assertEquals(Arrays.asList("touched"), chat(player));
        assertTrue(chat(client).isEmpty());
    }

    @Test
    public void resourcePackServesTheConfigFolder() throws Exception {
        start();
        File file = new File(tmp.getRoot(), "AccidentallyCircumstantialEvents/assets/acemap/sounds/ding.txt");
        // Files.write does not create missing parent folders, so they are made first.
        file.getParentFile().mkdirs();
        Files.write(file.toPath(), "ding".getBytes("UTF-8"));
        // Reads the client's private resource pack list by reflection; the loop keeps the last
        // AceResource it finds.
        List<IResourcePack> packs = ObfuscationReflectionHelper.getPrivateValue(Minecraft.class, Minecraft.func_71410_x(), "field_110449_ao");
        AceResource pack = null;
        for (IResourcePack p : packs) {
            if (p instanceof AceResource) {
                pack = (AceResource) p;
            }
        }
        assertNotNull(pack);
        InputStream in = pack.func_110590_a(new ResourceLocation("acemap:sounds/ding.txt"));
        // The \A delimiter makes Scanner return the whole stream as one token.
        assertEquals("ding", new Scanner(in, "UTF-8").useDelimiter("\\A").next());
        in.close();
        // The pack serves only the acemap domain, and it answers both the metadata query and the
        // pack image query with null.
        assertEquals(Collections.singleton("acemap"), pack.func_110587_b());
        assertNull(pack.func_135058_a(new IMetadataSerializer(), "pack"));
        assertNull(pack.func_110586_a());
        // A separate final variable, because pack is reassigned in the loop and so cannot be
        // captured by the lambda.
        final AceResource served = pack;
        assertThrows(FileNotFoundException.class, () -> served.func_110590_a(new ResourceLocation("acemap:sounds/none.txt")));
    }

    /**
     * The mod's identifier tool must have a name in the item registry once start has run.
     */
    @Test
    public void identifierItemIsRegistered() throws Exception {
        start();
        assertNotNull(GameData.getItemRegistry().getNameForObject(AccidentallyCircumstantialEvents.aceIdentifierTool));
    }
}

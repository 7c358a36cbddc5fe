package com.garnera.accidentallycircumstantialevents;

import example.ExampleGame;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.item.ItemStack;
import net.minecraft.util.IChatComponent;
import net.minecraft.world.WorldServer;
import net.minecraftforge.fml.common.registry.GameRegistry;

import org.junit.Rule;
import org.junit.rules.TemporaryFolder;

/**
 * The shared set-up: the example's game, started on a config folder that holds the given events.
 */
public abstract class GameTest {
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();
    protected ExampleGame game;
    protected EntityPlayerMP player;
    protected WorldServer world;

    /** Starts a game whose config folder holds the events, as one file. */
    protected void start(String... events) throws Exception {
        AccidentallyCircumstantialEvents.unregisterEvents();
        AccidentallyCircumstantialEvents.hasPlayerJoined.clear();
        write("events.json", "[" + String.join(",", events) + "]");
        game = new ExampleGame(tmp.getRoot());
        player = game.player;
        world = game.world;
    }

    protected void write(String name, String json) throws Exception {
        File dir = new File(tmp.getRoot(), "AccidentallyCircumstantialEvents");
        dir.mkdirs();
        Files.write(new File(dir, name).toPath(), json.getBytes("UTF-8"));
    }

    /** A CHAT event for the line, running the tasks. */
    protected static String onChat(String line, String... tasks) {
        return "{event_type:CHAT,message:'" + line + "',tasks:[" + String.join(",", tasks) + "]}";
    }

    /** A CHAT task telling the issuer the text, gated by the conditions. */
    protected static String tell(String text, String... conditions) {
        return "{task_type:CHAT,receiver_type:SELF,message:'" + text + "',conditions:[" + String.join(",", conditions) + "]}";
    }

    protected static List<String> chat(EntityPlayer p) {
        List<String> lines = new ArrayList<String>();
        for (IChatComponent c : p.chatReceived) {
            lines.add(c.func_150260_c());
        }
        return lines;
    }

    /** How many of minecraft:name with the meta the player holds. */
    protected static int count(EntityPlayer p, String name, int meta) {
        int n = 0;
        for (ItemStack s : p.field_71071_by.field_70462_a) {
            if (s != null && s.func_77973_b() == GameRegistry.findItem("minecraft", name) && s.func_77952_i() == meta) {
                n += s.field_77994_a;
            }
        }
        return n;
    }

    protected static ItemStack stack(String name, int count, int meta) {
        return new ItemStack(GameRegistry.findItem("minecraft", name), count, meta);
    }
}

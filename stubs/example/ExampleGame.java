// Example host, beside the stand-in game (not part of the mod jar): sets up a singleplayer game,
// starts the mod as Forge does, says each line as the player's chat, ticking the world after each,
// and prints what the game shows.
// Run: mvn -q compile exec:java -Dexec.args="CONFIG_FOLDER 'line one' 'line two'"
package example;

import com.garnera.accidentallycircumstantialevents.AccidentallyCircumstantialEvents;
import com.mojang.authlib.GameProfile;

import java.io.File;
import java.io.PrintStream;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.Map;
import java.util.UUID;

import net.minecraft.client.Minecraft;
import net.minecraft.command.ServerCommandManager;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.init.Bootstrap;
import net.minecraft.item.ItemStack;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.BlockPos;
import net.minecraft.util.ChatComponentText;
import net.minecraft.world.WorldServer;
import net.minecraftforge.common.DimensionManager;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.ServerChatEvent;
import net.minecraftforge.fml.common.FMLCommonHandler;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.event.FMLInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;
import net.minecraftforge.fml.common.gameevent.TickEvent;
import net.minecraftforge.fml.common.registry.GameRegistry;
import net.minecraftforge.fml.relauncher.Side;

public class ExampleGame {
    public final MinecraftServer server = new MinecraftServer();
    public final WorldServer world = new WorldServer(0);
    public final EntityPlayerMP player;

    /** Sets up the game, starts the mod with the given mod configuration folder, connects Steve. */
    public ExampleGame(File configFolder) throws Exception {
        Bootstrap.func_151354_b();
        DimensionManager.setWorld(0, world);
        new Minecraft();
        Class<?> modClass = AccidentallyCircumstantialEvents.class;
        Object mod = modClass.newInstance();
        for (Field f : modClass.getFields()) {
            if (f.isAnnotationPresent(Mod.Instance.class)) {
                f.set(null, mod);
            }
        }
        GameRegistry.activeModId = modClass.getAnnotation(Mod.class).modid();
        lifecycle(mod, new FMLPreInitializationEvent(configFolder));
        // FML goes on to post-initialization and server-start events; this host stops after
        // initialization.
        lifecycle(mod, new FMLInitializationEvent(Side.CLIENT));
        GameRegistry.activeModId = "minecraft";
        player = new EntityPlayerMP(world, new GameProfile(UUID.randomUUID(), "Steve"));
        player.func_70107_b(0.5, 64, 0.5);
        server.func_71203_ab().func_72355_a(player);
    }

    private static void lifecycle(Object mod, Object event) throws Exception {
        for (Method m : mod.getClass().getMethods()) {
            if (m.isAnnotationPresent(Mod.EventHandler.class) && m.getParameterTypes()[0].isInstance(event)) {
                m.invoke(mod, event);
            }
        }
    }

    /** The player says the line (shown to all players unless cancelled), then the world ticks. */
    public void say(String line) {
        ServerChatEvent event = new ServerChatEvent(player, line, new ChatComponentText("<" + player.func_70005_c_() + "> " + line));
        if (!MinecraftForge.EVENT_BUS.post(event)) {
            for (EntityPlayer p : world.field_73010_i) {
                p.func_146105_b(event.component);
            }
        }
        // A real server also posts a START-phase WorldTickEvent before the world ticks; this host
        // posts only END, after it.
        world.func_72835_b();
        FMLCommonHandler.instance().bus().post(new TickEvent.WorldTickEvent(Side.SERVER, TickEvent.Phase.END, world));
    }

    public void print(PrintStream out) {
        for (EntityPlayer p : world.field_73010_i) {
            out.println("chat to " + p.func_70005_c_() + ": " + p.chatReceived);
            for (ItemStack s : p.field_71071_by.field_70462_a) {
                if (s != null) {
                    out.println("inventory of " + p.func_70005_c_() + ": " + s);
                }
            }
            out.println("potion effects of " + p.func_70005_c_() + ": " + p.func_70651_bq());
        }
        for (Entity e : world.field_72996_f) {
            if (!(e instanceof EntityPlayer)) {
                out.println("entity: " + e.func_70005_c_() + " at " + new BlockPos(e));
            }
        }
        for (Map.Entry<BlockPos, ?> b : world.blocks.entrySet()) {
            out.println("block at " + b.getKey() + ": " + b.getValue());
        }
        out.println("commands run: " + ((ServerCommandManager) server.func_71187_D()).commandsRun);
        out.println("sounds played: " + world.soundsPlayed);
        out.println("world time: " + world.func_72820_D());
    }

    public static void main(String[] args) throws Exception {
        ExampleGame game = new ExampleGame(new File(args[0]));
        for (int i = 1; i < args.length; i++) {
            game.say(args[i]);
        }
        game.print(System.out);
    }
}

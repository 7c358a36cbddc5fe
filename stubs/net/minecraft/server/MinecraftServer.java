// Stand-in for the game: the server, with its command manager, profile cache and player list;
// its worlds are those registered in DimensionManager.
package net.minecraft.server;

import net.minecraft.command.ICommandManager;
import net.minecraft.command.ServerCommandManager;
import net.minecraft.server.management.PlayerProfileCache;
import net.minecraft.server.management.ServerConfigurationManager;
import net.minecraft.world.WorldServer;
import net.minecraftforge.common.DimensionManager;

public class MinecraftServer {
    private static MinecraftServer mcServer;
    private final ServerCommandManager commandManager = new ServerCommandManager();
    private final PlayerProfileCache profileCache = new PlayerProfileCache();
    private final ServerConfigurationManager serverConfigManager = new ServerConfigurationManager();

    public MinecraftServer() {
        mcServer = this;
    }

    public static MinecraftServer func_71276_C() {
        return mcServer;
    }

    public ICommandManager func_71187_D() {
        return commandManager;
    }

    public PlayerProfileCache func_152358_ax() {
        return profileCache;
    }

    public ServerConfigurationManager func_71203_ab() {
        return serverConfigManager;
    }

    /** Runs the task on the server's thread; the stand-in has no other, so it runs at once. */
    public void func_152344_a(Runnable task) {
        task.run();
    }

    public WorldServer func_71218_a(int dimension) {
        return DimensionManager.getWorld(dimension);
    }
}

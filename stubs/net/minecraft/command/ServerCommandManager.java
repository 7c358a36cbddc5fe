// Stand-in for the game: runs a command by recording who sent it, its text and whether the
// sender was op at that moment.
package net.minecraft.command;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.server.MinecraftServer;

public class ServerCommandManager implements ICommandManager {
    /** The commands run, as "sender: text", with " (op)" when the sender was op. */
    public final List<String> commandsRun = new ArrayList<String>();

    public int func_71556_a(ICommandSender sender, String command) {
        boolean op = !(sender instanceof EntityPlayerMP)
                || MinecraftServer.func_71276_C().func_71203_ab().func_152596_g(((EntityPlayerMP) sender).func_146103_bH());
        commandsRun.add(sender.func_70005_c_() + ": " + command + (op ? " (op)" : ""));
        return 1;
    }
}

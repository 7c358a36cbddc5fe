// Stand-in for the game: the server's connected players and its op list.
package net.minecraft.server.management;

import com.mojang.authlib.GameProfile;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.network.NetHandlerPlayServer;
import net.minecraft.server.MinecraftServer;

public class ServerConfigurationManager {
    public final List<EntityPlayerMP> field_72404_b = new ArrayList<EntityPlayerMP>();
    private final Set<GameProfile> ops = new HashSet<GameProfile>();

    /** Connects the player: its net handler, its profile in the cache, and spawns it into its world. */
    public void func_72355_a(EntityPlayerMP player) {
        new NetHandlerPlayServer(player);
        MinecraftServer.func_71276_C().func_152358_ax().func_152649_a(player.func_146103_bH());
        field_72404_b.add(player);
        player.field_70170_p.func_72838_d(player);
    }

    public void func_152605_a(GameProfile profile) {
        ops.add(profile);
    }

    public void func_152610_b(GameProfile profile) {
        ops.remove(profile);
    }

    public boolean func_152596_g(GameProfile profile) {
        return ops.contains(profile);
    }
}

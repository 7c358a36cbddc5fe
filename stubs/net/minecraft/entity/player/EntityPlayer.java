// Stand-in for the game: a player, with its inventory and the chat lines it received.
package net.minecraft.entity.player;

import com.mojang.authlib.GameProfile;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.inventory.Container;
import net.minecraft.util.IChatComponent;
import net.minecraft.world.World;

public abstract class EntityPlayer extends EntityLivingBase {
    public InventoryPlayer field_71071_by = new InventoryPlayer();
    public Container field_71069_bz = new Container(Arrays.asList(field_71071_by.field_70462_a));
    /** The chat lines shown to this player. */
    public final List<IChatComponent> chatReceived = new ArrayList<IChatComponent>();
    private final GameProfile gameProfile;

    public EntityPlayer(World world, GameProfile profile) {
        super(world);
        gameProfile = profile;
    }

    public GameProfile func_146103_bH() {
        return gameProfile;
    }

    @Override
    public String func_70005_c_() {
        return gameProfile.getName();
    }

    public String getDisplayNameString() {
        return func_70005_c_();
    }

    public void func_146105_b(IChatComponent message) {
        // Messages are only recorded here; the game's server player sends them to the client in a
        // chat packet.
        chatReceived.add(message);
    }
}

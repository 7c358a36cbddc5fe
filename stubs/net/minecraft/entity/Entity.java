// Stand-in for the game: anything that lives in a world.
package net.minecraft.entity;

import java.util.UUID;

import net.minecraft.command.ICommandSender;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.ChatComponentText;
import net.minecraft.util.IChatComponent;
import net.minecraft.world.World;

public abstract class Entity implements ICommandSender {
    public World field_70170_p;
    public double field_70165_t;
    public double field_70163_u;
    public double field_70161_v;
    public int field_71093_bK;
    private final UUID entityUniqueID = UUID.randomUUID();
    private String customName;

    public Entity(World world) {
        field_70170_p = world;
        if (world != null) {
            field_71093_bK = world.dimension;
        }
    }

    public UUID func_110124_au() {
        return entityUniqueID;
    }

    public void func_70107_b(double x, double y, double z) {
        field_70165_t = x;
        field_70163_u = y;
        field_70161_v = z;
    }

    /** Reads the entity's saved data; this stand-in keeps its CustomName. */
    public void func_70020_e(NBTTagCompound tag) {
        if (tag.func_74764_b("CustomName")) {
            customName = tag.func_74779_i("CustomName");
        }
    }

    public String func_70005_c_() {
        // Without a custom name this gives the bare registry name, or null, unlike the game's
        // localized "entity.<name>.name" text.
        return customName != null ? customName : EntityList.func_75621_b(this);
    }

    public IChatComponent func_145748_c_() {
        return new ChatComponentText(func_70005_c_());
    }

    public Entity func_174793_f() {
        return this;
    }
}

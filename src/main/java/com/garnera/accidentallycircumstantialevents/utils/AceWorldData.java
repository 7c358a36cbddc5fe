package com.garnera.accidentallycircumstantialevents.utils;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.world.World;
import net.minecraft.world.WorldSavedData;
import net.minecraft.world.storage.MapStorage;

/**
 * The mod's saved data of one dimension: one NBT compound per player name.
 */
public class AceWorldData extends WorldSavedData {
    private static final String IDENTIFIER = "AccidentallyCircumstantialEvents";

    private HashMap<String, NBTTagCompound> playerData = new HashMap<String, NBTTagCompound>();

    /**
     * Used by the game when it loads the data.
     */
    public AceWorldData(String name) {
        super(name);
    }

    /**
     * Gets the data kept in the world's storage, creating it if there is none.
     */
    public static AceWorldData forWorld(World world) {
        MapStorage storage = world.func_175693_T();
        AceWorldData data = (AceWorldData) storage.func_75742_a(AceWorldData.class, IDENTIFIER);
        if (data == null) {
            data = new AceWorldData(IDENTIFIER);
            storage.func_75745_a(IDENTIFIER, data);
        }
        return data;
    }

    /**
     * @return The player's compound, or null when there is none.
     */
    public NBTTagCompound getPlayerData(String name) {
        return this.playerData.get(name);
    }

    public void storePlayerData(String name, NBTTagCompound compound) {
        this.playerData.put(name, compound);
    }

    @Override
    public void func_76184_a(NBTTagCompound nbt) {
        for (String name : nbt.func_150296_c()) {
            this.playerData.put(name, nbt.func_74775_l(name));
        }
    }

    @Override
    public void func_76187_b(NBTTagCompound nbt) {
        for (Map.Entry<String, NBTTagCompound> entry : this.playerData.entrySet()) {
            nbt.func_74782_a(entry.getKey(), entry.getValue());
        }
    }
}

// Stand-in for the game: a number of one item with its metadata and tag.
package net.minecraft.item;

import net.minecraft.nbt.NBTTagCompound;
import net.minecraftforge.fml.common.registry.GameData;

public class ItemStack {
    public int field_77994_a;
    private final Item item;
    private final int itemDamage;
    private NBTTagCompound stackTagCompound;

    public ItemStack(Item item, int count, int meta) {
        this.item = item;
        this.field_77994_a = count;
        this.itemDamage = meta;
    }

    public Item func_77973_b() {
        return item;
    }

    public int func_77952_i() {
        return itemDamage;
    }

    public NBTTagCompound func_77978_p() {
        return stackTagCompound;
    }

    public void func_77982_d(NBTTagCompound tag) {
        stackTagCompound = tag;
    }

    @Override
    public String toString() {
        // Unlike the game's "count x unlocalized name @ meta", this gives count, registry name,
        // meta and tag.
        return field_77994_a + " " + GameData.getItemRegistry().getNameForObject(item) + ":" + itemDamage
                + (stackTagCompound == null ? "" : " " + stackTagCompound);
    }
}

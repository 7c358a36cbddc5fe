// Stand-in for the game: a player's 36 main inventory slots.
package net.minecraft.entity.player;

import net.minecraft.item.ItemStack;

public class InventoryPlayer {
    public ItemStack[] field_70462_a = new ItemStack[36];
    public int field_70461_c;

    /** Fills stacks of the same item, meta and tag up to 64, then empty slots; true when all fit. */
    public boolean func_70441_a(ItemStack stack) {
        if (stack == null || stack.field_77994_a <= 0 || stack.func_77973_b() == null) {
            return false;
        }
        for (int pass = 0; pass < 2; pass++) {
            for (int i = 0; i < field_70462_a.length && stack.field_77994_a > 0; i++) {
                ItemStack slot = field_70462_a[i];
                if (pass == 1 && slot == null) {
                    slot = field_70462_a[i] = new ItemStack(stack.func_77973_b(), 0, stack.func_77952_i());
                    slot.func_77982_d(stack.func_77978_p());
                } else if (slot == null || slot.func_77973_b() != stack.func_77973_b() || slot.func_77952_i() != stack.func_77952_i()
                        || !String.valueOf(slot.func_77978_p()).equals(String.valueOf(stack.func_77978_p()))) {
                    continue;
                }
                int moved = Math.min(stack.field_77994_a, 64 - slot.field_77994_a);
                slot.field_77994_a += moved;
                stack.field_77994_a -= moved;
            }
        }
        return stack.field_77994_a == 0;
    }
}

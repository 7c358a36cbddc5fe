// Stand-in for the game: a chat message.
package net.minecraft.util;

public interface IChatComponent {
    String func_150254_d();

    String func_150260_c();
}

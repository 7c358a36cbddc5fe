// Stand-in for the game: a plain chat message.
package net.minecraft.util;

public class ChatComponentText implements IChatComponent {
    private final String text;

    public ChatComponentText(String text) {
        this.text = text;
    }

    /**
     * Returns the bare text, without the formatting codes the game adds.
     */
    public String func_150254_d() {
        return text;
    }

    public String func_150260_c() {
        return text;
    }

    @Override
    public String toString() {
        return text;
    }
}

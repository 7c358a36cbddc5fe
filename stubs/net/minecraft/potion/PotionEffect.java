// Stand-in for the game: a potion effect on a living entity.
package net.minecraft.potion;

public class PotionEffect {
    private final int potionID;
    private final int duration;
    private final int amplifier;

    public PotionEffect(int id, int duration, int amplifier) {
        this.potionID = id;
        this.duration = duration;
        this.amplifier = amplifier;
    }

    public int func_76456_a() {
        return potionID;
    }

    @Override
    public String toString() {
        return "potion " + potionID + " x " + (amplifier + 1) + ", duration: " + duration;
    }
}

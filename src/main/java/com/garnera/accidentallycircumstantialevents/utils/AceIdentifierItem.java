package com.garnera.accidentallycircumstantialevents.utils;

import net.minecraft.item.Item;
import net.minecraftforge.fml.common.registry.GameRegistry;

/**
 * The mod's identifier item, named and registered with the game as
 * "aceIdentifierTool".
 */
public class AceIdentifierItem extends Item {

    public AceIdentifierItem() {
        this.func_77655_b("aceIdentifierTool");
        GameRegistry.registerItem(this, "aceIdentifierTool");
    }
}

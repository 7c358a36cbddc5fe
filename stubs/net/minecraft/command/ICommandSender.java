// Stand-in for the game: whoever runs a command.
package net.minecraft.command;

import net.minecraft.entity.Entity;
import net.minecraft.util.IChatComponent;

public interface ICommandSender {
    String func_70005_c_();

    IChatComponent func_145748_c_();

    Entity func_174793_f();
}

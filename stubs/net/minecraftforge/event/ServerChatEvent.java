// Stand-in for Forge: a player said a chat line on the server.
package net.minecraftforge.event;

import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.util.IChatComponent;
import net.minecraftforge.fml.common.eventhandler.Cancelable;
import net.minecraftforge.fml.common.eventhandler.Event;

@Cancelable
public class ServerChatEvent extends Event {
    public final String message;
    public final String username;
    public final EntityPlayerMP player;
    /**
     * Declared here as any chat message, where Forge declares it a ChatComponentTranslation.
     */
    public IChatComponent component;

    public ServerChatEvent(EntityPlayerMP player, String message, IChatComponent component) {
        this.player = player;
        this.username = player.func_70005_c_();
        this.message = message;
        this.component = component;
    }
}

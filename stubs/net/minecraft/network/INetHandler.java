// Stand-in for the game: one end of a connection.
package net.minecraft.network;

public interface INetHandler {
}

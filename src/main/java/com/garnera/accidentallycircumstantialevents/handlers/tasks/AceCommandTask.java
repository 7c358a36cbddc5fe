/*
 * Runs a configured command as the issuing player once the conditions pass. When a server instance
 * with a command manager exists and the issuer's world has field_72995_K false, the command is
 * dispatched directly. Otherwise it is sent to the server as an AceCommandMessage carrying the
 * command and the ignore flag. ignoresPrivilegesFor lets the receiving side check that a requested
 * privileged command matches this task.
 */
package com.garnera.accidentallycircumstantialevents.handlers.tasks;

import com.google.gson.JsonObject;
import com.mojang.authlib.GameProfile;
import com.garnera.accidentallycircumstantialevents.AccidentallyCircumstantialEvents;
import com.garnera.accidentallycircumstantialevents.network.AceCommandMessage;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.server.MinecraftServer;

public class AceCommandTask extends AceTask {

	private String command;
	private boolean ignorePrivilages;
	
	public AceCommandTask(JsonObject o) {
		super.parseConditions(o);
		command = o.get("command").getAsString();
		// ignorePrivilages is false unless the key is present.
		ignorePrivilages = false;
		if(o.get("ignorePrivilages") != null) {
			ignorePrivilages = o.get("ignorePrivilages").getAsBoolean();
		}
	}

	@Override
	public void perform(Object[] parameters) {
		EntityPlayer issuer = (EntityPlayer)parameters[0];

		if(checkConditions(issuer)) {
			if(MinecraftServer.func_71276_C() != null && MinecraftServer.func_71276_C().func_71187_D() != null && !issuer.field_70170_p.field_72995_K) {
				if(ignorePrivilages) {
					// temporarily op a player who is not op yet so the command runs regardless of permission level
					GameProfile gameprofile = MinecraftServer.func_71276_C().func_152358_ax().func_152655_a(issuer.getDisplayNameString());
					// wasOp is read before the grant so that only a grant made here is revoked; a
					// player who already had it keeps it after the command.
					boolean wasOp = MinecraftServer.func_71276_C().func_71203_ab().func_152596_g(gameprofile);
					if(!wasOp)
						MinecraftServer.func_71276_C().func_71203_ab().func_152605_a(gameprofile);
					MinecraftServer.func_71276_C().func_71187_D().func_71556_a(issuer, command);
					if(!wasOp)
						MinecraftServer.func_71276_C().func_71203_ab().func_152610_b(gameprofile);
				} else {
					MinecraftServer.func_71276_C().func_71187_D().func_71556_a(issuer, command);
				}
			} else {
				AccidentallyCircumstantialEvents.network.sendToServer(new AceCommandMessage(command, ignorePrivilages));
			}
		}
	}

	/**
	 * Whether this task runs the command ignoring privileges; only then does the server op a
	 * client's player for it.
	 */
	public boolean ignoresPrivilegesFor(String command) {
		// Both the flag and an exact, case-sensitive match with the stored command are required.
		return ignorePrivilages && this.command.equals(command);
	}
}

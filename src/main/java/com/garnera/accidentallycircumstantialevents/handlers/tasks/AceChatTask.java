/*
 * Sends a fixed chat message to the players chosen by receiver_type: every player in the issuer's
 * world, those whose display name equals receiver, or the issuer alone. Conditions are checked
 * against each recipient rather than the issuer, so a player who fails them gets nothing.
 */
package com.garnera.accidentallycircumstantialevents.handlers.tasks;

import com.google.gson.JsonObject;
import com.garnera.accidentallycircumstantialevents.utils.enums.AceTargetEnum;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.ChatComponentText;
import net.minecraft.world.World;

public class AceChatTask extends AceTask {

	private String receiverType;
	private String message;
	private String receiver;
	
	public AceChatTask(JsonObject o) {
		super.parseConditions(o);
		receiverType = o.get("receiver_type").getAsString();
		message = o.get("message").getAsString();
		// receiver is only read by ONE_PLAYER, so it may be omitted.
		receiver = o.get("receiver") == null ? "" : o.get("receiver").getAsString();
	}
	
	@Override
	public void perform(Object[] parameters) {
		EntityPlayer issuer = (EntityPlayer)parameters[0];
		World w = issuer.field_70170_p;
		// valueOf throws for an unknown receiver_type, and enum values without a case below send
		// nothing.
		AceTargetEnum type = AceTargetEnum.valueOf(receiverType);
		
		switch(type) {
			case ALL_PLAYERS:
				for(EntityPlayer p : w.field_73010_i) {
					if(checkConditions(p)){
						p.func_146105_b(new ChatComponentText(message));
					}
				}
				break;
			case ONE_PLAYER:
				// The loop does not stop at the first match, so every player with that display
				// name receives the message.
				for(EntityPlayer p : w.field_73010_i) {
					if(receiver.equals(p.getDisplayNameString()) && checkConditions(p)) {
						p.func_146105_b(new ChatComponentText(message));
					}
				}
				break;
			case SELF:
				if(checkConditions(issuer)){
					issuer.func_146105_b(new ChatComponentText(message));
				}
				break;
		}
	}

}

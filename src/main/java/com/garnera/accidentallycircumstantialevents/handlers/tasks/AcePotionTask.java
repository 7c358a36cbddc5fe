package com.garnera.accidentallycircumstantialevents.handlers.tasks;

import com.google.gson.JsonObject;
import com.garnera.accidentallycircumstantialevents.AccidentallyCircumstantialEvents;
import com.garnera.accidentallycircumstantialevents.network.AcePotionMessage;
import com.garnera.accidentallycircumstantialevents.utils.AceLib;
import com.garnera.accidentallycircumstantialevents.utils.enums.AceTargetEnum;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.potion.PotionEffect;
import net.minecraft.world.World;

/**
 * Gives the potion effect with id, duration and level to each selected player who passes the
 * conditions.
 */
public class AcePotionTask extends AceTask {
	
	/**target_type*/
	private String target_type;
	
	/**target*/
	private String target;
	
	/**id*/
	private int id;
	
	/**duration*/
	private int duration;
	
	/**level*/
	private int level;
	
	public AcePotionTask(JsonObject o) {
		super.parseConditions(o);
		
		this.target_type = o.get("target_type").getAsString();
		this.target = o.get("target").getAsString();
		this.id = o.get("id").getAsInt();
		this.duration = o.get("duration").getAsInt();
		this.level = o.get("level").getAsInt();
		
	}

	@Override
	public void perform(Object[] parameters) {
		EntityPlayer issuer = (EntityPlayer)parameters[0];
		
		World w = issuer.field_70170_p;
		
		// valueOf throws if target_type names no AceTargetEnum constant. RANDOM and COORD give
		// nothing.
		AceTargetEnum type = AceTargetEnum.valueOf(target_type);
		
		switch (type) {		
		case ALL_PLAYERS:
			for(EntityPlayer p: w.field_73010_i) {
				if (checkConditions(p))
					applyPotion(p);
			}
			break;
			
		case COORD:
			break;
		case ONE_PLAYER:
			
			for(EntityPlayer p: w.field_73010_i) {
				if (p.getDisplayNameString().equals(target) && checkConditions(p))
					applyPotion(p);
			}
			
			break;
		case RANDOM:
			break;
		case SELF:
			if (checkConditions(issuer)) {
				applyPotion(issuer);
			}
			break;
		default:
			break;
		}
		
	}  
	
	/**
	 * In a client world the effect goes to the server in an AcePotionMessage that names p.
	 * Otherwise p gets it here.
	 */
	public void applyPotion(EntityPlayer p) {
		if (p.field_70170_p.field_72995_K) {
			AccidentallyCircumstantialEvents.network.sendToServer(new AcePotionMessage(p.getDisplayNameString(), this.id, this.duration, this.level));
		} else {
			p.func_70690_d(new PotionEffect(this.id, this.duration, this.level));
		}
	}
	
	/**
	 * Whether this task may give the message's effect to the player it names.
	 */
	public boolean gives(AcePotionMessage m) {
		return id == m.id && duration == m.duration && level == m.level && AceLib.choosesPlayer(target_type, target, m.player);
	}

}

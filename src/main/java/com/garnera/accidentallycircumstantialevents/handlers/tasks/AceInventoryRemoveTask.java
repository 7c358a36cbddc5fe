/*
 * Takes count items of modid:name with meta from players chosen by target_type. perform selects
 * the issuer, the player whose display name equals target, or each player in the issuer's world,
 * keeps those that pass checkConditions, and calls removeItem for each. removeItem either forwards
 * the request in an AceInventoryMessage when field_72995_K is set, or walks field_70462_a itself
 * and decrements matching stacks. takes lets the receiving side check a message against this
 * task's item, size, meta and target.
 */
package com.garnera.accidentallycircumstantialevents.handlers.tasks;

import com.google.gson.JsonObject;
import com.garnera.accidentallycircumstantialevents.AccidentallyCircumstantialEvents;
import com.garnera.accidentallycircumstantialevents.network.AceInventoryMessage;
import com.garnera.accidentallycircumstantialevents.utils.AceLib;
import com.garnera.accidentallycircumstantialevents.utils.enums.AceTargetEnum;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;
import net.minecraftforge.fml.common.registry.GameData;
import net.minecraftforge.fml.common.registry.GameRegistry;

public class AceInventoryRemoveTask extends AceTask {
	
	/**target*/
	private String target;
	
	/**target_type*/
	private String target_type;
	
	/**modid*/
	private String modid;
	
	/**name*/
	private String name;
	
	/**meta*/
	private int meta;
	
	/**count*/
	private int count;
	
	public AceInventoryRemoveTask(JsonObject o) {		
		super.parseConditions(o);

		this.modid = o.get("modid").getAsString();
		this.name = o.get("name").getAsString();
		this.target_type = o.get("target_type").getAsString();
		this.target = o.get("target").getAsString();
		this.meta = o.get("meta").getAsInt();
		this.count = o.get("count").getAsInt();
	}

	@Override
	public void perform(Object[] parameters) {
		EntityPlayer issuer = (EntityPlayer)parameters[0];
		World w = issuer.field_70170_p;
		
		// An unknown target_type makes valueOf throw; RANDOM and COORD remove nothing.
		AceTargetEnum type = AceTargetEnum.valueOf(target_type);
		
		switch (type) {
		case SELF:
			if (checkConditions(issuer)) {
				removeItem(issuer);
			}
			break;

		case ONE_PLAYER:
			for(EntityPlayer p: w.field_73010_i) {
				if (p.getDisplayNameString().equals(target) && checkConditions(p))
					removeItem(p);
			}
			
			break;

		case ALL_PLAYERS:
			for(EntityPlayer p: w.field_73010_i) {
				if (checkConditions(p))
					removeItem(p);
			}
			
			break;
			
		case RANDOM:
			break;
			
		case COORD:
			break;
		}
		
	}
	
	public void removeItem(EntityPlayer p) {
		// When field_72995_K is set, the request goes to the server in an AceInventoryMessage with
		// byte 1, where the add task uses 0, that names p.
		if (p.field_70170_p.field_72995_K) {
			AccidentallyCircumstantialEvents.network.sendToServer(new AceInventoryMessage(p.getDisplayNameString(), new ItemStack(GameRegistry.findItem(modid, name), count, meta), (byte)1));
		} else {
            // The size of wanted counts how many items are still to be removed.
            ItemStack wanted = new ItemStack(GameRegistry.findItem(modid, name), count, meta);
			
			// Slots are matched by the modid and name parts plus meta, so stacks of the same item
			// match whatever NBT tag they carry.
			String[] wantedName = GameData.getItemRegistry().getNameForObject(wanted.func_77973_b()).toString().split(":");
			// take matching items from the main inventory until the requested count is gone
			for(int i=0; i<p.field_71071_by.field_70462_a.length && wanted.field_77994_a>0; ++i){
                ItemStack slotStack = p.field_71071_by.field_70462_a[i];
				if(slotStack!=null){
					
					String[] slotName = GameData.getItemRegistry().getNameForObject(slotStack.func_77973_b()).toString().split(":");
					if(slotName[0].equals(wantedName[0]) && slotName[1].equals(wantedName[1])){
						if(wanted.func_77952_i() == slotStack.func_77952_i()){
							// Items are moved one at a time; for example wanted 5 against a slot
							// of 3 empties that slot and leaves 2 to seek in later slots.
							while(wanted.field_77994_a>0 && slotStack.field_77994_a>0){
								wanted.field_77994_a--;
								slotStack.field_77994_a--;
								
								// Emptied slots are set to null so no zero-size stack is left
								// behind.
								if(slotStack.field_77994_a <= 0)
								p.field_71071_by.field_70462_a[i] = null;
							}
						}
					}
				}
			}
		}
	}
	
	/**
	 * Whether removeItem may take the message's stack from the player it names.
	 */
	public boolean takes(AceInventoryMessage m) {
		ItemStack is = m.itemStack;
		// The stack must equal this task's item, size and meta exactly, so a request for 2 items
		// fails when count is 3; NBT is not compared.
		return is != null && is.func_77973_b() == GameRegistry.findItem(modid, name) && is.field_77994_a == count && is.func_77952_i() == meta
				&& AceLib.choosesPlayer(target_type, target, m.player);
	}
}

/*
 * Gives a configured item stack, optionally tagged with NBT parsed from a string, to players
 * chosen by target_type. perform picks recipients (the issuer, the player whose display name
 * equals target, or each player in the issuer's world) that pass checkConditions and hands each to
 * addItem. addItem builds the stack and either adds it to field_71071_by directly or, when
 * field_72995_K is set on the player's world, sends an AceInventoryMessage to the server. gives
 * lets the receiving side check that a message matches this task's stack, tag and target.
 */
package com.garnera.accidentallycircumstantialevents.handlers.tasks;

import com.google.gson.JsonObject;
import com.garnera.accidentallycircumstantialevents.AccidentallyCircumstantialEvents;
import com.garnera.accidentallycircumstantialevents.network.AceInventoryMessage;
import com.garnera.accidentallycircumstantialevents.utils.AceLib;
import com.garnera.accidentallycircumstantialevents.utils.enums.AceTargetEnum;

import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.JsonToNBT;
import net.minecraft.nbt.NBTBase;
import net.minecraft.nbt.NBTException;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.ChatComponentText;
import net.minecraft.world.World;
import net.minecraftforge.event.entity.item.ItemExpireEvent;
import net.minecraftforge.fml.common.registry.GameRegistry;

public class AceInventoryAddTask extends AceTask {
	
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
	
	/**nbt*/
	private String nbt;
	
	public AceInventoryAddTask(JsonObject o) {		
		super.parseConditions(o);

		this.modid = o.get("modid").getAsString();
		this.name = o.get("name").getAsString();
		this.target_type = o.get("target_type").getAsString();
		this.target = o.get("target").getAsString();
		this.meta = o.get("meta").getAsInt();
		this.count = o.get("count").getAsInt();
		
		// nbt stays null when absent; addItem and gives treat null and empty alike as no tag.
		if (o.has("nbt"))
			this.nbt = o.get("nbt").getAsString();
	}

	@Override
	public void perform(Object[] parameters) {
		EntityPlayer issuer = (EntityPlayer)parameters[0];
		
		if (issuer != null) {
			World w = issuer.field_70170_p;
			
			// An unknown target_type makes valueOf throw before any item is given; RANDOM and
			// COORD give nothing.
			AceTargetEnum type = AceTargetEnum.valueOf(target_type);
			
			switch (type) {
			case SELF:
				boolean progress = false;
				
				// an expiring item is checked instead of the player
				if (parameters.length >= 2 && parameters[1] instanceof ItemExpireEvent) {
					EntityItem i = ((ItemExpireEvent)parameters[1]).entityItem;
					progress = checkConditions(i);
				} else {
					progress = checkConditions(issuer);
				}
				
				if (progress) {
					addItem(issuer);
				}
				
				break;

			case ONE_PLAYER:
				// target is compared exactly, case included, and every player with that display
				// name is served.
				for(EntityPlayer p: w.field_73010_i) {
					if (p.getDisplayNameString().equals(target) && checkConditions(p))
						addItem(p);
				}
				
				break;

			case ALL_PLAYERS:
				for(EntityPlayer p: w.field_73010_i) {
					if (checkConditions(p)) {
						addItem(p);						
					}
				}
				
				break;
				
			case RANDOM:
				break;
				
			case COORD:
				break;
			}
		}
		
	} 
	
	public void addItem(EntityPlayer p) {
		ItemStack is = new ItemStack(GameRegistry.findItem(modid, name), count, meta);
		if (nbt != null && nbt.length() > 0) {
			NBTBase nbtbase = null;
			
			try {
				// A parse failure only prints the trace; nbtbase stays null, the player is told
				// below, and the stack is still given without a tag.
				nbtbase = JsonToNBT.func_180713_a(nbt);
			} catch (NBTException e) {
				e.printStackTrace();
			}
			
			// A parsed value that is not a compound is rejected with the same message.
			if (nbtbase != null && (nbtbase instanceof NBTTagCompound)) {
				is.func_77982_d((NBTTagCompound) nbtbase);
			} else {
				p.func_146105_b(new ChatComponentText("Item created with ACE has bad NBT"));
			}
		}

		// When field_72995_K is set, the stack goes to the server in an AceInventoryMessage with
		// byte 0 that names p. Otherwise it goes straight into field_71071_by.
		if (p.field_70170_p.field_72995_K) {
			AccidentallyCircumstantialEvents.network.sendToServer(new AceInventoryMessage(p.getDisplayNameString(), is, (byte)0));
		} else {
			p.field_71071_by.func_70441_a(is);
		}
	}
	
	/**
	 * Whether addItem may give the message's stack, tag and all, to the player it names.
	 */
	public boolean gives(AceInventoryMessage m) {
		NBTBase tag = null;
		try {
			// A parse failure here is swallowed and leaves tag null, so a matching message must
			// then carry no tag at all.
			tag = nbt != null && nbt.length() > 0 ? JsonToNBT.func_180713_a(nbt) : null;
		} catch (NBTException e) {
		}
		ItemStack is = m.itemStack;
		// Item, size, meta and tag must all equal this task's settings exactly; for example a
		// message stack of 3 items fails when count is 4. The final test passes target_type,
		// target and the named player to AceLib.choosesPlayer.
		return is != null && is.func_77973_b() == GameRegistry.findItem(modid, name) && is.field_77994_a == count && is.func_77952_i() == meta
				&& (tag instanceof NBTTagCompound ? tag.equals(is.func_77978_p()) : is.func_77978_p() == null)
				&& AceLib.choosesPlayer(target_type, target, m.player);
	}
}

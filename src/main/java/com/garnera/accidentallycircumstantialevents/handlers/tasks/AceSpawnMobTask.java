/*
 * Spawns an entity named by mobType at a place chosen by location_type, when checkConditions
 * passes for the entity in parameters[0]. perform picks the position: the fixed xCoord, yCoord,
 * zCoord for COORD, the issuer's position for SELF, or a random nearby air block for RANDOM;
 * ALL_PLAYERS spawns nothing. spawnMob looks up the class in EntityList.field_75625_b, builds it
 * through its World constructor, applies an optional NBT compound, places it and hands it to
 * func_72838_d.
 */
package com.garnera.accidentallycircumstantialevents.handlers.tasks;

import com.google.gson.JsonObject;
import com.garnera.accidentallycircumstantialevents.AccidentallyCircumstantialEvents;
import com.garnera.accidentallycircumstantialevents.utils.enums.AceTargetEnum;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityList;
import net.minecraft.nbt.JsonToNBT;
import net.minecraft.nbt.NBTBase;
import net.minecraft.nbt.NBTException;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.BlockPos;
import net.minecraft.world.World;

public class AceSpawnMobTask extends AceTask {

	/**type*/
	private String mobType;
	
	/**location_type*/
	private String location_type;
	
	/**xCoord*/
	private double xCoord;
	
	/**yCoord*/
	private double yCoord;
	
	/**zCoord*/
	private double zCoord;
	
	/**nbt*/
	private String nbt;


	/**radius*/
	private int radius = 0;
	
	public AceSpawnMobTask(JsonObject o) {	
		super.parseConditions(o);
		
		// The JSON key is type while the field is mobType; xCoord, yCoord and zCoord are required
		// even when location_type does not use them.
		this.mobType = o.get("type").getAsString();
		this.location_type = o.get("location_type").getAsString();
		this.xCoord = o.get("xCoord").getAsDouble();
		this.yCoord = o.get("yCoord").getAsDouble();
		this.zCoord = o.get("zCoord").getAsDouble();
		
		if (o.has("nbt"))
			this.nbt = o.get("nbt").getAsString();
		
		if (o.has("radius"))
			this.radius = o.get("radius").getAsInt();
	}

	@Override
	public void perform(Object[] parameters) {
		Entity issuer = (Entity)parameters[0];
		World w = issuer.field_70170_p;
		
		// An unknown location_type makes valueOf throw before conditions are checked.
		AceTargetEnum type = AceTargetEnum.valueOf(location_type);
		
		if (checkConditions(issuer)) {
			switch (type) {
			case COORD:
				spawnMob(w, xCoord, yCoord, zCoord);
				break;
	
			case ALL_PLAYERS:
				break;
				
			case RANDOM:
				
				// up to 10 tries to find an air block within the radius
				for (int i = 0; i < 10; i++) {
					// Each axis moves by a whole number below radius, in either direction; radius 0
					// moves none. Example: radius 4 and issuer x 100.5 gives x from 97.5 to 103.5.
					double x = issuer.field_70165_t + AccidentallyCircumstantialEvents.aceRandom.nextInt(Math.max(radius, 1)) * (AccidentallyCircumstantialEvents.aceRandom.nextDouble() > 0.5 ? 1 : -1);
					double z = issuer.field_70161_v + AccidentallyCircumstantialEvents.aceRandom.nextInt(Math.max(radius, 1)) * (AccidentallyCircumstantialEvents.aceRandom.nextDouble() > 0.5 ? 1 : -1);
					double y = issuer.field_70163_u + AccidentallyCircumstantialEvents.aceRandom.nextInt(Math.max(radius, 1)) * (AccidentallyCircumstantialEvents.aceRandom.nextDouble() > 0.5 ? 1 : -1);
					
					// If all ten positions are non-air nothing spawns; with radius 0 or 1,
					// nextInt(1) always returns 0, so all ten tries test the issuer's own block.
					if (w.func_175623_d(new BlockPos(x, y, z))) {
						spawnMob(w, x, y, z);
						break;
					}
				}
				
				break;
				
			case SELF:
				spawnMob(w, issuer.field_70165_t, issuer.field_70163_u, issuer.field_70161_v);
				break;
			}
		}
		
	}
	
	@SuppressWarnings("unchecked")
	public void spawnMob(World w, double posX, double posY, double posZ) {
		Entity mob;
		// An unknown mobType gives null and nothing spawns.
		Class entClass = EntityList.field_75625_b.get(mobType);
		
		try {
			if (entClass != null) {
				// Only classes with a public constructor taking one World qualify; otherwise
				// NoSuchMethodException is caught and printed and nothing spawns.
				Constructor entConstructor = entClass.getConstructor(new Class[] {World.class });
				mob = (Entity) entConstructor.newInstance(new Object[] {w });

				if (nbt != null && nbt.length() > 0) {
					NBTBase nbtbase = null;

					try {
						nbtbase = JsonToNBT.func_180713_a(nbt);
					} catch (NBTException e) {
						e.printStackTrace();
					}

					// A tag that fails to parse or is not a compound is skipped and the mob spawns
					// without it.
					if (nbtbase != null && (nbtbase instanceof NBTTagCompound)) {
						mob.func_70020_e((NBTTagCompound) nbtbase);
	       		}
	    	}
	    	
	    	// Position is set after any tag is applied, so the chosen coordinates are the last
	    	// ones written.
	    	mob.func_70107_b(posX, posY, posZ);

	    	w.func_72838_d(mob);
			}
		} catch (InstantiationException e) {
			e.printStackTrace();
		} catch (IllegalAccessException e) {
			e.printStackTrace();
		} catch (IllegalArgumentException e) {
			e.printStackTrace();
		} catch (InvocationTargetException e) {
			e.printStackTrace();
		} catch (NoSuchMethodException e) {
			e.printStackTrace();
		} catch (SecurityException e) {
			e.printStackTrace();
		}
	}
}

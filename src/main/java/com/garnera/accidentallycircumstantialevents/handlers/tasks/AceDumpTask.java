/*
 * Writes the names of one kind of game object, chosen by objectType, to objectType + "_dump.txt"
 * under confDir, one entry per line. Entities, items and blocks give a set of registry names.
 * Achievements give a list whose field_75975_e values are written. The player and event parameters
 * are ignored and conditions are never checked.
 */
package com.garnera.accidentallycircumstantialevents.handlers.tasks;

import com.google.gson.JsonObject;
import com.garnera.accidentallycircumstantialevents.AccidentallyCircumstantialEvents;
import com.garnera.accidentallycircumstantialevents.utils.enums.AceDumpTypeEnum;

import net.minecraftforge.fml.common.registry.GameData;

import java.io.FileNotFoundException;
import java.io.PrintWriter;
import java.io.UnsupportedEncodingException;
import java.util.List;
import java.util.Set;

import net.minecraft.entity.EntityList;
import net.minecraft.stats.Achievement;
import net.minecraft.stats.AchievementList;

public class AceDumpTask extends AceTask {
	private String objectType;

	public AceDumpTask(JsonObject o) {
		super.parseConditions(o);
		objectType = o.get("objectType").getAsString();
	}
	
	@Override
	public void perform(Object[] parameters) {
		PrintWriter writer = null;
		try {
			// Opening a PrintWriter on a file name creates or truncates the file, so each run
			// replaces the previous dump.
			writer = new PrintWriter(AccidentallyCircumstantialEvents.confDir+objectType+"_dump.txt", "UTF-8");
			Set<?> names = null;
			List<Achievement> achievements = null;
			
			// An unknown objectType throws here, after the file is opened; that exception is not
			// caught, but finally still closes the now empty file.
			AceDumpTypeEnum type = AceDumpTypeEnum.valueOf(objectType);
			switch(type) {
				case ENTITY:
					names = EntityList.field_75625_b.keySet();
					break;
				case ITEM:
					names = GameData.getItemRegistry().func_148742_b();
					break;
				case BLOCK:
					names = GameData.getBlockRegistry().func_148742_b();
					break;
				case ACHIEVEMENT:
					achievements = AchievementList.field_76007_e;
					break;
				default:
					break;
			}
			
			// Null names and achievements with a null field_75975_e are skipped, so no blank
			// "null" lines are written.
			if(names != null) {
				for (Object name : names) {
					if(name != null)
						writer.println(name);
				}
			}
			
			if(achievements != null) {
				for (Achievement achievement : achievements) {
					if(achievement != null && achievement.field_75975_e != null)
						writer.println(achievement.field_75975_e);
				}
			}
		} catch (FileNotFoundException e) {
			// If the file cannot be opened, only the stack trace is printed and nothing is
			// written.
			e.printStackTrace();
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		}
		finally {
			if(writer != null) {
				writer.close(); 
			}
		}
	}

}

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
		java.io.PrintWriter writer = null;
		try {
			writer = new PrintWriter(AccidentallyCircumstantialEvents.confDir+objectType+"_dump.txt", "UTF-8");
			Set<?> se = null;
			List<Achievement> achiveList = null;
			
			AceDumpTypeEnum type = AceDumpTypeEnum.valueOf(objectType);
			switch(type) {
				case ENTITY:
					se = EntityList.field_75625_b.keySet();
					break;
				case ITEM:
					se = GameData.getItemRegistry().func_148742_b();
					break;
				case BLOCK:
					se = GameData.getBlockRegistry().func_148742_b();
					break;
				case ACHIEVEMENT:
					achiveList = AchievementList.field_76007_e;
					break;
				default:
					break;
			}
			
			if(se != null) {
				for (Object ent : se) {
					if(ent != null)
						writer.println(ent);
				}
			}
			
			if(achiveList != null) {
				for (Achievement achive : achiveList) {
					if(achive != null && achive.field_75975_e != null)
						writer.println(achive.field_75975_e);
				}
			}
		} catch (FileNotFoundException e) {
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

/*
 * Checks each condition type by gating one CHAT event per condition and reading back which gates
 * let their task run. startGates builds and starts the events, each test arranges the world,
 * inventory, scores or saved data, and held says every index and returns the player's chat. Most
 * conditions come in pairs, one arranged to hold and one to fail.
 */
package com.garnera.accidentallycircumstantialevents;

import static org.junit.Assert.assertEquals;

import com.garnera.accidentallycircumstantialevents.utils.AceWorldData;

import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.monster.EntityEnderman;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.potion.PotionEffect;
import net.minecraft.scoreboard.Scoreboard;
import net.minecraft.stats.AchievementList;
import net.minecraft.util.BlockPos;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.item.ItemExpireEvent;
import net.minecraftforge.fml.common.registry.GameRegistry;

import org.junit.Test;

/**
 * Each condition gates a CHAT task telling its index; the indices told are those that held.
 */
public class ConditionsTest extends GameTest {
    private int gates;

    private void startGates(String... conditions) throws Exception {
        String[] events = new String[conditions.length];
        for (int i = 0; i < conditions.length; i++) {
            // Event i fires on the line "i" and tells "i" only when condition i holds; the
            // condition string is spliced after condition_type, so it must be comma-separated
            // key:value pairs.
            events[i] = onChat("" + i, tell("" + i, "{condition_type:" + conditions[i] + "}"));
        }
        gates = conditions.length;
        start(events);
    }

    private String held() {
        for (int i = 0; i < gates; i++) {
            game.say("" + i);
        }
        // A line that matches a CHAT event is not echoed, as EventsTest expects, so the result
        // lists only the gates that held, for example "0,2".
        return String.join(",", chat(player));
    }

    @Test
    public void playerConditions() throws Exception {
        // The first AREA gives its corners high to low and is still expected to hold; index 16
        // holds because reversed inverts a failing dimension check.
        startGates("DIMENSION,dimension:0", "DIMENSION,dimension:1", "PLAYER_NAME,player:Steve", "PLAYER_NAME,player:Alex",
                "BIOME,biomeName:Plains", "BIOME,biomeName:Desert", "DIFFICULTY,name:NORMAL", "DIFFICULTY,name:HARD",
                "AREA,xCoord1:5,yCoord1:70,zCoord1:5,xCoord2:-5,yCoord2:60,zCoord2:-5", "AREA,xCoord1:1,yCoord1:60,zCoord1:1,xCoord2:5,yCoord2:70,zCoord2:5",
                "RADIUS_COORD,xCoord:3,yCoord:64,zCoord:0,radius:3", "RADIUS_COORD,xCoord:3,yCoord:64,zCoord:3,radius:3",
                "TIME,from:0,to:100", "TIME,from:200,to:300", "POTION,id:1", "POTION,id:2", "DIMENSION,dimension:1,reversed:true");
        // Potion id 1 for 100 ticks at amplifier 0, so gate 14 holds and gate 15 (id 2) does not.
        player.func_70690_d(new PotionEffect(1, 100, 0));
        assertEquals("0,2,4,6,8,10,12,14,16", held());
    }

    @Test
    public void itemConditions() throws Exception {
        startGates("INVENTORY,modid:minecraft,name:apple,meta:0", "INVENTORY,modid:minecraft,name:apple,meta:1",
                "INVENTORY,modid:minecraft,name:apple,meta:1,ignoreMeta:true", "USING,modid:minecraft,name:wool,meta:14",
                "USING,modid:minecraft,name:apple,meta:0");
        // The apple sits in slot 7, not 0, so INVENTORY must search past the first slot; gate 2
        // holds only through ignoreMeta.
        player.field_71071_by.field_70462_a[7] = stack("apple", 1, 0);
        player.field_71071_by.field_70462_a[0] = stack("wool", 1, 14);
        // The wool in slot 0 is expected to count as in use for gate 3, while the apple fails
        // USING at gate 4.
        assertEquals("0,2,3", held());
    }

    @Test
    public void proximityToBlocksAndMobs() throws Exception {
        startGates("PROXIMITY,target:BLOCK,modid:minecraft,name:wool,meta:14,mob:'',radius:3",
                "PROXIMITY,target:BLOCK,modid:minecraft,name:wool,meta:0,mob:'',radius:3",
                "PROXIMITY,target:MOB,modid:'',name:'',meta:0,mob:Enderman,radius:4",
                "PROXIMITY,target:MOB,modid:'',name:'',meta:0,mob:Enderman,radius:2");
        world.func_180501_a(new BlockPos(1, 62, 1), GameRegistry.findBlock("minecraft", "wool").func_176203_a(14), 2);
        EntityEnderman enderman = new EntityEnderman(world);
        enderman.func_70107_b(3, 64, 0);
        world.func_72838_d(enderman);
        // Red wool within radius 3 satisfies gate 0 but not gate 1's meta 0; the Enderman lies
        // inside radius 4 but outside radius 2.
        assertEquals("0,2", held());
    }

    @Test
    public void scoreAchievementAndCounterConditions() throws Exception {
        startGates("SCOREBOARD,objective:points,player_type:SELF,player:'',value:4,operand:GREATER",
                "SCOREBOARD,objective:points,player_type:ONE_PLAYER,player:Alex,value:7,operand:EQUALS",
                "SCOREBOARD,objective:points,player_type:SELF,player:'',value:5,operand:SMALLER",
                "ACHIEVEMENT,player:SELF,achievement:achievement.openInventory", "ACHIEVEMENT,player:SELF,achievement:achievement.mineWood",
                "HANDLER_COUNT,handlerIdentifier:kills,value:2,operand:EQUALS", "HANDLER_COUNT,handlerIdentifier:kills,value:2,operand:SMALLER");
        Scoreboard scores = world.func_96441_U();
        // Steve's 5 makes GREATER than 4 hold and SMALLER than 5 fail; Alex's 7 satisfies the
        // ONE_PLAYER check although Steve is the issuer.
        scores.func_96529_a("Steve", scores.func_96535_a("points")).func_96647_c(5);
        scores.func_96529_a("Alex", scores.func_96518_b("points")).func_96647_c(7);
        player.func_71029_a(AchievementList.field_76004_f);
        NBTTagCompound counters = new NBTTagCompound();
        counters.func_74768_a("kills", 2);
        // HANDLER_COUNT is expected to read the kills counter from Steve's compound, so EQUALS 2
        // holds and SMALLER 2 fails.
        AceWorldData.forWorld(world).storePlayerData("Steve", counters);
        assertEquals("0,1,3,5", held());
    }

    @Test
    public void chanceAtZeroAndHundred() throws Exception {
        startGates("CHANCE,chance:0", "CHANCE,chance:100");
        // With twenty extra tries and no "0" told, chance 0 never passed; held's round adds only
        // "1".
        for (int i = 0; i < 20; i++) {
            game.say("0");
        }
        assertEquals("1", held());
    }

    @Test
    public void itemOnBlockChecksTheExpiringItem() throws Exception {
        start("{event_type:ITEM_EXPIRE,modid:minecraft,name:apple,meta:0,tasks:[{task_type:INVENTORY_ADD,target_type:SELF,target:'',modid:minecraft,"
                + "name:stick,meta:0,count:1,conditions:[{condition_type:ITEM_ON_BLOCK,modid:minecraft,name:wool,meta:'minecraft:wool[color=red]',inWater:false}]},"
                + "{task_type:INVENTORY_ADD,target_type:SELF,target:'',modid:minecraft,name:diamond,meta:0,count:1,"
                + "conditions:[{condition_type:ITEM_ON_BLOCK,modid:minecraft,name:water,meta:'',inWater:true}]}]}");
        world.func_180501_a(new BlockPos(-3, 63, -1), GameRegistry.findBlock("minecraft", "wool").func_176203_a(14), 2);
        world.func_180501_a(new BlockPos(4, 64, 4), GameRegistry.findBlock("minecraft", "water").func_176223_P(), 2);
        // The block under (-2.3,64,-0.5) floors to (-3,63,-1), the wool; (4.5,64.2,4.5) lies
        // inside the water at (4,64,4); (9,64,9) matches neither, so one stick and one diamond
        // follow.
        for (double[] at : new double[][] { { -2.3, 64, -0.5 }, { 4.5, 64.2, 4.5 }, { 9, 64, 9 } }) {
            MinecraftForge.EVENT_BUS.post(new ItemExpireEvent(new EntityItem(world, at[0], at[1], at[2], stack("apple", 1, 0)), 0));
        }
        assertEquals(1, count(player, "stick", 0));
        assertEquals(1, count(player, "diamond", 0));
    }
}

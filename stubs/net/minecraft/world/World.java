// Stand-in for the game: a world holding block states by position (air elsewhere), entities and
// players, time, difficulty, a scoreboard, one biome, its saved data and the sounds played.
package net.minecraft.world;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.scoreboard.Scoreboard;
import net.minecraft.util.AxisAlignedBB;
import net.minecraft.util.BlockPos;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.biome.BiomeGenBase;
import net.minecraft.world.biome.WorldChunkManager;
import net.minecraft.world.storage.MapStorage;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.EntityJoinWorldEvent;
import net.minecraftforge.fml.common.registry.GameData;

public class World {
    public final boolean field_72995_K;
    public final int dimension;
    public final List<EntityPlayer> field_73010_i = new ArrayList<EntityPlayer>();
    public final List<Entity> field_72996_f = new ArrayList<Entity>();
    /** The blocks set, by position. */
    public final Map<BlockPos, IBlockState> blocks = new LinkedHashMap<BlockPos, IBlockState>();
    /** The sounds played, as "name at entity, volume, pitch". */
    public final List<String> soundsPlayed = new ArrayList<String>();
    private long totalTime;
    private long worldTime;
    private final Scoreboard worldScoreboard = new Scoreboard();
    private final WorldChunkManager chunkManager = new WorldChunkManager(new BiomeGenBase("Plains"));
    private final MapStorage perWorldStorage = new MapStorage();

    public World(boolean isRemote, int dimension) {
        field_72995_K = isRemote;
        this.dimension = dimension;
    }

    public IBlockState func_180495_p(BlockPos pos) {
        IBlockState state = blocks.get(pos);
        return state != null ? state : GameData.getBlockRegistry().getObject(new ResourceLocation("air")).func_176223_P();
    }

    public boolean func_180501_a(BlockPos pos, IBlockState state, int flags) {
        blocks.put(pos, state);
        return true;
    }

    public boolean func_175623_d(BlockPos pos) {
        return !blocks.containsKey(pos) || blocks.get(pos).func_177230_c().func_149739_a().equals("tile.air");
    }

    /** Adds the entity unless an EntityJoinWorldEvent listener cancels it; players always join. */
    public boolean func_72838_d(Entity entity) {
        if (entity instanceof EntityPlayer) {
            field_73010_i.add((EntityPlayer) entity);
        }
        if (MinecraftForge.EVENT_BUS.post(new EntityJoinWorldEvent(entity, this)) && !(entity instanceof EntityPlayer)) {
            return false;
        }
        field_72996_f.add(entity);
        return true;
    }

    /** One tick: the total and the day time go on by one. */
    public void func_72835_b() {
        totalTime++;
        worldTime++;
    }

    public long func_82737_E() {
        return totalTime;
    }

    public long func_72820_D() {
        return worldTime;
    }

    public void func_72877_b(long time) {
        worldTime = time;
    }

    public WorldChunkManager func_72959_q() {
        return chunkManager;
    }

    public EnumDifficulty func_175659_aa() {
        return EnumDifficulty.NORMAL;
    }

    public Scoreboard func_96441_U() {
        return worldScoreboard;
    }

    public MapStorage func_175693_T() {
        return perWorldStorage;
    }

    /** The entity of the class inside the box nearest to the given one, not that one itself. */
    public Entity func_72857_a(Class<?> entityClass, AxisAlignedBB box, Entity closestTo) {
        Entity nearest = null;
        for (Entity e : field_72996_f) {
            if (e != closestTo && entityClass.isInstance(e) && e.field_70165_t >= box.field_72340_a && e.field_70165_t <= box.field_72336_d
                    && e.field_70163_u >= box.field_72338_b && e.field_70163_u <= box.field_72337_e
                    && e.field_70161_v >= box.field_72339_c && e.field_70161_v <= box.field_72334_f
                    && (nearest == null || distanceSq(e, closestTo) < distanceSq(nearest, closestTo))) {
                nearest = e;
            }
        }
        return nearest;
    }

    /** The player nearest to the entity within the distance (any distance when it is negative). */
    public EntityPlayer func_72890_a(Entity entity, double distance) {
        EntityPlayer nearest = null;
        for (EntityPlayer p : field_73010_i) {
            double d = distanceSq(p, entity);
            if ((distance < 0 || d < distance * distance) && (nearest == null || d < distanceSq(nearest, entity))) {
                nearest = p;
            }
        }
        return nearest;
    }

    public void func_72956_a(Entity entity, String name, float volume, float pitch) {
        soundsPlayed.add(name + " at " + entity.func_70005_c_() + ", " + volume + ", " + pitch);
    }

    private static double distanceSq(Entity a, Entity b) {
        double x = a.field_70165_t - b.field_70165_t;
        double y = a.field_70163_u - b.field_70163_u;
        double z = a.field_70161_v - b.field_70161_v;
        return x * x + y * y + z * z;
    }
}

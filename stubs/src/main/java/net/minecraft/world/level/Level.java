// Stand-in for Minecraft's net.minecraft.world.level.Level: plain state, no simulation.
package net.minecraft.world.level;

import java.util.*;
import java.util.function.Predicate;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.RandomSource;
import net.minecraft.world.damagesource.DamageSources;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.SignBlock;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.material.FluidState;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.EntityJoinLevelEvent;

public class Level {
    public static final ResourceKey<Level> f_46428_ = ResourceKey.m_135785_(Registries.DIMENSION, new ResourceLocation("overworld"));

    public enum ExplosionInteraction { NONE, BLOCK, MOB, TNT }
    public record Sound(Player player, double x, double y, double z, SoundEvent sound, SoundSource source, float volume, float pitch) {}
    public record Particle(ParticleOptions options, double x, double y, double z, int count, double dx, double dy, double dz, double speed) {}
    public record Blast(Entity source, double x, double y, double z, float radius, boolean fire, ExplosionInteraction interaction) {}

    public final boolean f_46443_;
    public final RandomSource f_46441_ = RandomSource.create();
    public final Map<BlockPos, BlockState> blocks = new HashMap<>();
    public final Map<BlockPos, BlockEntity> blockEntities = new HashMap<>();
    public final List<Entity> entities = new ArrayList<>();
    public final List<Sound> sounds = new ArrayList<>();
    public final List<Particle> particles = new ArrayList<>();
    public final List<Blast> explosions = new ArrayList<>();
    public long gameTime;
    protected ResourceKey<Level> dimension = f_46428_;
    private DamageSources damageSources;

    public Level(boolean isClientSide) {
        this.f_46443_ = isClientSide;
    }

    public boolean m_5776_() { return f_46443_; }
    public MinecraftServer m_7654_() { return null; }
    public RandomSource m_213780_() { return f_46441_; }
    public long m_46467_() { return gameTime; }

    public DamageSources m_269111_() {
        if (damageSources == null) damageSources = new DamageSources();
        return damageSources;
    }

    public BlockState m_8055_(BlockPos pos) {
        BlockState s = blocks.get(pos);
        return s != null ? s : Blocks.AIR.m_49966_();
    }

    public FluidState m_6425_(BlockPos pos) { return m_8055_(pos).getFluidState(); }

    public BlockEntity m_7702_(BlockPos pos) { return blockEntities.get(pos); }

    /**
     * Flags are ignored and true is always returned, whereas Minecraft's setBlock sends updates by
     * the flags and returns false when nothing changes. Only sign blocks get a block entity here.
     */
    public boolean m_7731_(BlockPos pos, BlockState state, int flags) {
        blockEntities.remove(pos);
        if (state.m_60795_()) blocks.remove(pos); else blocks.put(pos, state);
        if (state.getBlock() instanceof SignBlock sign) {
            BlockEntity be = sign.m_142194_(pos, state);
            if (be != null) { be.level = this; blockEntities.put(pos, be); }
        }
        return true;
    }

    /**
     * Unlike Minecraft's destroyBlock, no break sound or particles are recorded, drops land at the
     * exact block centre, and air replaces the block even where it held a fluid.
     */
    public boolean m_46953_(BlockPos pos, boolean drop, Entity breaker) {
        BlockState state = m_8055_(pos);
        if (state.m_60795_()) return false;
        if (drop && this instanceof ServerLevel sl) {
            for (ItemStack stack : Block.m_49874_(state, sl, pos, m_7702_(pos), breaker, ItemStack.f_41583_))
                m_7967_(new ItemEntity(this, pos.m_123341_() + 0.5, pos.m_123342_() + 0.5, pos.m_123343_() + 0.5, stack));
        }
        return m_7731_(pos, Blocks.AIR.m_49966_(), 3);
    }

    public boolean m_7967_(Entity entity) {
        if (MinecraftForge.EVENT_BUS.post(new EntityJoinLevelEvent(entity, this))) return false;
        entities.add(entity);
        entity.onAddedToWorld();
        return true;
    }

    public <T extends Entity> List<T> m_6443_(Class<T> type, AABB box, Predicate<? super T> filter) {
        List<T> out = new ArrayList<>();
        for (Entity e : new ArrayList<>(entities))
            if (type.isInstance(e) && !e.isRemoved() && e.m_20191_().intersects(box) && filter.test(type.cast(e))) out.add(type.cast(e));
        return out;
    }

    public <T extends Entity> List<T> m_45976_(Class<T> type, AABB box) { return m_6443_(type, box, e -> true); }

    public List<Entity> m_6249_(Entity except, AABB box, Predicate<? super Entity> filter) {
        return m_6443_(Entity.class, box, e -> e != except && filter.test(e));
    }

    /**
     * Sampling every 0.05 blocks against whole cells only approximates Minecraft's exact traversal
     * against block shapes: the hit point is the first sample inside the cell, and inside is
     * always false.
     */
    public BlockHitResult m_45547_(ClipContext ctx) {
        Vec3 from = ctx.from, to = ctx.to;
        double dx = to.f_82479_ - from.f_82479_, dy = to.f_82480_ - from.f_82480_, dz = to.f_82481_ - from.f_82481_;
        int steps = Math.max(1, (int) Math.ceil(Math.sqrt(dx * dx + dy * dy + dz * dz) / 0.05));
        BlockPos prev = null;
        for (int i = 0; i <= steps; i++) {
            double t = (double) i / steps;
            Vec3 p = new Vec3(from.f_82479_ + dx * t, from.f_82480_ + dy * t, from.f_82481_ + dz * t);
            BlockPos cell = BlockPos.m_274446_(p);
            if (cell.equals(prev)) continue;
            if (ctx.hits(m_8055_(cell))) {
                Direction face = prev == null ? nearest(-dx, -dy, -dz)
                        : prev.m_123341_() != cell.m_123341_() ? (cell.m_123341_() > prev.m_123341_() ? Direction.WEST : Direction.EAST)
                        : prev.m_123342_() != cell.m_123342_() ? (cell.m_123342_() > prev.m_123342_() ? Direction.DOWN : Direction.UP)
                        : (cell.m_123343_() > prev.m_123343_() ? Direction.NORTH : Direction.SOUTH);
                return new BlockHitResult(p, face, cell, false);
            }
            prev = cell;
        }
        return BlockHitResult.miss(to, nearest(-dx, -dy, -dz), BlockPos.m_274446_(to));
    }

    private static Direction nearest(double x, double y, double z) {
        double ax = Math.abs(x), ay = Math.abs(y), az = Math.abs(z);
        if (ax >= ay && ax >= az) return x > 0 ? Direction.EAST : Direction.WEST;
        if (ay >= az) return y > 0 ? Direction.UP : Direction.DOWN;
        return z > 0 ? Direction.SOUTH : Direction.NORTH;
    }

    public void m_6263_(Player player, double x, double y, double z, SoundEvent sound, SoundSource source, float volume, float pitch) {
        sounds.add(new Sound(player, x, y, z, sound, source, volume, pitch));
    }

    public void m_7106_(ParticleOptions options, double x, double y, double z, double xs, double ys, double zs) {
        particles.add(new Particle(options, x, y, z, 1, xs, ys, zs, 0));
    }

    /**
     * Only recorded: no blocks break and nothing is hurt, whereas Minecraft's explode carries out
     * the blast and returns the Explosion.
     */
    public void m_255391_(Entity source, double x, double y, double z, float radius, boolean fire, ExplosionInteraction interaction) {
        explosions.add(new Blast(source, x, y, z, radius, fire, interaction));
    }
}

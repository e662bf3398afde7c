// Stand-in for Minecraft's net.minecraft.world.entity.projectile.ProjectileUtil: plain state, no simulation.
package net.minecraft.world.entity.projectile;

import java.util.Optional;
import java.util.function.Predicate;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.ClipContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.EntityHitResult;
import net.minecraft.world.phys.HitResult;
import net.minecraft.world.phys.Vec3;

public final class ProjectileUtil {
    private ProjectileUtil() {
    }

    public static HitResult getHitResultOnMoveVector(Entity entity, Predicate<Entity> filter) {
        Vec3 motion = entity.m_20184_();
        return getHitResult(entity.m_20182_(), entity, filter, motion);
    }

    public static HitResult m_278180_(Entity entity, Predicate<Entity> filter, double range) {
        Vec3 view = entity.m_20252_(1.0F).m_82490_(range);
        return getHitResult(entity.m_20299_(1.0F), entity, filter, view);
    }

    private static HitResult getHitResult(Vec3 from, Entity entity, Predicate<Entity> filter, Vec3 delta) {
        Level level = entity.m_9236_();
        Vec3 to = from.m_82549_(delta);
        HitResult block = level.m_45547_(new ClipContext(from, to, ClipContext.Block.COLLIDER, ClipContext.Fluid.NONE, entity));
        if (block.m_6662_() != HitResult.Type.MISS) to = block.getLocation();
        HitResult hit = getEntityHitResult(level, entity, from, to, entity.m_20191_().m_82369_(delta).m_82400_(1.0), filter);
        return hit != null ? hit : block;
    }

    // The nearest entity whose box, grown by 0.3, the segment from..to crosses; null when none does.
    public static EntityHitResult getEntityHitResult(Level level, Entity shooter, Vec3 from, Vec3 to, AABB area, Predicate<Entity> filter) {
        double best = Double.MAX_VALUE;
        EntityHitResult result = null;
        for (Entity e : level.m_6249_(shooter, area, filter)) {
            AABB box = e.m_20191_().m_82400_(0.3);
            // A segment that starts inside the grown box counts as a hit at from only in this
            // stub; Minecraft's Level overload just clips the box.
            Optional<Vec3> at = box.contains(from) ? Optional.of(from) : box.m_82371_(from, to);
            if (at.isPresent()) {
                double d = from.m_82557_(at.get());
                if (d < best) {
                    best = d;
                    // The result carries the crossing point here, while Minecraft's builds
                    // EntityHitResult from the entity alone, located at its position.
                    result = new EntityHitResult(e, at.get());
                }
            }
        }
        return result;
    }
}

// Stand-in for Forge's net.minecraftforge.event.entity.SpawnPlacementRegisterEvent: plain state, no simulation.
package net.minecraftforge.event.entity;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.SpawnPlacements;
import net.minecraft.world.level.levelgen.Heightmap;
import net.minecraftforge.eventbus.api.Event;

public class SpawnPlacementRegisterEvent extends Event {
    public SpawnPlacementRegisterEvent() {
    }

    @SuppressWarnings("unchecked")
    public <T extends Entity> void register(EntityType<T> type, SpawnPlacements.Type placement, Heightmap.Types heightmap, SpawnPlacements.SpawnPredicate<T> predicate, Operation operation) {
        SpawnPlacements.Data old = SpawnPlacements.getData(type);
        SpawnPlacements.SpawnPredicate<T> combined = predicate;
        if (old != null && operation != Operation.REPLACE) {
            SpawnPlacements.SpawnPredicate<T> prev = (SpawnPlacements.SpawnPredicate<T>) old.predicate();
            placement = old.placement();
            heightmap = old.heightMap();
            combined = operation == Operation.OR
                    ? (t, l, s, p, r) -> prev.test(t, l, s, p, r) || predicate.test(t, l, s, p, r)
                    : (t, l, s, p, r) -> prev.test(t, l, s, p, r) && predicate.test(t, l, s, p, r);
        }
        // Written at once, while Forge's event gathers the merged entries and applies them after
        // all listeners run.
        SpawnPlacements.put(type, new SpawnPlacements.Data(heightmap, placement, combined));
    }

    public enum Operation {
        OR,
        AND,
        REPLACE
    }
}

// Stand-in for Minecraft's net.minecraft.client.renderer.entity.EntityRenderers: plain state, no simulation.
package net.minecraft.client.renderer.entity;

import java.util.LinkedHashMap;
import java.util.Map;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;

public class EntityRenderers {
    public static final Map<EntityType<?>, EntityRendererProvider<?>> PROVIDERS = new LinkedHashMap<>();
    public static Map<EntityType<?>, EntityRenderer<?>> renderers = Map.of();

    public static <T extends Entity> void register(EntityType<? extends T> type, EntityRendererProvider<T> provider) {
        PROVIDERS.put(type, provider);
    }

    public static Map<EntityType<?>, EntityRenderer<?>> createEntityRenderers(EntityRendererProvider.Context context) {
        Map<EntityType<?>, EntityRenderer<?>> built = new LinkedHashMap<>();
        // A provider failure escapes as it is here; the game rethrows it naming the entity type.
        PROVIDERS.forEach((type, provider) -> built.put(type, provider.create(context)));
        renderers = built;
        return built;
    }
}

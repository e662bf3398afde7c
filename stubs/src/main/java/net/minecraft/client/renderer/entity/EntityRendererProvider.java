// Stand-in for Minecraft's net.minecraft.client.renderer.entity.EntityRendererProvider: plain state, no simulation.
package net.minecraft.client.renderer.entity;

import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.client.model.geom.ModelLayers;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.world.entity.Entity;

@FunctionalInterface
public interface EntityRendererProvider<T extends Entity> {
    EntityRenderer<T> create(Context context);

    class Context {
        /**
         * Holds nothing here; the game's context carries dispatchers, the model set and font.
         */
        public Context() {
        }

        public ModelPart m_174023_(ModelLayerLocation location) {
            return ModelLayers.bake(location);
        }
    }
}

// Stand-in for Minecraft's net.minecraft.client.model.geom.ModelLayers: plain state, no simulation.
package net.minecraft.client.model.geom;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.function.Supplier;
import net.minecraft.client.model.geom.builders.LayerDefinition;

public class ModelLayers {
    public static final Map<ModelLayerLocation, Supplier<LayerDefinition>> DEFINITIONS = new LinkedHashMap<>();

    public static ModelPart bake(ModelLayerLocation location) {
        // This reruns the supplier on each bake; the game reuses definitions built at reload.
        Supplier<LayerDefinition> definition = DEFINITIONS.get(location);
        if (definition == null) {
            throw new IllegalArgumentException("No model for layer " + location);
        }
        return definition.get().bakeRoot();
    }
}

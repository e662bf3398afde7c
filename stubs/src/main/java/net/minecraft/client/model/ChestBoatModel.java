// Stand-in for Minecraft's net.minecraft.client.model.ChestBoatModel: plain state, no simulation.
package net.minecraft.client.model;

import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.model.geom.builders.LayerDefinition;

public class ChestBoatModel extends BoatModel {
    public ChestBoatModel(ModelPart root) {
        super(root);
        for (String name : new String[] {"chest_bottom", "chest_lid", "chest_lock"}) {
            parts.add(root.m_171324_(name));
        }
    }

    public static LayerDefinition m_247175_() {
        // The chest parts also get no cubes here, unlike the game's chest shapes.
        return LayerDefinition.m_171565_(createParts("chest_bottom", "chest_lid", "chest_lock"), 128, 128);
    }
}

// Stand-in for Minecraft's net.minecraft.world.level.storage.loot.parameters.LootContextParamSets: plain state, no simulation.
package net.minecraft.world.level.storage.loot.parameters;

import net.minecraft.resources.ResourceLocation;

public class LootContextParamSets {
    public static final LootContextParamSet BLOCK = new LootContextParamSet(new ResourceLocation("block"));
}

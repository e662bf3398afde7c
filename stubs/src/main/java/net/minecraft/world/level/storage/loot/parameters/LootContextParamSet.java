// Stand-in for Minecraft's net.minecraft.world.level.storage.loot.parameters.LootContextParamSet: plain state, no simulation.
package net.minecraft.world.level.storage.loot.parameters;

import net.minecraft.resources.ResourceLocation;

public record LootContextParamSet(ResourceLocation name) {
}

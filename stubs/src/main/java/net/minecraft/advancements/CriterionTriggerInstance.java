// Stand-in for Minecraft's net.minecraft.advancements.CriterionTriggerInstance: plain state, no simulation.
package net.minecraft.advancements;

import net.minecraft.resources.ResourceLocation;

public interface CriterionTriggerInstance {
    ResourceLocation getCriterion();
}

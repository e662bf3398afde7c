// Stand-in for Minecraft's net.minecraft.world.effect.MobEffectCategory: plain state, no simulation.
package net.minecraft.world.effect;

public enum MobEffectCategory {
    BENEFICIAL,
    HARMFUL,
    NEUTRAL
}

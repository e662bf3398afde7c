// Stand-in for Minecraft's net.minecraft.world.damagesource.DamageType: plain state, no simulation.
package net.minecraft.world.damagesource;

public record DamageType(String f_268677_) {
}

// Stand-in for Minecraft's net.minecraft.world.entity.Pose: plain state, no simulation.
package net.minecraft.world.entity;

public enum Pose {
    STANDING,
    SWIMMING,
    SPIN_ATTACK,
    CROUCHING,
    DYING
}

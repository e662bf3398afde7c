// Stand-in for Minecraft's net.minecraft.world.entity.HumanoidArm: plain state, no simulation.
package net.minecraft.world.entity;

public enum HumanoidArm {
    LEFT,
    RIGHT;
}

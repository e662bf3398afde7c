// Stand-in for Minecraft's net.minecraft.client.CameraType: plain state, no simulation.
package net.minecraft.client;

public enum CameraType {
    FIRST_PERSON, THIRD_PERSON_BACK, THIRD_PERSON_FRONT
}

// Stand-in for Minecraft's net.minecraft.client.model.geom.builders.CubeDeformation: plain state, no simulation.
package net.minecraft.client.model.geom.builders;

public class CubeDeformation {
    public static final CubeDeformation NONE = new CubeDeformation(0.0F);

    public final float growX, growY, growZ;

    public CubeDeformation(float grow) {
        growX = growY = growZ = grow;
    }
}

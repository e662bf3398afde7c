// Stand-in for Forge's net.minecraftforge.fml.LogicalSide: plain state, no simulation.
package net.minecraftforge.fml;

public enum LogicalSide {
    CLIENT, SERVER;

    public boolean isServer() {
        return this == SERVER;
    }
}

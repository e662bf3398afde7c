// Stand-in for Forge's net.minecraftforge.eventbus.api.EventPriority: plain state, no simulation.
package net.minecraftforge.eventbus.api;

public enum EventPriority {
    HIGHEST, HIGH, NORMAL, LOW, LOWEST
}

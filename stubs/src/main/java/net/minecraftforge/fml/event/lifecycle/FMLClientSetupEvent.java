// Stand-in for Forge's net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent: plain state, no simulation.
package net.minecraftforge.fml.event.lifecycle;

public class FMLClientSetupEvent extends ParallelDispatchEvent {
}

// Stand-in for Minecraft's net.minecraft.world.level.block.SlabBlock: plain state, no simulation.
package net.minecraft.world.level.block;

public class SlabBlock extends Block {
    public SlabBlock(Properties properties) { super(properties); }
}

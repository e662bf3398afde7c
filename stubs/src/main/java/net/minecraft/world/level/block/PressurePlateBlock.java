// Stand-in for Minecraft's net.minecraft.world.level.block.PressurePlateBlock: plain state, no simulation.
package net.minecraft.world.level.block;

import net.minecraft.world.level.block.state.properties.BlockSetType;

public class PressurePlateBlock extends Block {
    public enum Sensitivity { EVERYTHING, MOBS }

    public final Sensitivity sensitivity;
    public final BlockSetType type;

    public PressurePlateBlock(Sensitivity sensitivity, Properties properties, BlockSetType type) {
        super(properties);
        this.sensitivity = sensitivity;
        this.type = type;
    }
}

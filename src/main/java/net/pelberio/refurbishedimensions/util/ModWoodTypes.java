/*
 * Holds one wood type, refurbishedimensions:chorus, built on an existing block set type and passed
 * through WoodType's static helper.
 */
package net.pelberio.refurbishedimensions.util;

import net.minecraft.world.level.block.state.properties.BlockSetType;
import net.minecraft.world.level.block.state.properties.WoodType;

public class ModWoodTypes {
    public static final WoodType CHORUS = WoodType.m_61844_(new WoodType("refurbishedimensions:chorus", BlockSetType.f_271198_));

}

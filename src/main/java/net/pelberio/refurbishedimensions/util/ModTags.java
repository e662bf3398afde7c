/*
 * Creates block tag keys in the mod's namespace; a key only names a tag, and which blocks belong
 * to it is not set here.
 */
package net.pelberio.refurbishedimensions.util;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.BlockTags;
import net.minecraft.tags.TagKey;
import net.minecraft.world.level.block.Block;

public class ModTags {
    public static class Blocks {
        public static final TagKey<Block> NEEDS_ENDERITE_TOOL = tag("needs_enderite_tool");

        private static TagKey<Block> tag(String name) {
            return BlockTags.create(new ResourceLocation("refurbishedimensions", name));
        }
    }
}

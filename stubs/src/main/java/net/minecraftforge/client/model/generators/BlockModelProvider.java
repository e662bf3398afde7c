// Stand-in for Forge's net.minecraftforge.client.model.generators.BlockModelProvider: plain state, no simulation.
package net.minecraftforge.client.model.generators;

import net.minecraft.data.PackOutput;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.common.data.ExistingFileHelper;

public abstract class BlockModelProvider extends ModelProvider<BlockModelBuilder> {
    public BlockModelProvider(PackOutput output, String modid, ExistingFileHelper existingFileHelper) {
        super(output, modid, BLOCK_FOLDER, BlockModelBuilder::new, existingFileHelper);
    }

    public BlockModelBuilder sign(String name, ResourceLocation texture) {
        return getBuilder(name).texture("particle", texture);
    }

    // A model with a vanilla block template as parent and the given (key, texture) pairs.
    BlockModelBuilder template(String name, String parent, Object... keysAndTextures) {
        BlockModelBuilder b = withExistingParent(name, mcLoc(BLOCK_FOLDER + "/" + parent));
        for (int i = 0; i < keysAndTextures.length; i += 2) b.texture((String) keysAndTextures[i], (ResourceLocation) keysAndTextures[i + 1]);
        return b;
    }

    public String getName() {
        return "Block Models: " + modid;
    }
}

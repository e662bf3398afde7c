// Stand-in for Forge's net.minecraftforge.client.model.generators.ItemModelProvider: plain state, no simulation.
package net.minecraftforge.client.model.generators;

import net.minecraft.data.PackOutput;
import net.minecraftforge.common.data.ExistingFileHelper;

/**
 * Forge's provider also offers helpers such as basicItem, which this stub lacks.
 */
public abstract class ItemModelProvider extends ModelProvider<ItemModelBuilder> {
    public ItemModelProvider(PackOutput output, String modid, ExistingFileHelper existingFileHelper) {
        super(output, modid, ITEM_FOLDER, ItemModelBuilder::new, existingFileHelper);
    }

    public String getName() {
        return "Item Models: " + modid;
    }
}

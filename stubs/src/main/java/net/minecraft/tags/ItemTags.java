// Stand-in for Minecraft's net.minecraft.tags.ItemTags: plain state, no simulation.
package net.minecraft.tags;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;

public final class ItemTags {
    public static final TagKey<Item> f_13168_ = create(new ResourceLocation("planks"));
    public static final TagKey<Item> f_265942_ = create(new ResourceLocation("trimmable_armor"));

    private ItemTags() {
    }

    public static TagKey<Item> create(ResourceLocation location) {
        return TagKey.m_203882_(Registries.ITEM, location);
    }
}

// Stand-in for Minecraft's net.minecraft.world.level.storage.loot.LootContext: plain state, no simulation.
package net.minecraft.world.level.storage.loot;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.RandomSource;

public class LootContext {
    private final ResourceLocation queriedLootTableId;
    private final RandomSource random;

    public LootContext(ResourceLocation queriedLootTableId, RandomSource random) {
        this.queriedLootTableId = queriedLootTableId;
        this.random = random;
    }

    /**
     * A null id stays null here, while Forge returns its unknown-loot-table id.
     */
    public ResourceLocation getQueriedLootTableId() {
        return queriedLootTableId;
    }

    public RandomSource getRandom() {
        return random;
    }
}

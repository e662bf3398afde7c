/*
 * Builds the loot table provider for data generation, with ModBlockLootTables as its only
 * sub-provider, run with the block loot parameter set.
 */
package net.pelberio.refurbishedimensions.datagen;

import java.util.List;
import java.util.Set;

import net.pelberio.refurbishedimensions.datagen.loot.ModBlockLootTables;
import net.minecraft.data.PackOutput;
import net.minecraft.data.loot.LootTableProvider;
import net.minecraft.world.level.storage.loot.parameters.LootContextParamSets;

public class ModLootTableProvider {
    public static LootTableProvider create(PackOutput output) {
        // The empty set names no tables that must exist; any table named there but left unwritten
        // would fail generation.
        return new LootTableProvider(output, Set.of(), List.of(
                new LootTableProvider.SubProviderEntry(ModBlockLootTables::new, LootContextParamSets.BLOCK)));
    }
}

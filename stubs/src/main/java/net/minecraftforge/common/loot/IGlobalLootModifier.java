// Stand-in for Forge's net.minecraftforge.common.loot.IGlobalLootModifier: plain state, no simulation.
package net.minecraftforge.common.loot;

import java.util.List;
import java.util.function.Function;

import com.mojang.serialization.Codec;
import it.unimi.dsi.fastutil.objects.ObjectArrayList;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.storage.loot.LootContext;
import net.minecraft.world.level.storage.loot.predicates.LootItemCondition;
import net.minecraft.world.level.storage.loot.predicates.LootItemRandomChanceCondition;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryManager;

public interface IGlobalLootModifier {
    // Conditions as the game writes them: {"condition": "<type>", ...fields}.
    Codec<LootItemCondition[]> LOOT_CONDITIONS_CODEC = Codec.STRING.<LootItemCondition>dispatch("condition",
            c -> c instanceof LootTableIdCondition ? "forge:loot_table_id" : c instanceof LootItemRandomChanceCondition ? "minecraft:random_chance" : "?",
            t -> switch (t) {
                case "forge:loot_table_id" -> LootTableIdCondition.CODEC;
                case "minecraft:random_chance" -> LootItemRandomChanceCondition.CODEC;
                // Other condition types have no codec here, so they can't be read or written,
                // unlike Forge's codec, which handles every registered loot condition type.
                default -> null;
            }).listOf().xmap(l -> l.toArray(new LootItemCondition[0]), List::of);

    // A modifier written with its serializer's registry id under "type".
    Codec<IGlobalLootModifier> DIRECT_CODEC = RegistryManager.ACTIVE.getRegistry(ForgeRegistries.Keys.GLOBAL_LOOT_MODIFIER_SERIALIZERS)
            .getCodec().dispatch("type", IGlobalLootModifier::codec, Function.identity());

    ObjectArrayList<ItemStack> apply(ObjectArrayList<ItemStack> generatedLoot, LootContext context);

    Codec<? extends IGlobalLootModifier> codec();
}

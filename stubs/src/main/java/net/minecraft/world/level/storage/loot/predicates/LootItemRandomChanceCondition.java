// Stand-in for Minecraft's net.minecraft.world.level.storage.loot.predicates.LootItemRandomChanceCondition: plain state, no simulation.
package net.minecraft.world.level.storage.loot.predicates;

import com.mojang.serialization.Codec;

import net.minecraft.world.level.storage.loot.LootContext;

public class LootItemRandomChanceCondition implements LootItemCondition {
    public static final Codec<LootItemRandomChanceCondition> CODEC = Codec.FLOAT.fieldOf("chance")
            .<LootItemRandomChanceCondition>xmap(LootItemRandomChanceCondition::new, c -> c.probability).codec();
    final float probability;

    LootItemRandomChanceCondition(float probability) {
        this.probability = probability;
    }

    public static LootItemCondition.Builder m_81927_(float probability) {
        return () -> new LootItemRandomChanceCondition(probability);
    }

    public boolean test(LootContext context) {
        return context.getRandom().m_188501_() < probability;
    }
}

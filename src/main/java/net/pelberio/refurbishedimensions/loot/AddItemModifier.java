/*
 * A global loot modifier read from JSON through CODEC. Once its conditions pass, doApply appends a
 * new stack of the configured item to the generated loot. The codec joins the shared condition
 * list from codecStart with an item field and an optional tag field; a missing tag becomes null,
 * and the stack is then made with no tag.
 */
package net.pelberio.refurbishedimensions.loot;

import java.util.Optional;

import com.mojang.serialization.Codec;
import com.mojang.serialization.codecs.RecordCodecBuilder;
import it.unimi.dsi.fastutil.objects.ObjectArrayList;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.storage.loot.LootContext;
import net.minecraft.world.level.storage.loot.predicates.LootItemCondition;
import net.minecraftforge.common.loot.IGlobalLootModifier;
import net.minecraftforge.common.loot.LootModifier;
import net.minecraftforge.registries.ForgeRegistries;
import org.jetbrains.annotations.Nullable;

/**
 * Adds one stack of the item to the generated loot, carrying a copy of the tag when one is given.
 */
public class AddItemModifier extends LootModifier {
    /**
     * optionalFieldOf maps a missing "tag" to Optional.empty, and the getter wraps null back into
     * Optional so that encoding leaves the field out.
     */
    public static final Codec<AddItemModifier> CODEC = RecordCodecBuilder.create(inst -> codecStart(inst)
            .and(ForgeRegistries.ITEMS.getCodec().fieldOf("item").forGetter(m -> m.item))
            .and(CompoundTag.CODEC.optionalFieldOf("tag").forGetter(m -> Optional.ofNullable(m.tag)))
            .apply(inst, (conditions, item, tag) -> new AddItemModifier(conditions, item, tag.orElse(null))));

    private final Item item;
    @Nullable
    private final CompoundTag tag;

    public AddItemModifier(LootItemCondition[] conditionsIn, Item item, @Nullable CompoundTag tag) {
        super(conditionsIn);
        this.item = item;
        this.tag = tag;
    }

    @Override
    protected ObjectArrayList<ItemStack> doApply(ObjectArrayList<ItemStack> generatedLoot, LootContext context) {
        // The count is 1, and a new stack is made on each call so that no two loot rolls share an
        // instance.
        ItemStack stack = new ItemStack(this.item);
        if (this.tag != null) {
            // The tag is copied so that changes to a dropped stack can't alter the template this
            // modifier keeps for later rolls.
            stack.setTag(this.tag.copy());
        }
        generatedLoot.add(stack);
        return generatedLoot;
    }

    @Override
    public Codec<? extends IGlobalLootModifier> codec() {
        // Hands back CODEC so the loot system can encode and decode this modifier type.
        return CODEC;
    }
}

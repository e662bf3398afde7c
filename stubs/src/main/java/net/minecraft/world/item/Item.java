// Stand-in for Minecraft's net.minecraft.world.item.Item: plain state, no simulation.
package net.minecraft.world.item;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.Consumer;

import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.TagKey;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.food.FoodProperties;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.client.extensions.common.IClientItemExtensions;
import net.minecraftforge.common.ToolAction;
import net.minecraftforge.registries.ForgeRegistries;

public class Item implements ItemLike {
    public static final Map<Block, Item> BY_BLOCK = new HashMap<>();
    /**
     * Tags are a plain set kept on the item in this stub, filled by whatever code adds to it; the
     * game reads item tags from its registry holder.
     */
    public final Set<TagKey<Item>> tags = new HashSet<>();
    private final int maxStackSize, maxDamage;
    private final FoodProperties food;
    private IClientItemExtensions clientExtensions;

    public Item(Properties properties) {
        maxStackSize = properties.maxStackSize;
        maxDamage = properties.maxDamage;
        food = properties.food;
        initializeClient(e -> clientExtensions = e);
    }

    public static Item byBlock(Block block) {
        return BY_BLOCK.getOrDefault(block, Items.f_41852_);
    }

    public Item m_5456_() { return this; }

    public InteractionResultHolder<ItemStack> m_7203_(Level level, Player player, InteractionHand hand) {
        ItemStack stack = player.m_21120_(hand);
        // None of the mod's foods is always edible, so a full player can't eat them.
        if (food != null && !player.canEat(false)) return InteractionResultHolder.m_19100_(stack);
        if (m_6164_(stack) == UseAnim.NONE || m_8105_(stack) <= 0) return InteractionResultHolder.m_19098_(stack);
        player.m_6672_(hand);
        return InteractionResultHolder.m_19096_(stack);
    }

    public InteractionResult m_6225_(UseOnContext context) { return InteractionResult.PASS; }

    public boolean m_7579_(ItemStack stack, LivingEntity target, LivingEntity attacker) { return false; }

    public boolean m_6813_(ItemStack stack, Level level, BlockState state, BlockPos pos, LivingEntity miner) { return false; }

    public void m_6883_(ItemStack stack, Level level, Entity entity, int slotId, boolean isSelected) {}

    public void m_5551_(ItemStack stack, Level level, LivingEntity entity, int timeLeft) {}

    public void m_5929_(Level level, LivingEntity entity, ItemStack stack, int remainingUseTicks) {}

    public ItemStack finishUsingItem(ItemStack stack, Level level, LivingEntity entity) {
        return food != null ? entity.eat(level, stack) : stack;
    }

    /**
     * Every food takes 32 ticks in this stub, while the game gives fast foods 16.
     */
    public int m_8105_(ItemStack stack) { return food != null ? 32 : 0; }

    public UseAnim m_6164_(ItemStack stack) { return food != null ? UseAnim.EAT : UseAnim.NONE; }

    public void m_7373_(ItemStack stack, Level level, List<Component> tooltip, TooltipFlag flag) {}

    public boolean m_6832_(ItemStack stack, ItemStack repair) { return false; }

    public Component m_7626_(ItemStack stack) { return Component.m_237115_(getDescriptionId()); }

    public boolean m_5812_(ItemStack stack) { return stack.isEnchanted(); }

    public boolean m_8096_(BlockState state) { return false; }

    public String getDescriptionId() {
        ResourceLocation key = ForgeRegistries.ITEMS.getKey(this);
        return key == null ? "item.unregistered" : "item." + key.getNamespace() + "." + key.getPath();
    }

    public int getMaxStackSize() { return maxStackSize; }

    public int getMaxDamage() { return maxDamage; }

    public boolean canBeDepleted() { return maxDamage > 0; }

    public FoodProperties getFoodProperties() { return food; }

    public boolean canPerformAction(ItemStack stack, ToolAction toolAction) { return false; }

    public boolean canApplyAtEnchantingTable(ItemStack stack, Enchantment enchantment) {
        return enchantment.f_44672_.m_7454_(this);
    }

    public void initializeClient(Consumer<IClientItemExtensions> consumer) {}

    public IClientItemExtensions getRenderPropertiesInternal() { return clientExtensions; }

    @Override
    public String toString() {
        ResourceLocation key = ForgeRegistries.ITEMS.getKey(this);
        return key == null ? "unregistered_item" : key.getPath();
    }

    public static class Properties {
        int maxStackSize = 64, maxDamage;
        FoodProperties food;

        public Properties m_41487_(int size) { maxStackSize = size; return this; }

        public Properties m_41503_(int damage) { maxDamage = damage; maxStackSize = 1; return this; }

        public Properties defaultDurability(int damage) { return maxDamage == 0 ? m_41503_(damage) : this; }

        /**
         * The rarity is dropped in this stub; the game stores it on the item.
         */
        public Properties m_41497_(Rarity r) { return this; }

        public Properties food(FoodProperties f) { food = f; return this; }
    }
}

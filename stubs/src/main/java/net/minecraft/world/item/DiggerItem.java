// Stand-in for Minecraft's net.minecraft.world.item.DiggerItem: plain state, no simulation.
package net.minecraft.world.item;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.BlockTags;
import net.minecraft.tags.TagKey;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;

public class DiggerItem extends TieredItem {
    private static final List<Tier> TAGGED_TIERS = new ArrayList<>();
    private static final TagKey<Block> NEEDS_DIAMOND = BlockTags.create(new ResourceLocation("needs_diamond_tool"));
    private final TagKey<Block> blocks;
    protected final float speed;

    public DiggerItem(float attackDamage, float attackSpeed, Tier tier, TagKey<Block> blocks, Properties properties) {
        super(tier, properties);
        this.blocks = blocks;
        this.speed = tier.getSpeed();
        if (tier.getTag() != null && !TAGGED_TIERS.contains(tier)) TAGGED_TIERS.add(tier);
    }

    @Override
    public float m_8102_(ItemStack stack, BlockState state) {
        return state.is(blocks) ? speed : 1.0F;
    }

    @Override
    public boolean m_8096_(BlockState state) {
        return state.is(blocks) && isCorrectTier(getTier(), state);
    }

    private static boolean isCorrectTier(Tier tier, BlockState state) {
        int level = tier.getLevel();
        if (level < 3 && state.is(NEEDS_DIAMOND) || level < 2 && state.is(BlockTags.f_144285_) || level < 1 && state.is(BlockTags.f_144286_)) {
            return false;
        }
        for (Tier other : TAGGED_TIERS) {
            if (other != tier && other.getLevel() > level && state.is(other.getTag())) return false;
        }
        return true;
    }

    @Override
    public boolean m_7579_(ItemStack stack, LivingEntity target, LivingEntity attacker) {
        stack.m_41622_(2, attacker, e -> e.m_21190_(InteractionHand.MAIN_HAND));
        return true;
    }

    @Override
    public boolean m_6813_(ItemStack stack, Level level, BlockState state, BlockPos pos, LivingEntity miner) {
        if (!level.f_46443_ && state.m_60800_(level, pos) != 0.0F) {
            stack.m_41622_(1, miner, e -> e.m_21190_(InteractionHand.MAIN_HAND));
        }
        return true;
    }
}

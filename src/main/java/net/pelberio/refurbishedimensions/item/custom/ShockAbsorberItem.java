/*
 * Defines a diamond-tier sword that can also be held up like a shield and that stores a running
 * absorbed-damage number on its stack. Right-click starts a use that lasts until release, shown
 * with the blocking animation, and canPerformAction reports shield blocking so blocking code can
 * treat it as a shield. The static getter and setter read and write a float in the stack's tag,
 * and the tooltip shows that value. On the client, registerItemProperties and initializeClient
 * both test whether the holder is using this exact stack, to drive a model property and to
 * reposition the held item.
 */
package net.pelberio.refurbishedimensions.item.custom;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.math.Axis;

import java.util.List;
import java.util.function.Consumer;

import net.minecraft.client.player.LocalPlayer;
import net.minecraft.client.renderer.item.ItemProperties;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.HumanoidArm;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Rarity;
import net.minecraft.world.item.SwordItem;
import net.minecraft.world.item.Tiers;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.item.UseAnim;
import net.minecraft.world.level.Level;
import net.minecraftforge.client.extensions.common.IClientItemExtensions;
import net.minecraftforge.common.ToolAction;
import net.minecraftforge.common.ToolActions;

import org.jetbrains.annotations.Nullable;

public class ShockAbsorberItem extends SwordItem {
    public ShockAbsorberItem() {
        // Attack modifiers 3 and -2.4F are added on top of the diamond tier.
        super(Tiers.DIAMOND, 3, -2.4F, new Item.Properties()
                .m_41503_(3122)
                .m_41497_(Rarity.RARE));
    }

    @Override
    public UseAnim m_6164_(ItemStack stack) {
        return UseAnim.BLOCK;
    }

    @Override
    public int m_8105_(ItemStack stack) {
        // 72000 ticks is an hour at 20 ticks per second, so in practice the use only ends when the
        // player releases the button.
        return 72000;
    }

    @Override
    public InteractionResultHolder<ItemStack> m_7203_(Level level, Player player, InteractionHand hand) {
        ItemStack itemstack = player.m_21120_(hand);
        player.m_6672_(hand); // Start using the item (blocking)
        return InteractionResultHolder.m_19096_(itemstack);
    }

    @Override
    public boolean canPerformAction(ItemStack stack, ToolAction toolAction) {
        // Only these three actions return true; any other action is refused.
        return toolAction == ToolActions.SHIELD_BLOCK || toolAction == ToolActions.SWORD_DIG || toolAction == ToolActions.SWORD_SWEEP;
    }

    public static float getAbsorbedDamage(ItemStack stack) {
        CompoundTag nbt = stack.m_41783_();
        // A stack without a tag reads as 0. A tag without the key also reads as 0, because that is
        // the default of the tag's float getter.
        return nbt != null ? nbt.m_128457_("AbsorbedDamage") : 0;
    }

    public static void setAbsorbedDamage(ItemStack stack, float amount) {
        // Creates the tag if it is missing. The old value is replaced, not added to, so callers
        // that accumulate must read, add and write.
        stack.m_41784_().m_128350_("AbsorbedDamage", amount);
    }

    @Override
    public void m_7373_(ItemStack stack, @Nullable Level level, List<Component> tooltip, TooltipFlag flag) {
        float damage = getAbsorbedDamage(stack);
        // One decimal place, so 12.345 shows as 12.3.
        tooltip.add(Component.m_237113_("§7Absorbed Damage: §e" + String.format("%.1f", damage)));
        tooltip.add(Component.m_237113_("§8Hold Right Click to block incoming directional damage."));
        super.m_7373_(stack, level, tooltip, flag);
    }

    public static void registerItemProperties(Item item) {
        // This touches a client renderer class, so it must only be called on the client.
        ItemProperties.register(item, new ResourceLocation("charging"), (stack, level, entity, seed) -> {
            // The property is 1 only while the entity is using this very stack instance; a null
            // entity, such as an item drawn in a GUI, gives 0.
            return entity != null && entity.m_6117_() && entity.m_21211_() == stack ? 1.0F : 0.0F;
        });


    }

    @Override
    public void initializeClient(Consumer<IClientItemExtensions> consumer) {
        consumer.accept(new IClientItemExtensions() {
            @Override
            public boolean applyForgeHandTransform(PoseStack poseStack, LocalPlayer player, HumanoidArm arm, ItemStack itemInHand, float partialTick, float equipProcess, float swingProcess) {
                if (player.m_6117_() && player.m_21211_() == itemInHand) {
                    // Mirrors every x offset and rotation for the left arm. With the right arm the
                    // shift is -0.1F on x; with the left arm it is +0.1F.
                    int sideMultiplier = (arm == HumanoidArm.RIGHT) ? 1 : -1;

                    // Move shield to center-left
                    poseStack.m_252880_(sideMultiplier * -0.1F, -0.35F, -0.35F);

                    // Tilt up
                    poseStack.m_252781_(Axis.f_252529_.m_252977_(-15.0F));

                    // Rotate shield inward
                    poseStack.m_252781_(Axis.f_252436_.m_252977_(sideMultiplier * 20.0F));

                    // Slight sideways turn
                    poseStack.m_252781_(Axis.f_252403_.m_252977_(sideMultiplier * -5.0F));

                    // Returning true replaces the default hand transform; false leaves it
                    // untouched. Each rotation acts in the frame left by the previous steps, so
                    // reordering them changes the pose.
                    return true;
                }
                return false;
            }
        });
    }
}

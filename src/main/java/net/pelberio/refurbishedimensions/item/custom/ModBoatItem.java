/*
 * Spawns one of the mod's boat entities where a trace from the player's eye meets a block or
 * fluid, choosing the chest variant from the flag fixed at construction. The entity is built and
 * added, and the stack reduced, only on the branch where level.f_46443_ is false. Both branches
 * return a holder built from that same field.
 */
package net.pelberio.refurbishedimensions.item.custom;

import net.pelberio.refurbishedimensions.entity.custom.ModBoatEntity;
import net.pelberio.refurbishedimensions.entity.custom.ModChestBoatEntity;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.vehicle.Boat;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.ClipContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.HitResult;
import net.minecraft.world.phys.Vec3;

/**
 * Places a chorus boat, or a chorus chest boat, where the player's look hits a block or water,
 * turned to the player's yaw.
 */
public class ModBoatItem extends Item {
    /**
     * Chooses ModChestBoatEntity over ModBoatEntity; it is set once, by the entries in ModItems.
     */
    private final boolean hasChest;

    public ModBoatItem(boolean pHasChest, Properties pProperties) {
        super(pProperties);
        this.hasChest = pHasChest;
    }

    @Override
    public InteractionResultHolder<ItemStack> m_7203_(Level level, Player player, InteractionHand hand) {
        ItemStack stack = player.m_21120_(hand);
        // The look is traced over the player's reach of 5 blocks, water included.
        Vec3 eye = player.m_20299_(1.0f);
        // Fluid.ANY lets the trace stop on a water surface, so boats can be set on water; COLLIDER
        // tests blocks by their collision shapes.
        BlockHitResult hitResult = level.m_45547_(new ClipContext(eye, eye.m_82549_(player.m_20252_(1.0f).m_82490_(5.0D)),
                ClipContext.Block.COLLIDER, ClipContext.Fluid.ANY, player));
        // When nothing is hit within reach, the stack comes back unchanged and no boat is made.
        if (hitResult.m_6662_() != HitResult.Type.BLOCK) {
            return InteractionResultHolder.m_19098_(stack);
        }
        if (!level.f_46443_) {
            Vec3 at = hitResult.getLocation();
            // The hit point's coordinates become the boat's position directly.
            Boat boat = this.hasChest ? new ModChestBoatEntity(level, at.f_82479_, at.f_82480_, at.f_82481_)
                    : new ModBoatEntity(level, at.f_82479_, at.f_82480_, at.f_82481_);
            boat.setYRot(player.m_146908_());
            level.m_7967_(boat);
            if (!player.m_7500_()) {
                // One item is used per boat placed, skipped when m_7500_ returns true for the
                // player.
                stack.shrink(1);
            }
        }
        return InteractionResultHolder.m_19092_(stack, level.f_46443_);
    }
}

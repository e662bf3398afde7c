package net.pelberio.refurbishedimensions.item.custom;

import net.pelberio.refurbishedimensions.entity.custom.ModBoatEntity;
import net.pelberio.refurbishedimensions.entity.custom.ModChestBoatEntity;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.vehicle.Boat;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

/**
 * Places a chorus boat, or a chorus chest boat, at the clicked spot.
 */
public class ModBoatItem extends Item {
    private final boolean hasChest;

    public ModBoatItem(boolean pHasChest, Properties pProperties) {
        super(pProperties);
        this.hasChest = pHasChest;
    }

    @Override
    public InteractionResult m_6225_(UseOnContext pContext) {
        Level level = pContext.getLevel();
        if (!level.f_46443_) {
            Vec3 at = pContext.getClickLocation();
            Boat boat = this.hasChest ? new ModChestBoatEntity(level, at.f_82479_, at.f_82480_, at.f_82481_)
                    : new ModBoatEntity(level, at.f_82479_, at.f_82480_, at.f_82481_);
            level.m_7967_(boat);
            Player player = pContext.getPlayer();
            if (player == null || !player.m_7500_()) {
                pContext.m_43722_().shrink(1);
            }
        }
        return InteractionResult.sidedSuccess(level.f_46443_);
    }
}

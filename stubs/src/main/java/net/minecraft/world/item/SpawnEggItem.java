// Stand-in for Minecraft's net.minecraft.world.item.SpawnEggItem: plain state, no simulation.
package net.minecraft.world.item;

import net.minecraft.core.BlockPos;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.Level;

public class SpawnEggItem extends Item {
    private final EntityType<? extends Mob> defaultType;

    public SpawnEggItem(EntityType<? extends Mob> type, int backgroundColor, int highlightColor, Properties properties) {
        super(properties);
        this.defaultType = type;
    }

    public EntityType<?> getType() { return defaultType; }

    @Override
    public InteractionResult m_6225_(UseOnContext context) {
        Level level = context.getLevel();
        if (level.f_46443_) return InteractionResult.SUCCESS;
        BlockPos pos = context.getClickedPos();
        if (!level.m_8055_(pos).m_60795_()) pos = pos.m_121945_(context.getClickedFace());
        // This stub only creates, places and adds the mob; the game's spawn egg also runs the
        // mob's spawn setup and sets the type of a clicked spawner.
        Entity entity = getType().m_20615_(level);
        if (entity == null) return InteractionResult.PASS;
        entity.m_6034_(pos.m_123341_() + 0.5, pos.m_123342_(), pos.m_123343_() + 0.5);
        level.m_7967_(entity);
        if (context.getPlayer() == null || !context.getPlayer().m_7500_()) context.m_43722_().shrink(1);
        return InteractionResult.CONSUME;
    }
}

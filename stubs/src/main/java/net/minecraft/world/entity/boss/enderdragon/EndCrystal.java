// Stand-in for Minecraft's net.minecraft.world.entity.boss.enderdragon.EndCrystal: plain state, no simulation.
package net.minecraft.world.entity.boss.enderdragon;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;

public class EndCrystal extends Entity {
    /**
     * A plain field in this stub; Minecraft keeps the beam target in synced entity data.
     */
    private BlockPos beamTarget;

    public EndCrystal(EntityType<? extends EndCrystal> type, Level level) {
        super(type, level);
    }

    public void m_31052_(BlockPos target) {
        this.beamTarget = target;
    }

    public BlockPos m_31064_() {
        return beamTarget;
    }
}

// Stand-in for Minecraft's net.minecraft.world.entity.ai.attributes.DefaultAttributes: plain state, no simulation.
package net.minecraft.world.entity.ai.attributes;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.player.Player;

public class DefaultAttributes {
    private static final Map<EntityType<?>, AttributeSupplier> SUPPLIERS = new HashMap<>();

    static {
        put(EntityType.PLAYER, Player.createAttributes().build());
        put(EntityType.f_20491_, monster().m_22268_(Attributes.f_22276_, 14.0D).m_22268_(Attributes.f_22281_, 4.0D).build());
        put(EntityType.ENDERMITE, monster().m_22268_(Attributes.f_22276_, 8.0D).m_22268_(Attributes.f_22279_, 0.25D).m_22268_(Attributes.f_22281_, 2.0D).build());
        put(EntityType.VINDICATOR, monster().m_22268_(Attributes.f_22279_, 0.35D).m_22268_(Attributes.FOLLOW_RANGE, 12.0D).m_22268_(Attributes.f_22276_, 24.0D).m_22268_(Attributes.f_22281_, 5.0D).build());
        put(EntityType.WITHER_SKELETON, monster().m_22268_(Attributes.f_22279_, 0.25D).build());
    }

    private static AttributeSupplier.Builder monster() {
        return Mob.m_21552_().add(Attributes.f_22281_);
    }

    /**
     * Adds or replaces an entry at runtime, while the game's table is fixed and Forge takes
     * additions through an attribute creation event.
     */
    public static void put(EntityType<?> type, AttributeSupplier supplier) {
        SUPPLIERS.put(type, supplier);
    }

    public static AttributeSupplier getSupplier(EntityType<? extends LivingEntity> type) {
        return SUPPLIERS.get(type);
    }

    public static boolean hasSupplier(EntityType<?> type) {
        return SUPPLIERS.containsKey(type);
    }
}

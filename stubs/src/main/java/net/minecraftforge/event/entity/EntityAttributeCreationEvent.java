// Stand-in for Forge's net.minecraftforge.event.entity.EntityAttributeCreationEvent: plain state, no simulation.
package net.minecraftforge.event.entity;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.DefaultAttributes;
import net.minecraftforge.eventbus.api.Event;

public class EntityAttributeCreationEvent extends Event {
    public EntityAttributeCreationEvent() {
    }

    public void put(EntityType<? extends LivingEntity> type, AttributeSupplier supplier) {
        if (DefaultAttributes.hasSupplier(type)) {
            throw new IllegalStateException("Duplicate DefaultAttributes entry: " + type);
        }
        // Stored at once, unlike Forge's event, which collects entries into a map that is merged
        // afterwards.
        DefaultAttributes.put(type, supplier);
    }
}

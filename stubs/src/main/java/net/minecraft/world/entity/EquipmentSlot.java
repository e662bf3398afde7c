// Stand-in for Minecraft's net.minecraft.world.entity.EquipmentSlot: plain state, no simulation.
package net.minecraft.world.entity;

public enum EquipmentSlot {
    MAINHAND(Type.HAND, 0, "mainhand"),
    OFFHAND(Type.HAND, 1, "offhand"),
    FEET(Type.ARMOR, 0, "feet"),
    LEGS(Type.ARMOR, 1, "legs"),
    CHEST(Type.ARMOR, 2, "chest"),
    HEAD(Type.ARMOR, 3, "head");

    private final int index;

    /**
     * Type and name are dropped, unlike Minecraft's getType and getName.
     */
    EquipmentSlot(Type type, int index, String name) {
        this.index = index;
    }

    public int getIndex() {
        return index;
    }

    public enum Type {
        HAND,
        ARMOR
    }
}

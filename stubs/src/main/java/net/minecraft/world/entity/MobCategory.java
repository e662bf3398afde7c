// Stand-in for Minecraft's net.minecraft.world.entity.MobCategory: plain state, no simulation.
package net.minecraft.world.entity;

public enum MobCategory {
    MONSTER("monster"),
    CREATURE("creature"),
    AMBIENT("ambient"),
    AXOLOTLS("axolotls"),
    UNDERGROUND_WATER_CREATURE("underground_water_creature"),
    WATER_CREATURE("water_creature"),
    WATER_AMBIENT("water_ambient"),
    MISC("misc");


    /**
     * Discards the name, which the game keeps along with spawn caps.
     */
    MobCategory(String name) {
    }
}

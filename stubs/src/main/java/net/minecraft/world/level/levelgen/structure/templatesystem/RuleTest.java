// Stand-in for Minecraft's net.minecraft.world.level.levelgen.structure.templatesystem.RuleTest: plain state, no simulation.
package net.minecraft.world.level.levelgen.structure.templatesystem;

public abstract class RuleTest {
}

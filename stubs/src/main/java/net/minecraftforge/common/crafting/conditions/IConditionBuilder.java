// Stand-in for Forge's net.minecraftforge.common.crafting.conditions.IConditionBuilder: plain state, no simulation.
package net.minecraftforge.common.crafting.conditions;

public interface IConditionBuilder {
}

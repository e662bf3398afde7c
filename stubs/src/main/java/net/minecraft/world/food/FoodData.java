// Stand-in for Minecraft's net.minecraft.world.food.FoodData: plain state, no simulation.
package net.minecraft.world.food;

public class FoodData {
    private int foodLevel = 20;
    private float saturationLevel = 5.0F;
    private float exhaustionLevel;

    public void eat(int nutrition, float saturationModifier) {
        foodLevel = Math.min(nutrition + foodLevel, 20);
        saturationLevel = Math.min(saturationLevel + nutrition * saturationModifier * 2.0F, foodLevel);
    }

    public int getFoodLevel() { return foodLevel; }

    public float getSaturationLevel() { return saturationLevel; }

    public void eat(FoodProperties food) {
        eat(food.getNutrition(), food.getSaturationModifier());
    }

    public void addExhaustion(float amount) {
        exhaustionLevel = Math.min(exhaustionLevel + amount, 40.0F);
        // The whole amount is spent at once in this loop; Minecraft only adds it here and spends 4
        // per tick in its food tick.
        while (exhaustionLevel > 4.0F) {
            exhaustionLevel -= 4.0F;
            if (saturationLevel > 0.0F) saturationLevel = Math.max(saturationLevel - 1.0F, 0.0F);
            else foodLevel = Math.max(foodLevel - 1, 0);
        }
    }
}

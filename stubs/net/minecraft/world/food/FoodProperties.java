// Stand-in for Minecraft.
package net.minecraft.world.food;

public record FoodProperties(int getNutrition, boolean canAlwaysEat) {
    public static class Builder {
        private int nutrition;
        private boolean canAlwaysEat;
        public Builder nutrition(int nutrition) { this.nutrition = nutrition; return this; }
        /**
         * Ignores the value, which Minecraft stores to compute saturation.
         */
        public Builder saturationMod(float saturationModifier) { return this; }
        public Builder alwaysEat() { canAlwaysEat = true; return this; }
        public FoodProperties build() { return new FoodProperties(nutrition, canAlwaysEat); }
    }
}

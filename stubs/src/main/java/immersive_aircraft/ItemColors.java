package immersive_aircraft;

import net.minecraft.class_326;

// Stand-in for Immersive Aircraft's ItemColors: a dyeable item's base layer takes its dye.
public class ItemColors {
    public static class_326 getDyeColor(int defaultColor) {
        return (stack, tintIndex) -> tintIndex == 0 && stack.getDyedColor() != null ? stack.getDyedColor() : defaultColor;
    }
}

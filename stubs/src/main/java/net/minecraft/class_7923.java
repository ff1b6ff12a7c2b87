package net.minecraft;

// Stand-in for Minecraft's BuiltInRegistries, with the vanilla items the weapons take as ammunition.
public class class_7923 {
    public static final class_2378<class_1299<?>> field_41177 = new class_2378<>();
    public static final class_2378<class_1792> field_41178 = new class_2378<>();

    static {
        class_2378.method_10230(field_41178, class_2960.method_60654("gunpowder"), new class_1792(new class_1792.class_1793()));
        class_2378.method_10230(field_41178, class_2960.method_60654("tnt"), new class_1792(new class_1792.class_1793()));
    }
}

package net.minecraft;

// Stand-in for Minecraft's DamageSources.
public class class_8109 {
    public class_1282 method_48811(class_1297 thrown, class_1297 owner) {
        return new class_1282("thrown");
    }
}

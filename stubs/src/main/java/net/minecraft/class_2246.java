package net.minecraft;

// Stand-in for Minecraft's Blocks: the few the world is built of.
public class class_2246 {
    public static final class_2248 field_10124 = new class_2248("air");
    public static final class_2248 field_10340 = new class_2248("stone");
    public static final class_2248 field_10382 = new class_2404("water");
}

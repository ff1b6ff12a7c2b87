package net.minecraft;

// Stand-in for Minecraft's ParticleTypes: the ones the mod spawns.
public class class_2398 {
    public static final class_2400 field_11221 = new class_2400("explosion_emitter");
    public static final class_2400 field_11236 = new class_2400("explosion");
    public static final class_2400 field_11237 = new class_2400("large_smoke");
    public static final class_2400 field_11240 = new class_2400("flame");
    public static final class_2400 field_11241 = new class_2400("bubble_pop");
    public static final class_2400 field_11247 = new class_2400("bubble");
    public static final class_2400 field_11251 = new class_2400("smoke");
    public static final class_2400 field_27783 = new class_2400("small_flame");
}

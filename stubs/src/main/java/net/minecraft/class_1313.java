package net.minecraft;

// Stand-in for Minecraft's MoverType.
public enum class_1313 {
    field_6308
}

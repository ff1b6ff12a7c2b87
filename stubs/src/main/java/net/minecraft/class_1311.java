package net.minecraft;

// Stand-in for Minecraft's MobCategory.
public enum class_1311 {
    field_17715
}

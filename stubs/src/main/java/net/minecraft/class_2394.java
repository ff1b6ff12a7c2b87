package net.minecraft;

// Stand-in for Minecraft's ParticleOptions.
public interface class_2394 {
}

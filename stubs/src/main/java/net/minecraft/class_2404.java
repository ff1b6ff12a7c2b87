package net.minecraft;

// Stand-in for Minecraft's LiquidBlock.
public class class_2404 extends class_2248 {
    public class_2404(String name) {
        super(name);
    }
}

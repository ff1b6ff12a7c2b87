package net.minecraft;

// Stand-in for Minecraft's BlockState.
public class class_2680 {
    private final class_2248 block;

    class_2680(class_2248 block) {
        this.block = block;
    }

    public boolean method_27852(class_2248 block) {
        return this.block == block;
    }

    public class_2248 method_26204() {
        return block;
    }

    public boolean method_26215() {
        return block == class_2246.field_10124;
    }

    // what entities collide with: neither air nor liquid
    public boolean isSolid() {
        return !method_26215() && !(block instanceof class_2404);
    }
}

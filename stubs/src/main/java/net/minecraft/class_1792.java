package net.minecraft;

// Stand-in for Minecraft's Item and its Properties.
public class class_1792 {
    public class_1792(class_1793 properties) {
    }

    @Override
    public String toString() {
        class_2960 id = class_7923.field_41178.method_10221(this);
        return id == null ? super.toString() : id.toString();
    }

    public static class class_1793 {
        // the stack size only matters to inventories, which are not rebuilt
        public class_1793 method_7889(int maxStackSize) {
            return this;
        }
    }
}

package net.minecraft;

// Stand-in for Minecraft's Block: one state per block.
public class class_2248 {
    private final String name;
    private final class_2680 state = new class_2680(this);

    public class_2248(String name) {
        this.name = name;
    }

    public class_2680 method_9564() {
        return state;
    }

    @Override
    public String toString() {
        return name;
    }
}

package net.minecraft;

// Stand-in for Minecraft's DamageSource: what kind of damage it is. Who dealt it is not read here.
public class class_1282 {
    private final String type;

    public class_1282(String type) {
        this.type = type;
    }

    @Override
    public String toString() {
        return type;
    }
}

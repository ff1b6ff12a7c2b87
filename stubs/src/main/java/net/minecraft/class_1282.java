package net.minecraft;

// Stand-in for Minecraft's DamageSource: what dealt the damage, and who caused it.
public class class_1282 {
    private final String type;
    private final class_1297 direct, causing;

    public class_1282(String type, class_1297 direct, class_1297 causing) {
        this.type = type;
        this.direct = direct;
        this.causing = causing;
    }

    public class_1297 method_5526() {
        return direct;
    }

    public class_1297 method_5529() {
        return causing;
    }

    @Override
    public String toString() {
        return type;
    }
}

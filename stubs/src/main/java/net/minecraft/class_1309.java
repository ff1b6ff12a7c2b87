package net.minecraft;

// Stand-in for Minecraft's LivingEntity: health that damage takes away.
public class class_1309 extends class_1297 {
    private float health = 20;

    public class_1309(class_1299<? extends class_1309> type, class_1937 level) {
        super(type, level);
    }

    public float method_6032() {
        return health;
    }

    public void method_6033(float health) {
        this.health = health;
    }

    @Override
    public boolean method_5863() {
        return method_5805();
    }

    @Override
    public boolean method_5805() {
        return super.method_5805() && health > 0;
    }

    @Override
    public boolean method_5643(class_1282 source, float amount) {
        if (method_5679(source)) return false;
        // The whole amount comes off health, without the armour and hurt cooldown of Minecraft's
        // LivingEntity.
        health -= amount;
        if (health <= 0) method_31472();
        return true;
    }
}

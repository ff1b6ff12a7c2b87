package net.minecraft;

// Stand-in for Minecraft's Projectile: an owner, and hits handed to onHitEntity or onHitBlock.
public abstract class class_1676 extends class_1297 {
    private class_1297 owner;

    protected class_1676(class_1299<? extends class_1676> type, class_1937 level) {
        super(type, level);
    }

    public void method_7432(class_1297 owner) {
        this.owner = owner;
    }

    public class_1297 method_24921() {
        return owner;
    }

    /**
     * Ignores whether the projectile has left its owner, unlike Minecraft's canHitEntity.
     */
    protected boolean method_26958(class_1297 entity) {
        return !entity.method_7325() && entity.method_5805() && entity.method_5863() && (owner == null || !owner.method_5794(entity));
    }

    protected void method_7488(class_239 hit) {
        if (hit instanceof class_3966 entityHit) {
            method_7454(entityHit);
        } else if (hit instanceof class_3965 blockHit) {
            method_24920(blockHit);
        }
    }

    protected void method_7454(class_3966 hit) {
    }

    protected void method_24920(class_3965 hit) {
    }
}

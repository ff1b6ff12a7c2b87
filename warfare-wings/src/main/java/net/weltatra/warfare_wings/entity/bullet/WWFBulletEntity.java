/*
 * Projectile that deals its damage value to any entity it strikes that method_26958 accepts,
 * discards itself after any hit or once it is slow, and turns to face its velocity each tick; it
 * refuses hits and damage aimed at it.
 */
package net.weltatra.warfare_wings.entity.bullet;

import net.minecraft.class_1282;
import net.minecraft.class_1297;
import net.minecraft.class_1299;
import net.minecraft.class_1668;
import net.minecraft.class_1937;
import net.minecraft.class_239;
import net.minecraft.class_243;
import net.minecraft.class_3966;

public class WWFBulletEntity extends class_1668 {
    /**
     * Scale also shrinks or widens the distance limit in method_5640, and damage is passed
     * unchanged as the amount for each accepted hit.
     */
    private float scale = 0.25f;
    private float damage = 20f;

    public WWFBulletEntity(class_1299<? extends WWFBulletEntity> entityType, class_1937 world) {
        super(entityType, world);
    }

    public float getScale() {
        return this.scale;
    }

    public void setScale(float scale) {
        this.scale = scale;
    }

    public float getDamage() {
        return this.damage;
    }

    public void setDamage(float damage) {
        this.damage = damage;
    }

    @Override
    protected void method_7454(class_3966 entityHitResult) {
        if (method_26958(entityHitResult.method_17782()))
            entityHitResult.method_17782().method_5643(method_37908().method_48963().method_48811(this, method_24921()), damage);
    }

    @Override
    protected void method_7488(class_239 hitResult) {
        super.method_7488(hitResult);
        // Removal follows the parent handler only when field_9236 is false.
        if (!method_37908().field_9236) {
            this.method_31472();
        }
    }

    @Override
    public boolean method_5863() {
        return false;
    }

    @Override
    public boolean method_5643(class_1282 source, float amount) {
        return false;
    }

    @Override
    public boolean method_5640(double distance) {
        // A box value of 0.25 gives 2.5, then 160, and with scale 0.25 a limit of 160² × 0.25 =
        // 6400; a NaN value falls back to 10 before the 64 multiplier.
        double d = this.method_5829().method_995() * 10.0;
        if (Double.isNaN(d)) {
            d = 10.0;
        }

        d *= 64.0;
        return distance < d * d * scale;
    }

    protected boolean method_26958(class_1297 entity) {
        if (!entity.method_7325() && entity.method_5805() && entity.method_5863()) {
            class_1297 owner = this.method_24921();
            // With no owner, any entity passing the three checks is accepted; otherwise entities
            // that method_5794 flags against the owner are skipped.
            return owner == null || !owner.method_5794(entity);
        } else {
            return false;
        }
    }

    @Override
    public void method_5773() {
        super.method_5773();
        // Checked after the parent tick has updated the velocity; facing is still set on the tick
        // the bullet is removed.
        if (this.method_18798().method_1027() < 0.1) this.method_31472();
        class_243 velocity = this.method_18798();
        // Face the direction of travel
        if (!velocity.equals(class_243.field_1353)) {
            // A velocity of only field_1350 = 1 gives a yaw of 90 − 90 = 0; with field_1351 =
            // field_1352 = 1 the pitch is −45.
            float yaw = (float) (Math.atan2(velocity.field_1350, velocity.field_1352) * 180.0 / Math.PI)-90f;
            float pitch = (float) -(Math.atan2(velocity.field_1351, Math.sqrt(velocity.field_1352 * velocity.field_1352 + velocity.field_1350 * velocity.field_1350)) * 180.0 / Math.PI);
            this.method_36456(yaw);
            this.method_36457(pitch);
        }
    }
}

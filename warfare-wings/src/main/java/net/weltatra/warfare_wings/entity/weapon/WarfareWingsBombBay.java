/*
 * A weapon that spawns a fresh entity of the supplied type below its mount with zero starting
 * velocity. Each shot is gated by ammunition.
 */
package net.weltatra.warfare_wings.entity.weapon;

import immersive_aircraft.config.Config;
import immersive_aircraft.entity.VehicleEntity;
import immersive_aircraft.entity.misc.WeaponMount;
import immersive_aircraft.entity.weapon.BulletWeapon;

import java.util.function.Supplier;

import net.minecraft.class_1297;
import net.minecraft.class_1299;
import net.minecraft.class_1799;

import org.joml.Vector3f;
import org.joml.Vector4f;

// Drops the bomb of its type; each bay names its own
public class WarfareWingsBombBay extends BulletWeapon {
    /**
     * Only getBullet calls get(), not the constructor, so the entity type is looked up only when a
     * bomb is spawned.
     */
    private final Supplier<? extends class_1299<?>> bombType;

    public WarfareWingsBombBay(VehicleEntity entity, class_1799 item, WeaponMount mount, int slot, Supplier<? extends class_1299<?>> bombType) {
        super(entity, item, mount, slot);
        this.bombType = bombType;
    }

    @Override
    protected Vector4f getBarrelOffset() {
        // One unit below the mount origin. w = 1 marks a point, so any translation in the
        // transform it passes through is applied.
        return new Vector4f(0, -1.0f, 0, 1.0f);
    }

    @Override
    public float getVelocity() {
        return 0.0f;
    }

    @Override
    protected class_1297 getBullet(class_1297 entity, Vector4f barrelPos, Vector3f rotation) {
        class_1297 bomb = bombType.get().method_5883(entity.method_37908());
        bomb.method_5814(barrelPos.x(), barrelPos.y(), barrelPos.z());
        // The velocity is 0, so this zeroes the caller's rotation vector in place and the bomb
        // starts at rest.
        rotation.mul(this.getVelocity());
        bomb.method_18800(rotation.x(), rotation.y(), rotation.z());
        return bomb;
    }

    @Override
    public void fire(Vector3f direction) {
        // When spentAmmo returns false, the shot is skipped entirely.
        if (this.spentAmmo(Config.getInstance().bombBayAmmunition, 20)) {
            super.fire(direction);
        }
    }
}

/*
 * A forward gun. Each shot spawns one WWFBulletEntity at a barrel point ahead of its mount, moving
 * along the fire direction scaled by 5.5. Gunpowder ammunition gates every shot.
 */
package net.weltatra.warfare_wings.entity.weapon;

import immersive_aircraft.config.Config;
import immersive_aircraft.entity.VehicleEntity;
import immersive_aircraft.entity.misc.WeaponMount;
import immersive_aircraft.entity.weapon.BulletWeapon;

import net.minecraft.class_1297;
import net.minecraft.class_1799;
import net.weltatra.warfare_wings.WarfareWings;
import net.weltatra.warfare_wings.entity.bullet.WWFBulletEntity;

import org.joml.Vector3f;
import org.joml.Vector4f;

public class WarfareWingsMG extends BulletWeapon {
    public WarfareWingsMG(VehicleEntity entity, class_1799 item, WeaponMount mount, int slot) {
        super(entity, item, mount, slot);
    }

    @Override
    protected Vector4f getBarrelOffset() {
        // 0.1 up and 1.5 forward from the mount, as a point (w = 1).
        return new Vector4f(0, 0.1f, 1.5f, 1.0f);
    }

    @Override
    public float getVelocity() {
        return 5.5f;
    }

    @Override
    protected class_1297 getBullet(class_1297 entity, Vector4f barrelPos, Vector3f rotation) {
        WWFBulletEntity bullet = new WWFBulletEntity(WarfareWings.WWF_BULLET.get(), entity.method_37908());
        bullet.method_5814(barrelPos.x(), barrelPos.y(), barrelPos.z());
        // Scales the caller's vector in place, so a unit direction (0, 0, 1) becomes (0, 0, 5.5).
        rotation.mul(this.getVelocity());
        bullet.method_18800(rotation.x(), rotation.y(), rotation.z());
        return bullet;
    }

    @Override
    public void fire(Vector3f direction) {
        // Nothing is spawned when spentAmmo returns false.
        if (this.spentAmmo(Config.getInstance().gunpowderAmmunition, 10)) {
            super.fire(direction);
        }
    }
}

/*
 * A mounted cannon that fires this mod's bullets and turns with its rotational manager each tick.
 * On the client, trigger calls advance a counter and only some of them send a fire message
 * carrying the aim direction. Firing spends gunpowder ammunition before deferring to the base
 * weapon, and each bullet is built at the barrel position with 5.5 times the given direction as
 * its motion.
 */
package net.weltatra.warfare_wings.entity.weapon;

import immersive_aircraft.Sounds;
import immersive_aircraft.cobalt.network.NetworkHandler;
import immersive_aircraft.config.Config;
import immersive_aircraft.entity.VehicleEntity;
import immersive_aircraft.entity.misc.WeaponMount;
import immersive_aircraft.entity.weapon.BulletWeapon;
import immersive_aircraft.entity.weapon.RotationalManager;
import immersive_aircraft.network.c2s.FireMessage;

import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.item.ItemStack;
import net.weltatra.warfare_wings.WarfareWings;
import net.weltatra.warfare_wings.entity.bullet.WWBulletEntity;

import org.joml.Matrix3f;
import org.joml.Vector3f;
import org.joml.Vector4f;

public class WarfareWings37MG extends BulletWeapon {
    private final RotationalManager rotationalManager = new RotationalManager(this);
    private float customRoll = 0.0f;

    public WarfareWings37MG(VehicleEntity entity, ItemStack item, WeaponMount mount, int slot) {
        super(entity, item, mount, slot);
    }

    @Override
    protected Vector4f getBarrelOffset() {
        // A w of 1 marks a point, so the mount's translation applies; the barrel end sits 1.5
        // forward and 0.1 up from the mount.
        return new Vector4f(0, 0.1f, 1.5f, 1.0f);
    }

    @Override
    public float getVelocity() {
        return 5.5f;
    }

    @Override
    protected Entity getBullet(Entity entity, Vector4f barrelPos, Vector3f rotation) {
        WWBulletEntity bullet = new WWBulletEntity(WarfareWings.WW_BULLET.get(), entity.m_9236_());
        bullet.m_6034_(barrelPos.x(), barrelPos.y(), barrelPos.z());
        // The passed vector is scaled in place, so a unit direction becomes a speed of 5.5 per
        // tick and the caller's vector changes too.
        rotation.mul(this.getVelocity());
        bullet.m_20334_(rotation.x(), rotation.y(), rotation.z());
        return bullet;
    }

    @Override
    public void tick() {
        this.rotationalManager.tick();
        this.rotationalManager.pointTo(this.getEntity());
    }

    @Override
    public void fire(Vector3f direction) {
        // The shot only goes ahead when spentAmmo, given the configured gunpowder ammunition and
        // 10, reports true; otherwise nothing fires.
        if (this.spentAmmo(Config.getInstance().gunpowderAmmunition, 10)) {
            super.fire(direction);
        }
    }

    @Override
    public SoundEvent getSound() {
        return Sounds.CANNON.get();
    }

    private Vector3f getDirection() {
        Vector3f rotation = new Vector3f(0, 0, 1);
        // Taking the 3×3 part keeps only the mount's rotation, so the forward vector is turned but
        // not moved; the vehicle's normal transform follows, and normalizing restores unit length.
        rotation.mul(new Matrix3f(this.getMount().transform()));
        rotation.mul(this.getEntity().getVehicleNormalTransform());
        return rotation.normalize();
    }

    @Override
    public void clientFire(int actionId) {
        float oldRoll = this.customRoll;
        // Sends a shot once every four calls
        this.customRoll += 0.25f;
        // From 0 the counter runs 0.25, 0.5, 0.75, 1.0; only the step to 1.0 crosses a whole
        // number, so the fourth, eighth and each later fourth call send.
        if (Math.floor(oldRoll) != Math.floor(this.customRoll)) {
            NetworkHandler.sendToServer(new FireMessage(this.getSlot(), actionId, this.getDirection()));
        }
    }
}

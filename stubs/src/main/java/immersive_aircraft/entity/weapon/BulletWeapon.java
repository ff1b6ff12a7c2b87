package immersive_aircraft.entity.weapon;

import java.util.Map;

import immersive_aircraft.entity.VehicleEntity;
import immersive_aircraft.entity.misc.WeaponMount;

import net.minecraft.class_1297;
import net.minecraft.class_1676;
import net.minecraft.class_1799;
import net.minecraft.class_243;
import net.minecraft.class_7923;

import org.joml.Vector3f;
import org.joml.Vector4f;

// Stand-in for Immersive Aircraft's BulletWeapon: spawns the weapon's bullet at the barrel, owned by the vehicle,
// with the vehicle's speed added; rounds come from ammunition items taken from the vehicle's inventory.
public abstract class BulletWeapon extends Weapon {
    private int ammo;

    public BulletWeapon(VehicleEntity entity, class_1799 stack, WeaponMount mount, int slot) {
        super(entity, stack, mount, slot);
    }

    protected abstract Vector4f getBarrelOffset();

    public abstract float getVelocity();

    protected abstract class_1297 getBullet(class_1297 entity, Vector4f barrelPos, Vector3f rotation);

    @Override
    public void fire(Vector3f direction) {
        Vector4f position = getBarrelOffset().mul(getMount().transform()).mul(getEntity().getVehicleTransform());
        class_1297 bullet = getBullet(getEntity(), position, new Vector3f(direction).normalize());
        if (bullet instanceof class_1676 projectile) {
            projectile.method_7432(getEntity());
        }
        class_243 speed = getEntity().method_18798();
        bullet.method_18799(bullet.method_18798().method_1031(speed.field_1352, speed.field_1351, speed.field_1350));
        getEntity().method_37908().method_8649(bullet);
    }

    // takes `rounds` from the loaded ammunition, loading one more ammunition item when it is short
    protected boolean spentAmmo(Map<String, Integer> ammunition, int rounds) {
        if (ammo < rounds) {
            for (class_1799 stack : getEntity().getInventory()) {
                Integer value = ammunition.get(String.valueOf(class_7923.field_41178.method_10221(stack.method_7909())));
                if (value != null && !stack.method_7960()) {
                    stack.method_7934(1);
                    ammo += value;
                    break;
                }
            }
        }
        if (ammo < rounds) return false;
        ammo -= rounds;
        return true;
    }
}

package immersive_aircraft;

import java.util.HashMap;
import java.util.Map;

import immersive_aircraft.entity.VehicleEntity;
import immersive_aircraft.entity.misc.WeaponMount;
import immersive_aircraft.entity.weapon.Weapon;

import net.minecraft.class_1799;
import net.minecraft.class_2960;

// Stand-in for Immersive Aircraft's WeaponRegistry: the weapon each weapon item mounts, by item id.
public class WeaponRegistry {
    private static final Map<class_2960, WeaponConstructor> REGISTRY = new HashMap<>();

    public static void register(class_2960 id, WeaponConstructor constructor) {
        REGISTRY.put(id, constructor);
    }

    public static WeaponConstructor get(class_2960 id) {
        return REGISTRY.get(id);
    }

    public interface WeaponConstructor {
        Weapon create(VehicleEntity entity, class_1799 stack, WeaponMount mount, int slot);
    }
}

package immersive_aircraft;

import java.util.HashMap;
import java.util.Map;

import immersive_aircraft.client.render.entity.weaponRenderer.SimpleWeaponRenderer;

import net.minecraft.class_2960;

// Stand-in for Immersive Aircraft's WeaponRendererRegistry: the renderer of each weapon, by weapon id.
public class WeaponRendererRegistry {
    private static final Map<class_2960, SimpleWeaponRenderer> REGISTRY = new HashMap<>();

    public static void register(class_2960 id, SimpleWeaponRenderer renderer) {
        REGISTRY.put(id, renderer);
    }

    public static SimpleWeaponRenderer get(class_2960 id) {
        return REGISTRY.get(id);
    }
}

package immersive_aircraft.client.render.entity.weaponRenderer;

import net.minecraft.class_2960;

// Stand-in for Immersive Aircraft's SimpleWeaponRenderer: draws the weapon's model, named after it.
public class SimpleWeaponRenderer {
    private final class_2960 modelId;

    public SimpleWeaponRenderer(String model) {
        this.modelId = class_2960.method_60655("immersive_aircraft", model);
    }

    public class_2960 getModelId() {
        return modelId;
    }
}

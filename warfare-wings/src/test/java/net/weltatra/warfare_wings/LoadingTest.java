/*
 * Runs the loader twice and checks that the mod's registry contents stay at the counts of a single
 * load.
 */
package net.weltatra.warfare_wings;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;

import java.util.List;

import immersive_aircraft.WeaponRegistry;
import immersive_aircraft.item.DyeableAircraftItem;
import immersive_aircraft.item.WeaponItem;
import immersive_aircraft.resources.bbmodel.BBAnimationVariables;

import net.minecraft.class_1792;
import net.minecraft.class_2960;
import net.minecraft.class_7923;

import org.junit.jupiter.api.Test;

class LoadingTest {
    /**
     * Keeps only ids in the mod's namespace and drops those of every other namespace.
     */
    private static List<class_2960> ours(java.util.Set<class_2960> ids) {
        return ids.stream().filter(id -> id.method_12836().equals(WarfareWings.MOD_ID)).toList();
    }

    @Test
    void registerEventLoadsEverythingOnce() {
        Loader.load();
        // After a second load, every count below must be the same as after one load.
        Loader.load();

        List<class_1792> items = ours(class_7923.field_41178.method_10235()).stream().map(class_7923.field_41178::method_10223).toList();
        // 104 items, of which 90 are aircraft and 11 are weapon items.
        assertEquals(104, items.size());
        assertEquals(90, items.stream().filter(item -> item instanceof DyeableAircraftItem).count());
        assertEquals(11, items.stream().filter(item -> item instanceof WeaponItem).count());
        assertEquals(101, ours(class_7923.field_41177.method_10235()).size());
        // Exactly 11 mod item ids resolve in WeaponRegistry, matching the 11 weapon items.
        assertEquals(11, ours(class_7923.field_41178.method_10235()).stream().filter(id -> WeaponRegistry.get(id) != null).count());
        // Loading also registers both gear animation variables.
        assertNotNull(BBAnimationVariables.get("gear_state"));
        assertNotNull(BBAnimationVariables.get("gear_state_b"));
    }
}

/*
 * Checks that each aircraft weapon spawns the right projectile: fire() places a B17 on a fresh
 * level, stocks ammunition, builds and fires one weapon, and the tests then inspect every entity
 * besides the aircraft.
 */
package net.weltatra.warfare_wings;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;
import java.util.Map;

import immersive_aircraft.WeaponRegistry;
import immersive_aircraft.entity.VehicleEntity;
import immersive_aircraft.entity.misc.WeaponMount;
import immersive_aircraft.entity.weapon.Weapon;
import immersive_aircraft.item.DyeableAircraftItem;

import net.minecraft.class_1297;
import net.minecraft.class_1799;
import net.minecraft.class_2960;
import net.minecraft.class_3218;
import net.minecraft.class_7923;
import net.weltatra.warfare_wings.entity.bullet.WWFBulletEntity;

import org.joml.Matrix4f;
import org.joml.Vector3f;
import org.junit.jupiter.api.Test;

class WeaponTest {
    // fires the weapon of that id from a B17 carrying that ammunition; what it spawned
    static List<class_1297> fire(class_3218 level, String weapon, String ammunition, int count) {
        // The cast throws a ClassCastException if the b17 item is not a DyeableAircraftItem.
        DyeableAircraftItem item = (DyeableAircraftItem) class_7923.field_41178.method_10223(WarfareWings.locate("b17"));
        // Placed at height 30, the height the bomb test measures drops against.
        VehicleEntity b17 = item.place(new class_1799(item, 1), level, 0, 30, 0);
        // A count of 0 gives an empty stack, which the tests use as the no-ammunition case.
        b17.getInventory().add(new class_1799(class_7923.field_41178.method_10223(class_2960.method_60654(ammunition)), count));
        class_2960 id = WarfareWings.locate(weapon);
        // The registry entry and the weapon item share one id, so a single bay name selects both.
        Weapon mounted = WeaponRegistry.get(id).create(b17, new class_1799(class_7923.field_41178.method_10223(id), 1), new WeaponMount(new Matrix4f()), 0);
        mounted.fire(new Vector3f(0, 0, 1));
        // Every entity but the aircraft counts, so each call needs its own fresh level to keep
        // shots apart.
        return level.getEntities().stream().filter(e -> e != b17).toList();
    }

    @Test
    void wingGunFiresABulletOnlyWithAmmunition() {
        // One gunpowder must yield exactly one bullet, while an empty gunpowder stack and five tnt
        // below must fire nothing.
        List<class_1297> shot = fire(Worlds.level(), "wing_mg", "gunpowder", 1);
        assertEquals(1, shot.size());
        assertInstanceOf(WWFBulletEntity.class, shot.get(0));
        assertEquals("warfare_wings:ww_bullet", shot.get(0).method_5864().toString());
        assertTrue(fire(Worlds.level(), "wing_mg", "gunpowder", 0).isEmpty());
        assertTrue(fire(Worlds.level(), "wing_mg", "tnt", 5).isEmpty());
    }

    @Test
    void eachBayDropsItsOwnBomb() {
        // Map.of takes at most ten pairs, all used here, so another bay would need Map.ofEntries.
        Map<String, String> drops = Map.of("ww_bomb", "ww_bomb_us", "ww_gbomb", "ww_bomb_ger", "ww_sbomb", "ww_bomb_sov", "ww_jbomb", "ww_bomb_jpn",
                "ww_usbomber", "ww_bomber_bomb_us", "ww_gbomber", "ww_bomber_bomb_ger", "ww_sbomber", "ww_bomber_bomb_sov", "ww_jbomber", "ww_bomber_bomb_jpn",
                "ww_usgbomb", "ww_gbomb_us", "ww_jgbomb", "ww_gbomb_jpn");
        drops.forEach((bay, bomb) -> {
            List<class_1297> dropped = fire(Worlds.level(), bay, "tnt", 1);
            assertEquals(1, dropped.size(), bay);
            assertEquals("warfare_wings:" + bomb, dropped.get(0).method_5864().toString());
            // The bomb's method_23318 value must fall below 30, the B17's placement height.
            assertTrue(dropped.get(0).method_23318() < 30, bay);
        });
        assertTrue(fire(Worlds.level(), "ww_bomb", "tnt", 0).isEmpty());
    }
}

/*
 * Exercises aircraft entities placed into a test level. It covers the round trip from item to
 * entity and back, gear animation, engine spin-up, effects seen only on the client, and
 * invulnerability. Helpers place an aircraft by id with its engine target at full, then step the
 * level before reading the shared BBAnimationVariables.
 */
package net.weltatra.warfare_wings;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import immersive_aircraft.entity.AircraftEntity;
import immersive_aircraft.entity.VehicleEntity;
import immersive_aircraft.item.DyeableAircraftItem;
import immersive_aircraft.resources.bbmodel.BBAnimationVariables;

import net.minecraft.class_1282;
import net.minecraft.class_1542;
import net.minecraft.class_1799;
import net.minecraft.class_1937;
import net.minecraft.class_2398;
import net.minecraft.class_2960;
import net.minecraft.class_3218;
import net.minecraft.class_7923;

import org.junit.jupiter.api.Test;

class AircraftTest {
    private static final class_1282 PLAYER = new class_1282("player");

    @Test
    void eachAircraftItemPlacesItsOwnSchemeAndBreaksBackIntoIt() {
        class_3218 level = Worlds.level();
        int aircraft = 0;
        for (class_2960 id : class_7923.field_41178.method_10235()) {
            if (!(class_7923.field_41178.method_10223(id) instanceof DyeableAircraftItem item)) continue;
            VehicleEntity vehicle = item.place(new class_1799(item, 1), level, 0, 10, 0);
            assertEquals(id.toString(), vehicle.method_5864().toString());
            // The entity class name and the item id must match after name(). For example,
            // P47NScheme1Entity and p47n_scheme1 both become p47nscheme1.
            assertEquals(name(id.method_12832()), name(vehicle.getClass().getSimpleName()));
            vehicle.method_5643(PLAYER, 100);
            // Earlier iterations leave their drops in the same level, so reduce keeps only the
            // last class_1542 in getEntities().
            class_1542 drop = (class_1542) level.getEntities().stream().filter(e -> e instanceof class_1542).reduce((a, b) -> b).orElseThrow();
            assertTrue(vehicle.method_31481());
            assertEquals(item, drop.method_6983().method_7909(), id.toString());
            aircraft++;
        }
        // The count must equal the 90 aircraft items that LoadingTest counts.
        assertEquals(90, aircraft);
    }

    // SPITFIREntity is the spitfire's
    private static String name(String name) {
        // Traced: "SPITFIREntity" lowercases to "spitfirentity", then losing "entity" leaves
        // "spitfir". The id "spitfire" has no "entity" and shortens to the same "spitfir".
        return name.toLowerCase().replace("_", "").replace("entity", "").replace("spitfire", "spitfir");
    }

    private static AircraftEntity place(class_1937 level, String id) {
        DyeableAircraftItem item = (DyeableAircraftItem) class_7923.field_41178.method_10223(WarfareWings.locate(id));
        AircraftEntity aircraft = (AircraftEntity) item.place(new class_1799(item, 1), level, 0, 10, 0);
        // The engine target is set to 1 before any tick, and the gear and spin-up tests rely on
        // this.
        aircraft.setEngineTarget(1.0f);
        return aircraft;
    }

    private static float tick(class_1937 level, AircraftEntity aircraft, int ticks, String variable) {
        // The whole level is ticked. The aircraft argument only fills the shared
        // BBAnimationVariables afterwards, so the value read comes from this aircraft.
        for (int i = 0; i < ticks; i++) level.tick();
        aircraft.setAnimationVariables(0);
        return BBAnimationVariables.get(variable);
    }

    @Test
    void gearRetractsAfterFullPowerHoldsAndComesDownWhenPowerDrops() {
        class_3218 level = Worlds.level();
        AircraftEntity b17 = place(level, "b17");
        // After 300 full-power ticks, gear_state is 1 and gear_state_b is 0. After 100 more they
        // swap. Cutting the power brings gear_state back to 1.
        assertEquals(1.0f, tick(level, b17, 300, "gear_state"));
        assertEquals(0.0f, BBAnimationVariables.get("gear_state_b"));
        assertEquals(0.0f, tick(level, b17, 100, "gear_state"));
        assertEquals(1.0f, BBAnimationVariables.get("gear_state_b"));
        b17.setEngineTarget(0.0f);
        assertEquals(1.0f, tick(level, b17, 100, "gear_state"));
    }

    @Test
    void bombersSpinUpSlowerThanFighters() {
        class_3218 level = Worlds.level();
        AircraftEntity b17 = place(level, "b17"), p51d = place(level, "p51d");
        tick(level, b17, 50, "gear_state");
        assertTrue(b17.getEnginePower() < p51d.getEnginePower());
        // 1 - (1 - 1/150)^50 ≈ 0.284 is the result if each tick closes 1/150 of the gap between a
        // power starting at 0 and its target of 1.
        assertEquals(1 - Math.pow(1 - 1 / 150.0, 50), b17.getEnginePower(), 1.0E-3);
    }

    @Test
    void onlyTheClientSideLeavesTrailsAndEngineParticles() {
        // A separate level built with true stands beside a server level from Worlds, and each
        // holds its own p51d. Only the client one is given velocity.
        class_1937 client = new class_1937(true);
        class_3218 server = Worlds.level();
        AircraftEntity seen = place(client, "p51d"), served = place(server, "p51d");
        seen.method_18800(0, 0, 1);
        tick(client, seen, 20, "gear_state");
        tick(server, served, 20, "gear_state");
        assertTrue(client.particles.stream().anyMatch(p -> p.type() == class_2398.field_11251));
        // On the client, 20 ticks give 20 trail points, the last with non-zero strength. On the
        // server the trail stays empty and no particles are recorded.
        assertEquals(20, seen.getTrails().get(0).getPoints().size());
        assertTrue(seen.getTrails().get(0).getPoints().getLast().strength() > 0);
        assertTrue(server.particles.isEmpty());
        assertTrue(served.getTrails().get(0).getPoints().isEmpty());
    }

    @Test
    void damageItIsInvulnerableToIsIgnored() {
        AircraftEntity b17 = place(Worlds.level(), "b17");
        // With this flag set, a 100-point hit from PLAYER must report false and leave the aircraft
        // in place.
        b17.method_5684(true);
        assertFalse(b17.method_5643(PLAYER, 100));
        assertFalse(b17.method_31481());
    }
}

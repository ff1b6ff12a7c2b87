/*
 * Tests the mod's projectiles in server levels from Worlds. It covers the gun bullet's damage,
 * owner immunity and facing, the bombs' landing and fuse, and the torpedoes' dive, run, explosion
 * and water refill off the tick. Each test fires through WeaponTest.fire and then ticks the level
 * itself.
 */
package net.weltatra.warfare_wings;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import net.minecraft.class_1297;
import net.minecraft.class_1299;
import net.minecraft.class_1309;
import net.minecraft.class_1311;
import net.minecraft.class_1927;
import net.minecraft.class_2246;
import net.minecraft.class_3218;
import net.weltatra.warfare_wings.entity.bullet.WWFBulletEntity;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.params.ParameterizedTest;
import org.junit.jupiter.params.provider.CsvSource;

class ProjectileTest {
    private static class_1309 target(class_3218 level, double z) {
        // A new entity type of size 1 by 2, with health 100, placed at (0, 29.5, z) and added to
        // the level.
        class_1309 target = new class_1309(class_1299.class_1300.method_5903(class_1309::new, class_1311.field_17715).method_17687(1.0F, 2.0F).method_5905("target"), level);
        target.method_5814(0, 29.5, z);
        target.method_6033(100);
        level.method_8649(target);
        return target;
    }

    @Test
    void bulletDeals20ToWhatItHitsAndIsGone() {
        class_3218 level = Worlds.level();
        class_1309 target = target(level, 12);
        class_1297 bullet = WeaponTest.fire(level, "wing_mg", "gunpowder", 1).stream().filter(e -> e instanceof WWFBulletEntity).findFirst().orElseThrow();
        Worlds.tickUntilGone(level, bullet, 5);
        // One hit costs exactly 20 of the target's 100 health.
        assertEquals(80, target.method_6032());
        assertTrue(bullet.method_31481());
    }

    @Test
    void bulletNeverHitsItsOwner() {
        class_3218 level = Worlds.level();
        class_1297 bullet = WeaponTest.fire(level, "wing_mg", "gunpowder", 1).get(0);
        class_1297 b17 = level.getEntities().get(0);
        // The level's first entity is taken as the firing aircraft. The bullet sits at (0, 30.5,
        // -3) for one tick, yet the aircraft keeps its 20 health and the bullet survives.
        bullet.method_5814(0, 30.5, -3);
        level.tick();
        assertFalse(b17.method_31481());
        assertEquals(20, ((immersive_aircraft.entity.VehicleEntity) b17).getHealth());
        assertFalse(bullet.method_31481());
    }

    @Test
    void bulletFacesItsTravelAndIsGoneWhenSlow() {
        class_3218 level = Worlds.level();
        class_1297 bullet = WeaponTest.fire(level, "wing_mg", "gunpowder", 1).get(0);
        bullet.method_18800(1, 1, 0);
        level.tick();
        // Velocity (1, 1, 0) has a horizontal length of 1 and a rise of 1, which gives a pitch of
        // -45; travel along +x gives a yaw of -90.
        assertEquals(-90, bullet.method_36454(), 1.0E-3);
        assertEquals(-45, bullet.method_36455(), 1.0E-3);
        // A speed of 0.3 must remove the bullet within one tick.
        bullet.method_18800(0, 0, 0.3);
        level.tick();
        assertTrue(bullet.method_31481());
    }

    @Test
    void bombExplodesWithPower4_5OnLanding() {
        class_3218 level = Worlds.level();
        // A stone floor at y = 0, spanning x from -20 to 20 and z from -20 to 40.
        Worlds.fill(level, class_2246.field_10340, -20, 0, -20, 20, 0, 40);
        class_1297 bomb = WeaponTest.fire(level, "ww_usbomber", "tnt", 1).get(0);
        Worlds.tickUntilGone(level, bomb, 80);
        assertTrue(bomb.method_31481());
        class_1927 explosion = level.explosions.get(0);
        assertEquals(4.5f, explosion.radius());
        // Radius 4.5, centred at y = 1.0, the top face of the floor.
        assertEquals(1.0, explosion.center().field_1351, 1.0E-6);
    }

    @Test
    void bombThatNeverLandsIsGoneWhenItsFuseRunsOut() {
        class_3218 level = Worlds.level();
        class_1297 bomb = WeaponTest.fire(level, "ww_bomb", "tnt", 1).get(0);
        // With no floor, tickUntilGone must report exactly 80 ticks, and nothing explodes.
        assertEquals(80, Worlds.tickUntilGone(level, bomb, 200));
        assertTrue(level.explosions.isEmpty());
    }

    private static class_1297 torpedo(class_3218 level, String bay) {
        class_1297 torpedo = WeaponTest.fire(level, bay, "tnt", 1).get(0);
        // Replaces the fired velocity with 0.6 along +z, so every torpedo test starts with the
        // same motion.
        torpedo.method_18800(0, 0, 0.6);
        return torpedo;
    }

    @ParameterizedTest
    @CsvSource({"ww_jgbomb, 0.8", "ww_usgbomb, 1.0"})
    void torpedoEntersTheWaterDivesRunsLevelAndClearsTheWaterWhenItHits(String bay, double speed) throws InterruptedException {
        class_3218 level = Worlds.sea(60);
        // A stone wall spanning x from -2 to 2 and y from 1 to 20, at z = 50.
        Worlds.fill(level, class_2246.field_10340, -2, 1, 50, 2, 20, 50);
        int water = Worlds.water(level);
        class_1297 torpedo = torpedo(level, bay);
        double entry = Double.NaN, deepest = 30;
        for (int tick = 0; tick < 200 && !torpedo.method_31481(); tick++) {
            level.tick();
            if (torpedo.method_5799() && Double.isNaN(entry)) entry = torpedo.method_23318();
            // While climbing after entry, the forward speed must be exactly the given speed times
            // 0.98: 0.784 for ww_jgbomb and 0.98 for ww_usgbomb.
            if (!Double.isNaN(entry) && !torpedo.method_31481() && torpedo.method_18798().field_1351 > 0) assertEquals(speed * 0.98, torpedo.method_18798().field_1350, 1.0E-6);
            deepest = Math.min(deepest, torpedo.method_23318());
        }
        assertTrue(torpedo.method_31481());
        assertEquals(0, torpedo.method_36455(), 0.5);
        // The dive depth is a tenth of the fall from 29 to the entry height. Entering at 20 allows
        // a low point of 20 - 0.9 = 19.1, within 0.2.
        assertEquals(entry - (29 - entry) * 0.1, deepest, 0.2);
        List<class_1927> explosions = level.explosions;
        assertEquals(10f, explosions.get(0).radius());
        // Radius 10, centred within 0.8 of z = 49.75, just short of the wall at 50, with no blocks
        // listed as affected.
        assertEquals(49.75, explosions.get(0).center().field_1350, 0.8);
        assertTrue(explosions.get(0).method_8346().isEmpty(), "weapons are not destructive by default");
        // The blast must take Worlds.water's count down by more than 1000, and runTasks must
        // return in under half a second.
        assertTrue(Worlds.water(level) < water - 1000);
        long start = System.nanoTime();
        level.method_8503().runTasks();
        assertTrue(System.nanoTime() - start < 500_000_000L, "the server's tick does not wait for the water");
        // Polls up to 100 times, 50 ms apart (about 5 s in all), until the water count is back to
        // its starting value.
        for (int wait = 0; wait < 100 && Worlds.water(level) != water; wait++) {
            Thread.sleep(50);
            level.method_8503().runTasks();
        }
        assertEquals(water, Worlds.water(level));
    }

    @Test
    void torpedoThatHitsNothingExplodesAfter600Ticks() {
        class_3218 level = Worlds.sea(600);
        class_1297 torpedo = torpedo(level, "ww_jgbomb");
        // 600 ticks pass with no explosion; the 601st removes the torpedo with exactly one
        // explosion.
        for (int tick = 0; tick < 600; tick++) level.tick();
        assertTrue(level.explosions.isEmpty());
        level.tick();
        assertTrue(torpedo.method_31481());
        assertEquals(1, level.explosions.size());
    }

    @Test
    void torpedoThatHitsTheGroundExplodesThere() {
        class_3218 level = Worlds.level();
        Worlds.fill(level, class_2246.field_10340, -20, 0, -20, 20, 0, 40);
        class_1297 torpedo = torpedo(level, "ww_jgbomb");
        Worlds.tickUntilGone(level, torpedo, 100);
        assertEquals(1, level.explosions.size());
        assertTrue(level.explosions.get(0).method_8346().isEmpty());
        // It explodes once at y = 1.0 on the floor and breaks no blocks, and this level holds no
        // water to count.
        assertEquals(1.0, torpedo.method_23318(), 1.0E-6);
        assertEquals(0, Worlds.water(level));
    }
}

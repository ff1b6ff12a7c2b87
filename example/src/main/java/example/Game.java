/*
 * Builds the same block layout in a server level and a client level, then drives both through
 * tickBoth. The client copy of the aircraft is read for engine power, animation variables, trails
 * and rendering, while the server copy carries the weapon, the ammunition and the damage. Each
 * shot compares the entity set before and after firing to find what it spawned. The firing loop
 * then watches the target's health, the level's explosions and the water count, and ends after 40
 * ticks in which every shot is spent and every projectile removed, or at tick 2000.
 */
package example;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.stream.Collectors;

import immersive_aircraft.WeaponRegistry;
import immersive_aircraft.cobalt.registration.Registration;
import immersive_aircraft.config.Config;
import immersive_aircraft.entity.AircraftEntity;
import immersive_aircraft.entity.misc.WeaponMount;
import immersive_aircraft.entity.weapon.Weapon;
import immersive_aircraft.item.AircraftItem;
import immersive_aircraft.item.WeaponItem;
import immersive_aircraft.resources.bbmodel.BBAnimationVariables;

import net.minecraft.class_1282;
import net.minecraft.class_1297;
import net.minecraft.class_1299;
import net.minecraft.class_1309;
import net.minecraft.class_1311;
import net.minecraft.class_1542;
import net.minecraft.class_1799;
import net.minecraft.class_1927;
import net.minecraft.class_1937;
import net.minecraft.class_2246;
import net.minecraft.class_2338;
import net.minecraft.class_2960;
import net.minecraft.class_3218;
import net.minecraft.class_4587;
import net.minecraft.class_4597;
import net.minecraft.class_5617;
import net.minecraft.class_897;
import net.minecraft.class_7923;
import net.minecraft.server.MinecraftServer;

import org.joml.Matrix4f;
import org.joml.Vector3f;

// The game's part: a small flat world with ground, a stretch of sea with a wall in it, and a target;
// an aircraft placed from its item flies over the sea, its weapon fires, the world ticks until its projectiles are gone.
public class Game {
    /**
     * The sea box is x -16..16, z 0..64 and layers 1..12, and the wall fills z 48 and 49 up to y
     * 40; water() scans the same box, so these bounds serve both.
     */
    private static final int SEA_FROM = 0, SEA_TO = 64, SEA_LEVEL = 12, WALL = 48, HALF_WIDTH = 16;
    private final MinecraftServer server = new MinecraftServer();
    private final class_3218 level = new class_3218(server);
    /**
     * A second level with the same blocks, holding the aircraft copy that is animated, rendered
     * and read for trails and particles.
     */
    private final class_1937 clientLevel = new class_1937(true);
    /**
     * Counts tickBoth calls; it is the clock in every log line and the limit of the firing loop.
     */
    private int tick;

    Game() {
        // Both levels get identical blocks, so the two aircraft copies are placed in matching
        // surroundings.
        for (class_1937 world : List.of(level, clientLevel)) {
            for (int x = -HALF_WIDTH; x <= HALF_WIDTH; x++) {
                // z starts at -16, so a strip of ground with nothing above layer 0 (z -16..-1)
                // lies before the sea begins at z 0.
                for (int z = -HALF_WIDTH; z <= SEA_TO; z++) {
                    world.method_8652(new class_2338(x, 0, z), class_2246.field_10340.method_9564(), 3);
                    for (int y = 1; y <= 40; y++) {
                        // The wall test comes first, so at z 48 and 49 every layer from 1 to 40 is
                        // field_10340 and no water is placed there, which leaves 63 sea rows.
                        if (z >= WALL && z <= WALL + 1) world.method_8652(new class_2338(x, y, z), class_2246.field_10340.method_9564(), 3);
                        else if (z >= SEA_FROM && y <= SEA_LEVEL) world.method_8652(new class_2338(x, y, z), class_2246.field_10382.method_9564(), 3);
                    }
                }
            }
        }
    }

    /**
     * ammunition is the size of the one ammunition stack put into the aircraft's inventory; the
     * ammunition item is the first key of the gunpowder or bomb-bay map, chosen by the weapon
     * item's mount type.
     */
    void play(class_1799 aircraftStack, WeaponItem weaponItem, int ammunition) throws InterruptedException {
        // the aircraft, on the server and its copy on the client, flying at 0.6 blocks a tick (its flight physics are the host's, not rebuilt)
        AircraftItem aircraftItem = (AircraftItem) aircraftStack.method_7909();
        // Spawned at (0, 30, 8); the target at (0, 29.5, 20) stands 12 blocks ahead along +z, the
        // direction of the 0.6 velocity.
        AircraftEntity aircraft = (AircraftEntity) aircraftItem.place(aircraftStack, level, 0, 30, 8);
        AircraftEntity clientAircraft = (AircraftEntity) aircraftItem.place(aircraftStack, clientLevel, 0, 30, 8);
        for (AircraftEntity plane : List.of(aircraft, clientAircraft)) {
            plane.method_18800(0, 0, 0.6);
            // With the default reaction speed of 20, engine power closes a twentieth of the gap to
            // 1 each tick: 0.05 after one tick, about 0.64 after twenty, about 0.99 after ninety.
            plane.setEngineTarget(1.0f);
        }
        System.out.println("placed " + aircraftItem + ": " + aircraft.getClass().getSimpleName() + " of type " + aircraft.method_5864() + " at " + aircraft.method_19538());

        System.out.println("throttle open");
        // Starts empty, so the first tick always prints a line.
        String gear = "";
        for (int i = 0; i < 500; i++) {
            tickBoth();
            // The animation values are set from this aircraft just before the static lookups below
            // read them by name.
            clientAircraft.setAnimationVariables(0);
            String now = "gear_state " + BBAnimationVariables.get("gear_state") + ", gear_state_b " + BBAnimationVariables.get("gear_state_b");
            // gear is assigned inside the printf, so a line appears only on a tick where the gear
            // text differs from the last one printed.
            if (!now.equals(gear)) System.out.printf("tick %d: engine power %.2f, %s%n", tick, clientAircraft.getEnginePower(), gear = now);
        }
        // Trail and particle counts come from the client level, where the client copy ticked; zoom
        // is the AircraftEntity default of 4.0 unless the aircraft overrides it.
        System.out.println("client side: " + clientAircraft.getTrails().size() + " trails holding " + clientAircraft.getTrails().stream().mapToInt(t -> t.getPoints().size()).sum()
                + " points, " + clientLevel.particles.size() + " engine particles; zoom " + clientAircraft.getZoom());

        render(clientAircraft);

        // Only the first key of the chosen map is used; with the Config defaults that is
        // minecraft:gunpowder for FRONT mounts and minecraft:tnt for ROTATING and DROP alike.
        String ammo = weaponItem.getMountType() == WeaponMount.Type.FRONT ? Config.getInstance().gunpowderAmmunition.keySet().iterator().next() : Config.getInstance().bombBayAmmunition.keySet().iterator().next();
        // The ammunition goes to the server aircraft, the one the weapon is created on; a
        // BulletWeapon loads one item from this inventory whenever its loaded rounds run short.
        aircraft.getInventory().add(new class_1799(class_7923.field_41178.method_10223(class_2960.method_60654(ammo)), ammunition));
        class_2960 weaponId = class_7923.field_41178.method_10221(weaponItem);
        // The weapon is looked up by the item's registry id; an id never registered in
        // WeaponRegistry gives null, and the create call then throws. The identity mount leaves
        // the barrel offset in vehicle space.
        Weapon weapon = WeaponRegistry.get(weaponId).create(aircraft, new class_1799(weaponItem, 1), new WeaponMount(new Matrix4f()), 0);
        System.out.println("mounted " + weaponId + " (" + weapon.getClass().getSimpleName() + ") with " + ammunition + " " + ammo);

        class_1309 target = new class_1309(class_1299.class_1300.method_5903(class_1309::new, class_1311.field_17715).method_17687(1.0F, 2.0F).method_5905("target"), level);
        // Placed level with the aircraft's height and 12 blocks ahead of it, in the path of a
        // weapon firing along +z.
        target.method_5814(0, 29.5, 20);
        target.method_6033(200);
        level.method_8649(target);

        // FRONT weapons fire on each of the first five loop ticks; every other mount type fires
        // once.
        int shots = weaponItem.getMountType() == WeaponMount.Type.FRONT ? 5 : 1;
        List<class_1297> projectiles = new ArrayList<>();
        // Each set makes its message print once per projectile, since add returns false for one
        // already recorded.
        Set<class_1297> inWater = new HashSet<>(), faced = new HashSet<>();
        // The baseline is reassigned inside the printf below, so each change of health is reported
        // once.
        float health = target.method_6032();
        // explosions indexes the level's explosion list so each explosion prints once; with the
        // blocks untouched the water count starts at 24948 (33 × 63 × 12); afterwards counts down
        // the 40 quiet ticks.
        int explosions = 0, water = water(), afterwards = 40;
        // tick < 2000 caps the loop for a projectile that is never removed.
        while (afterwards > 0 && tick < 2000) {
            // shots keeps decrementing after the last shot and goes negative, which the shots <= 0
            // test below still accepts.
            if (shots-- > 0) {
                // Firing happens before the tick, so every entity in the difference below was
                // spawned by this shot.
                Set<class_1297> before = new HashSet<>(level.getEntities());
                weapon.fire(aircraft.getVehicleNormalTransform().transform(new Vector3f(0, 0, 1)));
                List<class_1297> fired = level.getEntities().stream().filter(e -> !before.contains(e)).toList();
                // Any shot that spawns nothing is labelled as out of ammunition.
                System.out.println("tick " + tick + ": fired, " + (fired.isEmpty() ? "nothing spawned (out of ammunition)" : "spawned"));
                for (class_1297 p : fired) System.out.println("  " + p.getClass().getSimpleName() + " of type " + p.method_5864() + " at " + p.method_19538());
                projectiles.addAll(fired);
            }
            tickBoth();
            Thread.sleep(50); // the game's pace, 20 ticks a second: what the server waits a second for comes 20 ticks on
            for (class_1297 p : projectiles) {
                // A projectile prints once, on the first tick it is still present and moving.
                if (!p.method_31481() && faced.add(p) && p.method_18798().method_1027() > 0) {
                    System.out.printf("tick %d: %s flying %s, facing yaw %.1f pitch %.1f%n", tick, p.getClass().getSimpleName(), p.method_18798(), p.method_36454(), p.method_36455());
                    // Only the first projectile is rendered, once, to show where its model's nose
                    // points.
                    if (p == projectiles.get(0)) render(p);
                }
                if (p.method_5799() && inWater.add(p)) System.out.println("tick " + tick + ": " + p.getClass().getSimpleName() + " entered the water at " + p.method_19538());
            }
            // The comparison is exact, so any change, a rise included, prints a line.
            if (target.method_6032() != health) {
                System.out.printf("tick %d: target hit, health %.1f -> %.1f%n", tick, health, health = target.method_6032());
            }
            // Catches up on every explosion the level recorded during this tick, several at once
            // if need be.
            for (; explosions < level.explosions.size(); explosions++) {
                class_1927 explosion = level.explosions.get(explosions);
                System.out.println("tick " + tick + ": explosion of power " + explosion.radius() + " at " + explosion.center() + ", " + explosion.method_8346().size() + " blocks blown");
            }
            // Rescanning the sea box each tick shows blocks removed by explosions or put back; the
            // label follows the sign of the change.
            int now = water();
            if (now != water) System.out.println("tick " + tick + ": water blocks " + water + " -> " + now + (now < water ? " (cleared)" : " (put back)"));
            water = now;
            // allMatch on an empty list is true, so with nothing spawned the countdown still runs:
            // a FRONT weapon then stops at tick 544 (500 flight ticks, 5 shots, 39 more).
            if (shots <= 0 && projectiles.stream().allMatch(class_1297::method_31481)) afterwards--;
        }
        System.out.println("tick " + tick + ": projectiles gone; " + level.particles.size() + " particles on the server side");

        // 100 exceeds the VehicleEntity starting health of 20, so this one hit drops the
        // aircraft's item and removes the server copy.
        aircraft.method_5643(new class_1282("player"), 100);
        // Every class_1542 entity in the server level prints, each line carrying the aircraft's
        // removed flag.
        for (class_1297 e : level.getEntities())
            if (e instanceof class_1542 item) System.out.println("aircraft broken: " + aircraft.method_31481() + ", dropped " + item.method_6983());
    }

    // one frame of the entity, drawn by its registered renderer: its parts in their colours, and where a projectile's nose points
    @SuppressWarnings({"unchecked", "rawtypes"})
    private void render(class_1297 entity) {
        // A new renderer is built from the factory registered for the entity's type on each call;
        // an unregistered type gets null from the map and throws on create.
        class_897 renderer = ((class_5617) Registration.RENDERERS.get(entity.method_5864())).create(new class_5617.class_5618());
        // A fresh buffer per call, so drawn holds only this frame's parts.
        class_4597 buffers = new class_4597();
        // Drawn at the entity's own yaw, with a new pose stack and partial tick 0.
        renderer.method_3936(entity, entity.method_36454(), 0, new class_4587(), buffers, 0xF000F0);
        String parts = buffers.drawn.stream().map(d -> String.format("%s (%.2f, %.2f, %.2f)", d.part(), d.red(), d.green(), d.blue())).collect(Collectors.joining(", "));
        // Only an entity other than an aircraft gets a nose direction, taken from the pose of the
        // first part drawn.
        if (!(entity instanceof AircraftEntity) && !buffers.drawn.isEmpty()) {
            // transformDirection ignores translation, so only the pose's rotation turns the
            // model's +z axis.
            Vector3f nose = buffers.drawn.get(0).pose().transformDirection(new Vector3f(0, 0, 1));
            parts += String.format(", nose pointing (%.2f, %.2f, %.2f)", nose.x, nose.y, nose.z);
        }
        // An empty list is reported as an unloaded model, the case in which AircraftEntityRenderer
        // returns before drawing.
        System.out.println("rendered " + entity.getClass().getSimpleName() + " with " + renderer.getClass().getSimpleName() + ": "
                + (buffers.drawn.isEmpty() ? "nothing drawn (its model is not loaded)" : parts));
    }

    /**
     * One game tick: the server level ticks, then the queued server tasks run, then the client
     * level ticks.
     */
    private void tickBoth() {
        tick++;
        level.tick();
        server.runTasks();
        clientLevel.tick();
    }

    /**
     * With the constructor's layout intact this counts 33 × 63 × 12 = 24948 blocks, since the two
     * wall rows hold no water.
     */
    private int water() {
        int count = 0;
        for (int x = -HALF_WIDTH; x <= HALF_WIDTH; x++)
            for (int z = SEA_FROM; z <= SEA_TO; z++)
                for (int y = 1; y <= SEA_LEVEL; y++)
                    if (level.method_8320(new class_2338(x, y, z)).method_27852(class_2246.field_10382)) count++;
        return count;
    }
}

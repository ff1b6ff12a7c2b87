/*
 * Checks the client side of the mod after the client subscriber and setup have run. Each
 * registered entity type's renderer is taken from Registration.RENDERERS and drawn once into a
 * recording buffer. The test then inspects the parts drawn, their model ids, colours and pose.
 * Tests that stub BBModelLoader.MODELS clear it before and after use, since the map is static.
 */
package net.weltatra.warfare_wings;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Path;
import java.util.List;
import java.util.Map;

import immersive_aircraft.cobalt.registration.Registration;
import immersive_aircraft.entity.AircraftEntity;
import immersive_aircraft.item.DyeableAircraftItem;
import immersive_aircraft.resources.BBModelLoader;
import immersive_aircraft.resources.bbmodel.BBModel;
import immersive_aircraft.resources.bbmodel.BBObject;

import net.minecraft.class_1297;
import net.minecraft.class_1299;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1937;
import net.minecraft.class_2960;
import net.minecraft.class_326;
import net.minecraft.class_4587;
import net.minecraft.class_4597;
import net.minecraft.class_5617;
import net.minecraft.class_7923;
import net.minecraft.class_897;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.event.lifecycle.FMLClientSetupEvent;
import net.neoforged.neoforge.client.event.RegisterColorHandlersEvent;
import net.weltatra.warfare_wings.neoforge.WarfareWingsNeoForge;
import net.weltatra.warfare_wings.neoforge.WarfareWingsNeoForgeClient;

import org.joml.Vector3f;
import org.junit.jupiter.api.Test;

class ClientTest {
    /**
     * One shared level, built with true, in which every entity in these tests is created.
     */
    private static final class_1937 CLIENT = new class_1937(true);

    // the client's part of loading: its subscriber on the bus, client setup and item colours
    private static Map<class_1792, class_326> load() {
        // Items and entity types are registered first, so the client subscriber and the colour
        // event can see them.
        IEventBus bus = Loader.load();
        bus.register(WarfareWingsNeoForgeClient.class);
        bus.post(new FMLClientSetupEvent());
        return bus.post(new RegisterColorHandlersEvent.Item()).getItemColors();
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private static class_4597 render(class_1297 entity) {
        // Each call makes a new renderer from a fresh context, so no render state carries from one
        // call to the next. The raw casts skip the generic types of the factory map.
        class_897 renderer = ((class_5617) Registration.RENDERERS.get(entity.method_5864())).create(new class_5617.class_5618());
        class_4597 buffers = new class_4597();
        renderer.method_3936(entity, entity.method_36454(), 0, new class_4587(), buffers, 0);
        return buffers;
    }

    private static List<class_1299<?>> types() {
        // Only the mod's namespace is kept. 101 types are expected, 90 of them aircraft.
        return class_7923.field_41177.method_10235().stream().filter(id -> id.method_12836().equals(WarfareWings.MOD_ID)).<class_1299<?>>map(class_7923.field_41177::method_10223).toList();
    }

    // the host loads the mod's placeholder models after client setup: each type's renderer draws its model's parts
    @Test
    void everyEntityTypeHasItsRendererDrawingItsLoadedModel() throws Exception {
        load();
        // Models are read from wherever the mod's classes were loaded, a directory or a jar.
        BBModelLoader.load(Path.of(WarfareWingsNeoForge.class.getProtectionDomain().getCodeSource().getLocation().toURI()));
        assertEquals(101, types().size());
        for (class_1299<?> type : types()) {
            class_1297 entity = type.method_5883(CLIENT);
            List<String> parts = render(entity).drawn.stream().map(class_4597.Drawn::part).toList();
            // An aircraft must draw exactly dyed_body and then dyed_body_highlights. Every other
            // type draws only body.
            assertEquals(entity instanceof AircraftEntity ? List.of("dyed_body", "dyed_body_highlights") : List.of("body"), parts, type.toString());
        }
    }

    @Test
    void aircraftRenderersDrawTheirOwnModelWithDyedParts() {
        load();
        // The real models are replaced by a three-part stub for each type, keyed by the type's id,
        // so the parts drawn depend only on the renderer.
        BBModelLoader.MODELS.clear();
        for (class_1299<?> type : types()) {
            class_2960 id = class_2960.method_60654(type.toString());
            BBModelLoader.MODELS.put(id, new BBModel(id, List.of(new BBObject("dyed_body"), new BBObject("dyed_body_highlights"), new BBObject("propeller"))));
        }
        int aircraft = 0;
        for (class_1299<?> type : types()) {
            if (!(type.method_5883(CLIENT) instanceof AircraftEntity entity)) continue;
            // 0x336699 splits into red 0x33 (0.2), green 0x66 and blue 0x99 (0.6).
            entity.setDyeColor(0x336699);
            List<class_4597.Drawn> drawn = render(entity).drawn;
            assertEquals(3, drawn.size(), type.toString());
            drawn.forEach(part -> assertEquals(type.toString(), part.model().toString()));
            assertEquals(0x33 / 255f, drawn.get(0).red(), 1.0E-6);
            assertEquals(0x99 / 255f, drawn.get(0).blue(), 1.0E-6);
            // The highlight part sits halfway between the dye and full brightness: (1 + 0.2) / 2 =
            // 0.6. The propeller, which has no handler, keeps red at 1.0.
            assertEquals((1 + 0x33 / 255f) / 2, drawn.get(1).red(), 1.0E-6);
            assertEquals(1.0f, drawn.get(2).red());
            aircraft++;
        }
        assertEquals(90, aircraft);
        // Cleared so that later tests do not draw these stubs.
        BBModelLoader.MODELS.clear();
    }

    @Test
    void projectileRenderersTurnByYawAndPitchAndDrawTheirModelOnlyWhenLoaded() {
        load();
        BBModelLoader.MODELS.clear();
        // Each bomber bomb shares the model of the plain bomb with the same suffix; every other
        // type uses its own name.
        Map<String, String> models = Map.ofEntries(Map.entry("ww_bullet", "ww_bullet"), Map.entry("ww_bomb_us", "ww_bomb_us"), Map.entry("ww_bomb_ger", "ww_bomb_ger"),
                Map.entry("ww_bomb_sov", "ww_bomb_sov"), Map.entry("ww_bomb_jpn", "ww_bomb_jpn"), Map.entry("ww_bomber_bomb_us", "ww_bomb_us"),
                Map.entry("ww_bomber_bomb_ger", "ww_bomb_ger"), Map.entry("ww_bomber_bomb_sov", "ww_bomb_sov"), Map.entry("ww_bomber_bomb_jpn", "ww_bomb_jpn"),
                Map.entry("ww_gbomb_us", "ww_gbomb_us"), Map.entry("ww_gbomb_jpn", "ww_gbomb_jpn"));
        models.forEach((type, model) -> {
            class_1297 projectile = class_7923.field_41177.method_10223(WarfareWings.locate(type)).method_5883(CLIENT);
            projectile.method_36456(30);
            projectile.method_36457(20);
            // Nothing is drawn while the model is absent.
            assertTrue(render(projectile).drawn.isEmpty(), type);
            class_2960 id = class_2960.method_60655("immersive_aircraft", model);
            BBModelLoader.MODELS.put(id, new BBModel(id, List.of(new BBObject("body"))));
            List<class_4597.Drawn> drawn = render(projectile).drawn;
            // Cleared straight after drawing, so each map entry starts with no model.
            BBModelLoader.MODELS.clear();
            assertEquals(1, drawn.size(), type);
            assertEquals(id, drawn.get(0).model());
            Vector3f nose = drawn.get(0).pose().transformDirection(new Vector3f(0, 0, 1));
            // Pitch 20 about x, then yaw -30 about y. (0, 0, 1) first goes to (0, -0.342, 0.940),
            // then to about (-0.470, -0.342, 0.814).
            Vector3f expected = new Vector3f(0, 0, 1).rotateX((float) Math.toRadians(20)).rotateY((float) Math.toRadians(-30));
            assertEquals(0, nose.distance(expected), 1.0E-5, type);
        });
    }

    @Test
    void everyAircraftItemTakesItsDye() {
        Map<class_1792, class_326> colors = load();
        long aircraft = 0;
        for (class_2960 id : class_7923.field_41178.method_10235()) {
            if (!(class_7923.field_41178.method_10223(id) instanceof DyeableAircraftItem item)) continue;
            class_1799 stack = new class_1799(item, 1);
            stack.setDyedColor(0x336699);
            // Tint index 0 must return the stored dye unchanged.
            assertEquals(0x336699, colors.get(item).getColor(stack, 0), id.toString());
            aircraft++;
        }
        assertEquals(90, aircraft);
    }
}

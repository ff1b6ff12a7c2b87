/*
 * Runs the mod outside the game. load builds a NeoForge mod event bus, scans the mod's own jar or
 * class folder for client-side mod-bus subscriber classes, registers them, then posts the
 * registry, client-setup and item-colour events in a fixed order before loading the jar's models.
 * main calls load first because every count, lookup and colour read that follows depends on what
 * those events registered. main then prints the mod's entry counts and checks the command line. It
 * resolves the aircraft and weapon ids through the item registry, dyes a one-item aircraft stack
 * if a colour is given, and hands it, the weapon and the ammunition count to a new Game.
 */
package example;

import java.io.IOException;
import java.net.URISyntaxException;
import java.nio.file.FileSystems;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import java.util.Map;
import java.util.stream.Stream;

import immersive_aircraft.WeaponRegistry;
import immersive_aircraft.WeaponRendererRegistry;
import immersive_aircraft.cobalt.registration.Registration;
import immersive_aircraft.item.AircraftItem;
import immersive_aircraft.item.WeaponItem;
import immersive_aircraft.resources.BBModelLoader;
import immersive_aircraft.resources.bbmodel.BBAnimationVariables;

import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_2378;
import net.minecraft.class_326;
import net.minecraft.class_7923;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.BusBuilder;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.fml.common.Mod;
import net.neoforged.fml.event.lifecycle.FMLClientSetupEvent;
import net.neoforged.neoforge.client.event.RegisterColorHandlersEvent;
import net.neoforged.neoforge.registries.RegisterEvent;
import net.weltatra.warfare_wings.WarfareWings;
import net.weltatra.warfare_wings.neoforge.WarfareWingsNeoForge;

// The host's part, no more: loads the mod as NeoForge would, then plays it as the game would.
public class Host {
    private static final String USAGE = "expected: <aircraft item id> <weapon item id> <ammunition count> [dye colour in hex], e.g. b17 ww_usbomber 4 336699";

    public static void main(String[] args) throws Exception {
        Map<class_1792, class_326> colors = load();
        System.out.println("registered: " + count(class_7923.field_41178) + " items, " + count(class_7923.field_41177) + " entity types, "
                + weapons() + " weapons; animation variables gear_state=" + BBAnimationVariables.get("gear_state") + " gear_state_b=" + BBAnimationVariables.get("gear_state_b"));
        // && binds tighter than ||, so the colour pattern is tested only when a fourth argument
        // exists, and any arguments past the fourth are ignored. For example, "4" and "336699"
        // pass, while "-1" or "33669g" fail and print the usage.
        if (args.length < 3 || !args[2].matches("\\d+") || args.length > 3 && !args[3].matches("[0-9a-fA-F]{1,6}")) {
            System.out.println(USAGE);
            return;
        }
        // The lookup result is matched by type, so an unknown id and an id naming another kind of
        // item both end here; the match also binds aircraft for the code below.
        if (!(class_7923.field_41178.method_10223(WarfareWings.locate(args[0])) instanceof AircraftItem aircraft)) {
            System.out.println("unknown aircraft '" + args[0] + "': " + USAGE);
            return;
        }
        if (!(class_7923.field_41178.method_10223(WarfareWings.locate(args[1])) instanceof WeaponItem weapon)) {
            System.out.println("unknown weapon '" + args[1] + "': " + USAGE);
            return;
        }
        // dyed as a player does, by crafting it with dye
        class_1799 stack = new class_1799(aircraft, 1);
        if (args.length > 3) stack.setDyedColor(Integer.parseInt(args[3], 16));
        // Tint index 0 is asked for and the top byte is masked off, so %06x always shows six
        // digits: a colour of 0x336699 prints 336699, whatever the handler puts above it.
        System.out.printf("item colour of %s: %06x%n", stack, colors.get(aircraft).getColor(stack, 0) & 0xFFFFFF);
        new Game().play(stack, weapon, Integer.parseInt(args[2]));
    }

    // NeoForge: the real bus, every @EventBusSubscriber class of the mod's jar registered on it for this side, then RegisterEvent for each registry;
    // the game: the jar's models, after client setup
    static Map<class_1792, class_326> load() throws IOException, URISyntaxException, ClassNotFoundException {
        IEventBus modBus = BusBuilder.builder().build();
        System.out.println("loading mod " + WarfareWingsNeoForge.class.getAnnotation(Mod.class).value());
        Path location = Path.of(WarfareWingsNeoForge.class.getProtectionDomain().getCodeSource().getLocation().toURI());
        Path root = Files.isDirectory(location) ? location : FileSystems.newFileSystem(location).getPath("/");
        for (String name : classNames(root)) {
            // Loading with initialize set to false reads the annotation without running static
            // initializers, so classes that are not subscribers are never initialized here.
            EventBusSubscriber subscriber = Class.forName(name, false, Host.class.getClassLoader()).getAnnotation(EventBusSubscriber.class);
            // NeoForge's annotation gives value both sides by default, so subscribers that name no
            // side are taken too; game-bus subscribers are left out.
            if (subscriber != null && subscriber.bus() == EventBusSubscriber.Bus.MOD && List.of(subscriber.value()).contains(Dist.CLIENT)) {
                // The one-argument forName initializes the class before the bus reads its static
                // listeners.
                modBus.register(Class.forName(name));
                System.out.println("subscriber " + name);
            }
        }
        // Registration is posted before client setup, the colour handlers and the model load, so
        // all of these find the mod's entries already in place.
        modBus.post(new RegisterEvent(class_7923.field_41178));
        modBus.post(new RegisterEvent(class_7923.field_41177));
        modBus.post(new FMLClientSetupEvent());
        // post hands back the event it was given once the listeners have run, which is how the
        // colour map they filled is read here.
        RegisterColorHandlersEvent.Item colors = modBus.post(new RegisterColorHandlersEvent.Item());
        BBModelLoader.load(root);
        System.out.println("client: " + Registration.RENDERERS.size() + " entity renderers, "
                + class_7923.field_41178.method_10235().stream().filter(id -> WeaponRendererRegistry.get(id) != null).count() + " weapon renderers, "
                + colors.getItemColors().size() + " item colours, " + BBModelLoader.MODELS.size() + " models");
        return colors.getItemColors();
    }

    private static List<String> classNames(Path root) throws IOException {
        // The walk stream is closed by try-with-resources, and toList collects the names before
        // that happens.
        try (Stream<Path> files = Files.walk(root)) {
            // A '-' anywhere in the relative path drops it, which skips everything under META-INF
            // as well as package-info and module-info. The 6 cut is ".class", so
            // net/weltatra/warfare_wings/Foo.class becomes net.weltatra.warfare_wings.Foo, and
            // both separators are replaced so a class folder on Windows works too.
            return files.map(root::relativize).map(Path::toString).filter(p -> p.endsWith(".class") && !p.contains("-"))
                    .map(p -> p.substring(0, p.length() - 6).replace('/', '.').replace('\\', '.')).toList();
        }
    }

    static long count(class_2378<?> registry) {
        // Only ids in the mod's namespace count, so entries of the base game or of other mods in
        // the same registry are left out of the printed totals.
        return registry.method_10235().stream().filter(id -> id.method_12836().equals(WarfareWings.MOD_ID)).count();
    }

    static long weapons() {
        // Counts every item id that WeaponRegistry answers for, whatever its namespace.
        return class_7923.field_41178.method_10235().stream().filter(id -> WeaponRegistry.get(id) != null).count();
    }
}

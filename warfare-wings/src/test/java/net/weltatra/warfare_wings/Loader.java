package net.weltatra.warfare_wings;

import net.minecraft.class_7923;
import net.neoforged.bus.api.BusBuilder;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.neoforge.registries.RegisterEvent;
import net.weltatra.warfare_wings.neoforge.WarfareWingsNeoForge;

// Loads the mod as NeoForge does: its subscriber on the real bus, RegisterEvent for items and entity types.
public class Loader {
    public static IEventBus load() {
        // A new bus on every call. LoadingTest loads twice to check that nothing is registered
        // twice.
        IEventBus bus = BusBuilder.builder().build();
        bus.register(WarfareWingsNeoForge.class);
        // Items and entity types each get their own RegisterEvent.
        bus.post(new RegisterEvent(class_7923.field_41178));
        bus.post(new RegisterEvent(class_7923.field_41177));
        return bus;
    }
}

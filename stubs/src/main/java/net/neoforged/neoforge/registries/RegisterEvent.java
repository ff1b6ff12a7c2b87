package net.neoforged.neoforge.registries;

import net.minecraft.class_2378;
import net.neoforged.bus.api.Event;

// Stand-in for NeoForge's RegisterEvent: posted on the mod bus once for each registry.
// The registries here take what is registered at once, so the event carries nothing more.
public class RegisterEvent extends Event {
    public RegisterEvent(class_2378<?> registry) {
    }
}

package net.neoforged.neoforge.client.event;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.class_1792;
import net.minecraft.class_326;
import net.neoforged.bus.api.Event;

// Stand-in for NeoForge's RegisterColorHandlersEvent.
public abstract class RegisterColorHandlersEvent extends Event {
    // posted on the mod bus for item colours; holds the colour of each item
    public static class Item extends RegisterColorHandlersEvent {
        private final Map<class_1792, class_326> itemColors = new HashMap<>();

        public void register(class_326 color, class_1792... items) {
            for (class_1792 item : items) itemColors.put(item, color);
        }

        public Map<class_1792, class_326> getItemColors() {
            return itemColors;
        }
    }
}

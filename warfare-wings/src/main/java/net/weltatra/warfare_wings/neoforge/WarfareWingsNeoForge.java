/*
 * Mod entry point for NeoForge that starts the shared WarfareWings setup from the mod bus
 * RegisterEvent.
 */
package net.weltatra.warfare_wings.neoforge;

import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.fml.common.Mod;
import net.neoforged.neoforge.registries.RegisterEvent;
import net.weltatra.warfare_wings.WarfareWings;

@Mod("warfare_wings")
@EventBusSubscriber(modid = "warfare_wings", bus = EventBusSubscriber.Bus.MOD)
public class WarfareWingsNeoForge {
	private static boolean registered = false;

	@SubscribeEvent
	public static void onRegistryEvent(RegisterEvent event) {
		// Fires once per registry, so the flag limits init to the first.
		if (!registered) {
			registered = true;
			WarfareWings.init();
		}
	}
}

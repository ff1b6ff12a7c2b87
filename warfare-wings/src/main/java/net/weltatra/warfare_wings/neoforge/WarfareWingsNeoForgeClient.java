/*
 * Client-side NeoForge hooks on the mod bus for the warfare_wings mod. On client setup it hands
 * entity renderer registration to the shared WarfareWingsClient. When item color handlers are
 * collected, it binds the handler from ItemColors.getDyeColor(-1) to every aircraft item and
 * scheme variant named in WarfareWings. The Dist.CLIENT value keeps the subscriber from being
 * loaded on a dedicated server, where client classes are not present. The two methods share no
 * state and are called only by the event bus, not by other code here.
 */
package net.weltatra.warfare_wings.neoforge;

import immersive_aircraft.ItemColors;

import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.fml.event.lifecycle.FMLClientSetupEvent;
import net.neoforged.neoforge.client.event.RegisterColorHandlersEvent;
import net.weltatra.warfare_wings.WarfareWingsClient;

import static net.weltatra.warfare_wings.WarfareWings.*;

/**
 * Subscribed by modid to the mod event bus, where both client setup and color handler registration
 * are posted; without bus = MOD these handlers would not be called.
 */
@EventBusSubscriber(value = Dist.CLIENT, bus = EventBusSubscriber.Bus.MOD, modid = "warfare_wings")
public class WarfareWingsNeoForgeClient {
    /**
     * Runs once per client start; all renderer wiring lives in WarfareWingsClient, so new aircraft
     * renderers belong there rather than in this method.
     */
    @SubscribeEvent
    public static void setup(FMLClientSetupEvent event) {
        WarfareWingsClient.registerEntityRenderer();
    }

    /**
     * Each register call attaches the handler to one item, and getDyeColor(-1) is evaluated anew
     * on every line. Every constant is read through get() at this moment, so each must yield its
     * item by the time the event fires.
     */
    @SubscribeEvent
    public static void initItemColors(RegisterColorHandlersEvent.Item event) {
        // Register dye color handlers for all vehicle items
        event.register(ItemColors.getDyeColor(-1), B17_ITEM.get());
        // B17 and B29 each have a base item and three schemes, so four registrations apiece.
        event.register(ItemColors.getDyeColor(-1), B17_SCHEME1_ITEM.get());
        event.register(ItemColors.getDyeColor(-1), B17_SCHEME2_ITEM.get());
        event.register(ItemColors.getDyeColor(-1), B17_SCHEME3_ITEM.get());
        event.register(ItemColors.getDyeColor(-1), B29_ITEM.get());
        event.register(ItemColors.getDyeColor(-1), B29_SCHEME1_ITEM.get());
        event.register(ItemColors.getDyeColor(-1), B29_SCHEME2_ITEM.get());
        event.register(ItemColors.getDyeColor(-1), B29_SCHEME3_ITEM.get());
        // D4Y has a single scheme, giving two lines; a further scheme item added in WarfareWings
        // needs its own line here, or it receives no handler from this method.
        event.register(ItemColors.getDyeColor(-1), D4Y_ITEM.get());
        event.register(ItemColors.getDyeColor(-1), D4Y_SCHEME1_ITEM.get());
        // SBD stops at two schemes, three items in all.
        event.register(ItemColors.getDyeColor(-1), SBD_ITEM.get());
        event.register(ItemColors.getDyeColor(-1), SBD_SCHEME1_ITEM.get());
        event.register(ItemColors.getDyeColor(-1), SBD_SCHEME2_ITEM.get());
        event.register(ItemColors.getDyeColor(-1), F4U_ITEM.get());
        event.register(ItemColors.getDyeColor(-1), F4U_SCHEME1_ITEM.get());
        event.register(ItemColors.getDyeColor(-1), F4U_SCHEME2_ITEM.get());
        event.register(ItemColors.getDyeColor(-1), F4U_SCHEME3_ITEM.get());
        event.register(ItemColors.getDyeColor(-1), IL2_ITEM.get());
        event.register(ItemColors.getDyeColor(-1), IL2_SCHEME1_ITEM.get());
        event.register(ItemColors.getDyeColor(-1), IL2_SCHEME2_ITEM.get());
        event.register(ItemColors.getDyeColor(-1), IL2_SCHEME3_ITEM.get());
        // G10N2, G10N1 and G4M each register three items: the base and two schemes.
        event.register(ItemColors.getDyeColor(-1), G10N2_ITEM.get());
        event.register(ItemColors.getDyeColor(-1), G10N2_SCHEME1_ITEM.get());
        event.register(ItemColors.getDyeColor(-1), G10N2_SCHEME2_ITEM.get());
        event.register(ItemColors.getDyeColor(-1), G10N1_ITEM.get());
        event.register(ItemColors.getDyeColor(-1), G10N1_SCHEME1_ITEM.get());
        event.register(ItemColors.getDyeColor(-1), G10N1_SCHEME2_ITEM.get());
        event.register(ItemColors.getDyeColor(-1), G4M_ITEM.get());
        event.register(ItemColors.getDyeColor(-1), G4M_SCHEME1_ITEM.get());
        event.register(ItemColors.getDyeColor(-1), G4M_SCHEME2_ITEM.get());
        // From HE111 to the end of the list every aircraft has exactly three schemes, four lines
        // per type.
        event.register(ItemColors.getDyeColor(-1), HE111_ITEM.get());
        event.register(ItemColors.getDyeColor(-1), HE111_SCHEME1_ITEM.get());
        event.register(ItemColors.getDyeColor(-1), HE111_SCHEME2_ITEM.get());
        event.register(ItemColors.getDyeColor(-1), HE111_SCHEME3_ITEM.get());
        event.register(ItemColors.getDyeColor(-1), A6M_ITEM.get());
        event.register(ItemColors.getDyeColor(-1), A6M_SCHEME1_ITEM.get());
        event.register(ItemColors.getDyeColor(-1), A6M_SCHEME2_ITEM.get());
        event.register(ItemColors.getDyeColor(-1), A6M_SCHEME3_ITEM.get());
        event.register(ItemColors.getDyeColor(-1), BF109_ITEM.get());
        event.register(ItemColors.getDyeColor(-1), BF109_SCHEME1_ITEM.get());
        event.register(ItemColors.getDyeColor(-1), BF109_SCHEME2_ITEM.get());
        event.register(ItemColors.getDyeColor(-1), BF109_SCHEME3_ITEM.get());
        event.register(ItemColors.getDyeColor(-1), F6F_ITEM.get());
        event.register(ItemColors.getDyeColor(-1), F6F_SCHEME1_ITEM.get());
        event.register(ItemColors.getDyeColor(-1), F6F_SCHEME2_ITEM.get());
        event.register(ItemColors.getDyeColor(-1), F6F_SCHEME3_ITEM.get());
        event.register(ItemColors.getDyeColor(-1), FW190_ITEM.get());
        event.register(ItemColors.getDyeColor(-1), FW190_SCHEME1_ITEM.get());
        event.register(ItemColors.getDyeColor(-1), FW190_SCHEME2_ITEM.get());
        event.register(ItemColors.getDyeColor(-1), FW190_SCHEME3_ITEM.get());
        event.register(ItemColors.getDyeColor(-1), JU87_ITEM.get());
        event.register(ItemColors.getDyeColor(-1), JU87_SCHEME1_ITEM.get());
        event.register(ItemColors.getDyeColor(-1), JU87_SCHEME2_ITEM.get());
        event.register(ItemColors.getDyeColor(-1), JU87_SCHEME3_ITEM.get());
        // Each item appears once; grouping by aircraft is only for reading, as every call is
        // independent of the others.
        event.register(ItemColors.getDyeColor(-1), KI61_ITEM.get());
        event.register(ItemColors.getDyeColor(-1), KI61_SCHEME1_ITEM.get());
        event.register(ItemColors.getDyeColor(-1), KI61_SCHEME2_ITEM.get());
        event.register(ItemColors.getDyeColor(-1), KI61_SCHEME3_ITEM.get());
        event.register(ItemColors.getDyeColor(-1), KI84_ITEM.get());
        event.register(ItemColors.getDyeColor(-1), KI84_SCHEME1_ITEM.get());
        event.register(ItemColors.getDyeColor(-1), KI84_SCHEME2_ITEM.get());
        event.register(ItemColors.getDyeColor(-1), KI84_SCHEME3_ITEM.get());
        event.register(ItemColors.getDyeColor(-1), MC202_ITEM.get());
        event.register(ItemColors.getDyeColor(-1), MC202_SCHEME1_ITEM.get());
        event.register(ItemColors.getDyeColor(-1), MC202_SCHEME2_ITEM.get());
        event.register(ItemColors.getDyeColor(-1), MC202_SCHEME3_ITEM.get());
        event.register(ItemColors.getDyeColor(-1), MIG3_ITEM.get());
        event.register(ItemColors.getDyeColor(-1), MIG3_SCHEME1_ITEM.get());
        event.register(ItemColors.getDyeColor(-1), MIG3_SCHEME2_ITEM.get());
        event.register(ItemColors.getDyeColor(-1), MIG3_SCHEME3_ITEM.get());
        // P40E through YAK3 follow the same four-line pattern, so a copied block only needs its
        // constant names changed.
        event.register(ItemColors.getDyeColor(-1), P40E_ITEM.get());
        event.register(ItemColors.getDyeColor(-1), P40E_SCHEME1_ITEM.get());
        event.register(ItemColors.getDyeColor(-1), P40E_SCHEME2_ITEM.get());
        event.register(ItemColors.getDyeColor(-1), P40E_SCHEME3_ITEM.get());
        event.register(ItemColors.getDyeColor(-1), P47N_ITEM.get());
        event.register(ItemColors.getDyeColor(-1), P47N_SCHEME1_ITEM.get());
        event.register(ItemColors.getDyeColor(-1), P47N_SCHEME2_ITEM.get());
        event.register(ItemColors.getDyeColor(-1), P47N_SCHEME3_ITEM.get());
        // A constant named here but absent from WarfareWings fails at compile time through the
        // static import, not at run time.
        event.register(ItemColors.getDyeColor(-1), P51D_ITEM.get());
        event.register(ItemColors.getDyeColor(-1), P51D_SCHEME1_ITEM.get());
        event.register(ItemColors.getDyeColor(-1), P51D_SCHEME2_ITEM.get());
        event.register(ItemColors.getDyeColor(-1), P51D_SCHEME3_ITEM.get());
        event.register(ItemColors.getDyeColor(-1), SPITFIRE_ITEM.get());
        event.register(ItemColors.getDyeColor(-1), SPITFIRE_SCHEME1_ITEM.get());
        event.register(ItemColors.getDyeColor(-1), SPITFIRE_SCHEME2_ITEM.get());
        event.register(ItemColors.getDyeColor(-1), SPITFIRE_SCHEME3_ITEM.get());
        // Last aircraft group; with it the method makes 90 registrations in total, and it does
        // nothing else.
        event.register(ItemColors.getDyeColor(-1), YAK3_ITEM.get());
        event.register(ItemColors.getDyeColor(-1), YAK3_SCHEME1_ITEM.get());
        event.register(ItemColors.getDyeColor(-1), YAK3_SCHEME2_ITEM.get());
        event.register(ItemColors.getDyeColor(-1), YAK3_SCHEME3_ITEM.get());
    }
}

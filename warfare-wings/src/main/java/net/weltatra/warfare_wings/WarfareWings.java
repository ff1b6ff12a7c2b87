/*
 * Registers the aircraft items, aircraft entity types, projectile entity types and weapon
 * factories of the warfare_wings namespace through the immersive_aircraft library, and keeps a
 * Supplier handle for each result in a public static field of WarfareWings. init runs in a fixed
 * sequence: 90 aircraft items plus the weapon and frame items first, then 90 aircraft entity
 * types, then 11 projectile entity types, and last two animation variable names and 11 weapon
 * factories. Two register overloads send items and entity-type builders to Registration.register,
 * and locate turns a short name into the id every one of those registrations uses. Aircraft items
 * reach their entity types only through lambdas that read the entity-type fields when they run, so
 * those fields must be set before any such lambda is called.
 */
package net.weltatra.warfare_wings;

import immersive_aircraft.Items;
import immersive_aircraft.WeaponRegistry;
import immersive_aircraft.cobalt.registration.Registration;
import immersive_aircraft.entity.misc.WeaponMount;
import immersive_aircraft.item.DyeableAircraftItem;
import immersive_aircraft.item.WeaponItem;
import immersive_aircraft.resources.bbmodel.BBAnimationVariables;

import java.util.function.Supplier;

import net.minecraft.class_1297;
import net.minecraft.class_1299;
import net.minecraft.class_1311;
import net.minecraft.class_1792;
import net.minecraft.class_2960;
import net.minecraft.class_7923;
import net.weltatra.warfare_wings.entity.A6MEntity;
import net.weltatra.warfare_wings.entity.A6MScheme1Entity;
import net.weltatra.warfare_wings.entity.A6MScheme2Entity;
import net.weltatra.warfare_wings.entity.A6MScheme3Entity;
import net.weltatra.warfare_wings.entity.B17Entity;
import net.weltatra.warfare_wings.entity.B17Scheme1Entity;
import net.weltatra.warfare_wings.entity.B17Scheme2Entity;
import net.weltatra.warfare_wings.entity.B17Scheme3Entity;
import net.weltatra.warfare_wings.entity.B29Entity;
import net.weltatra.warfare_wings.entity.B29Scheme1Entity;
import net.weltatra.warfare_wings.entity.B29Scheme2Entity;
import net.weltatra.warfare_wings.entity.B29Scheme3Entity;
import net.weltatra.warfare_wings.entity.BF109Entity;
import net.weltatra.warfare_wings.entity.BF109Scheme1Entity;
import net.weltatra.warfare_wings.entity.BF109Scheme2Entity;
import net.weltatra.warfare_wings.entity.BF109Scheme3Entity;
import net.weltatra.warfare_wings.entity.D4YEntity;
import net.weltatra.warfare_wings.entity.D4YScheme1Entity;
import net.weltatra.warfare_wings.entity.F4UEntity;
import net.weltatra.warfare_wings.entity.F4UScheme1Entity;
import net.weltatra.warfare_wings.entity.F4UScheme2Entity;
import net.weltatra.warfare_wings.entity.F4UScheme3Entity;
import net.weltatra.warfare_wings.entity.F6FEntity;
import net.weltatra.warfare_wings.entity.F6FScheme1Entity;
import net.weltatra.warfare_wings.entity.F6FScheme2Entity;
import net.weltatra.warfare_wings.entity.F6FScheme3Entity;
import net.weltatra.warfare_wings.entity.FW190Entity;
import net.weltatra.warfare_wings.entity.FW190Scheme1Entity;
import net.weltatra.warfare_wings.entity.FW190Scheme2Entity;
import net.weltatra.warfare_wings.entity.FW190Scheme3Entity;
import net.weltatra.warfare_wings.entity.G10N1Entity;
import net.weltatra.warfare_wings.entity.G10N1Scheme1Entity;
import net.weltatra.warfare_wings.entity.G10N1Scheme2Entity;
import net.weltatra.warfare_wings.entity.G10N2Entity;
import net.weltatra.warfare_wings.entity.G10N2Scheme1Entity;
import net.weltatra.warfare_wings.entity.G10N2Scheme2Entity;
import net.weltatra.warfare_wings.entity.G4MEntity;
import net.weltatra.warfare_wings.entity.G4MScheme1Entity;
import net.weltatra.warfare_wings.entity.G4MScheme2Entity;
import net.weltatra.warfare_wings.entity.HE111Entity;
import net.weltatra.warfare_wings.entity.HE111Scheme1Entity;
import net.weltatra.warfare_wings.entity.HE111Scheme2Entity;
import net.weltatra.warfare_wings.entity.HE111Scheme3Entity;
import net.weltatra.warfare_wings.entity.IL2Entity;
import net.weltatra.warfare_wings.entity.IL2Scheme1Entity;
import net.weltatra.warfare_wings.entity.IL2Scheme2Entity;
import net.weltatra.warfare_wings.entity.IL2Scheme3Entity;
import net.weltatra.warfare_wings.entity.JU87Entity;
import net.weltatra.warfare_wings.entity.JU87Scheme1Entity;
import net.weltatra.warfare_wings.entity.JU87Scheme2Entity;
import net.weltatra.warfare_wings.entity.JU87Scheme3Entity;
import net.weltatra.warfare_wings.entity.KI61Entity;
import net.weltatra.warfare_wings.entity.KI61Scheme1Entity;
import net.weltatra.warfare_wings.entity.KI61Scheme2Entity;
import net.weltatra.warfare_wings.entity.KI61Scheme3Entity;
import net.weltatra.warfare_wings.entity.KI84Entity;
import net.weltatra.warfare_wings.entity.KI84Scheme1Entity;
import net.weltatra.warfare_wings.entity.KI84Scheme2Entity;
import net.weltatra.warfare_wings.entity.KI84Scheme3Entity;
import net.weltatra.warfare_wings.entity.MC202Entity;
import net.weltatra.warfare_wings.entity.MC202Scheme1Entity;
import net.weltatra.warfare_wings.entity.MC202Scheme2Entity;
import net.weltatra.warfare_wings.entity.MC202Scheme3Entity;
import net.weltatra.warfare_wings.entity.MIG3Entity;
import net.weltatra.warfare_wings.entity.MIG3Scheme1Entity;
import net.weltatra.warfare_wings.entity.MIG3Scheme2Entity;
import net.weltatra.warfare_wings.entity.MIG3Scheme3Entity;
import net.weltatra.warfare_wings.entity.P40EEntity;
import net.weltatra.warfare_wings.entity.P40EScheme1Entity;
import net.weltatra.warfare_wings.entity.P40EScheme2Entity;
import net.weltatra.warfare_wings.entity.P40EScheme3Entity;
import net.weltatra.warfare_wings.entity.P47NEntity;
import net.weltatra.warfare_wings.entity.P47NScheme1Entity;
import net.weltatra.warfare_wings.entity.P47NScheme2Entity;
import net.weltatra.warfare_wings.entity.P47NScheme3Entity;
import net.weltatra.warfare_wings.entity.P51DEntity;
import net.weltatra.warfare_wings.entity.P51DScheme1Entity;
import net.weltatra.warfare_wings.entity.P51DScheme2Entity;
import net.weltatra.warfare_wings.entity.P51DScheme3Entity;
import net.weltatra.warfare_wings.entity.SBDEntity;
import net.weltatra.warfare_wings.entity.SBDScheme1Entity;
import net.weltatra.warfare_wings.entity.SBDScheme2Entity;
import net.weltatra.warfare_wings.entity.SPITFIREScheme1Entity;
import net.weltatra.warfare_wings.entity.SPITFIREScheme2Entity;
import net.weltatra.warfare_wings.entity.SPITFIREScheme3Entity;
import net.weltatra.warfare_wings.entity.SPITFIREntity;
import net.weltatra.warfare_wings.entity.YAK3Entity;
import net.weltatra.warfare_wings.entity.YAK3Scheme1Entity;
import net.weltatra.warfare_wings.entity.YAK3Scheme2Entity;
import net.weltatra.warfare_wings.entity.YAK3Scheme3Entity;
import net.weltatra.warfare_wings.entity.bullet.WWBombGEREntity;
import net.weltatra.warfare_wings.entity.bullet.WWBombJPNEntity;
import net.weltatra.warfare_wings.entity.bullet.WWBombSOVEntity;
import net.weltatra.warfare_wings.entity.bullet.WWBombUSEntity;
import net.weltatra.warfare_wings.entity.bullet.WWBomberBombGEREntity;
import net.weltatra.warfare_wings.entity.bullet.WWBomberBombJPNEntity;
import net.weltatra.warfare_wings.entity.bullet.WWBomberBombSOVEntity;
import net.weltatra.warfare_wings.entity.bullet.WWBomberBombUSEntity;
import net.weltatra.warfare_wings.entity.bullet.WWFBulletEntity;
import net.weltatra.warfare_wings.entity.bullet.WWFGBombJPNEntity;
import net.weltatra.warfare_wings.entity.bullet.WWFGBombUSEntity;
import net.weltatra.warfare_wings.entity.weapon.GBombJPNBay;
import net.weltatra.warfare_wings.entity.weapon.GBombUSBay;
import net.weltatra.warfare_wings.entity.weapon.GERBombBay;
import net.weltatra.warfare_wings.entity.weapon.GERBomberBombBay;
import net.weltatra.warfare_wings.entity.weapon.JPNBombBay;
import net.weltatra.warfare_wings.entity.weapon.JPNBomberBombBay;
import net.weltatra.warfare_wings.entity.weapon.SOVBombBay;
import net.weltatra.warfare_wings.entity.weapon.SOVBomberBombBay;
import net.weltatra.warfare_wings.entity.weapon.USBombBay;
import net.weltatra.warfare_wings.entity.weapon.USBomberBombBay;
import net.weltatra.warfare_wings.entity.weapon.WarfareWingsMG;

/**
 * Holds no instance state: every member is static. The Supplier fields start as null and stay null
 * until init assigns them, so a get() through any field before init has run throws a
 * NullPointerException. The fields are public and not final, so other classes can read them
 * directly as the handle for the registered item or entity type.
 */
public class WarfareWings {
    /**
     * Namespace for every id this class creates, since locate pairs it with each short name; the
     * item, entity-type and weapon registrations all go through locate, so changing this value
     * changes all of their ids together and keeps the item ids and weapon ids matched with each
     * other.
     */
    public static final String MOD_ID = "warfare_wings";

    public enum Type {
        ROTATING,
        FRONT,
        DROP
    }

    /**
     * Aircraft item handles, one per aircraft variant, each holding the Supplier that register
     * returns for a DyeableAircraftItem. Each has a twin among the entity-type fields with the
     * same base name, such as B17_SCHEME2_ITEM and B17_SCHEME2_ENTITY, and init registers both
     * under the same short name, here "b17_scheme2", once in each registry.
     */
    public static  Supplier<class_1792> B17_ITEM;
    public static  Supplier<class_1792> B17_SCHEME1_ITEM;
    public static  Supplier<class_1792> B17_SCHEME2_ITEM;
    public static  Supplier<class_1792> B17_SCHEME3_ITEM;
    public static  Supplier<class_1792> B29_ITEM;
    public static  Supplier<class_1792> B29_SCHEME1_ITEM;
    public static  Supplier<class_1792> B29_SCHEME2_ITEM;
    public static  Supplier<class_1792> B29_SCHEME3_ITEM;
    public static  Supplier<class_1792> D4Y_ITEM;
    public static  Supplier<class_1792> D4Y_SCHEME1_ITEM;
    public static  Supplier<class_1792> SBD_ITEM;
    public static  Supplier<class_1792> SBD_SCHEME1_ITEM;
    public static  Supplier<class_1792> SBD_SCHEME2_ITEM;
    public static  Supplier<class_1792> F4U_ITEM;
    public static  Supplier<class_1792> F4U_SCHEME1_ITEM;
    public static  Supplier<class_1792> F4U_SCHEME2_ITEM;
    public static  Supplier<class_1792> F4U_SCHEME3_ITEM;
    public static  Supplier<class_1792> IL2_ITEM;
    public static  Supplier<class_1792> IL2_SCHEME1_ITEM;
    public static  Supplier<class_1792> IL2_SCHEME2_ITEM;
    public static  Supplier<class_1792> IL2_SCHEME3_ITEM;
    public static  Supplier<class_1792> G10N2_ITEM;
    public static  Supplier<class_1792> G10N2_SCHEME1_ITEM;
    public static  Supplier<class_1792> G10N2_SCHEME2_ITEM;
    public static  Supplier<class_1792> G10N1_ITEM;
    public static  Supplier<class_1792> G10N1_SCHEME1_ITEM;
    public static  Supplier<class_1792> G10N1_SCHEME2_ITEM;
    public static  Supplier<class_1792> G4M_ITEM;
    public static  Supplier<class_1792> G4M_SCHEME1_ITEM;
    public static  Supplier<class_1792> G4M_SCHEME2_ITEM;
    public static  Supplier<class_1792> HE111_ITEM;
    public static  Supplier<class_1792> HE111_SCHEME1_ITEM;
    public static  Supplier<class_1792> HE111_SCHEME2_ITEM;
    public static  Supplier<class_1792> HE111_SCHEME3_ITEM;
    public static  Supplier<class_1792> A6M_ITEM;
    public static  Supplier<class_1792> A6M_SCHEME1_ITEM;
    public static  Supplier<class_1792> A6M_SCHEME2_ITEM;
    public static  Supplier<class_1792> A6M_SCHEME3_ITEM;
    public static  Supplier<class_1792> SPITFIRE_ITEM;
    public static  Supplier<class_1792> SPITFIRE_SCHEME1_ITEM;
    public static  Supplier<class_1792> SPITFIRE_SCHEME2_ITEM;
    public static  Supplier<class_1792> SPITFIRE_SCHEME3_ITEM;
    public static  Supplier<class_1792> YAK3_ITEM;
    public static  Supplier<class_1792> YAK3_SCHEME1_ITEM;
    public static  Supplier<class_1792> YAK3_SCHEME2_ITEM;
    public static  Supplier<class_1792> YAK3_SCHEME3_ITEM;
    public static  Supplier<class_1792> FW190_ITEM;
    public static  Supplier<class_1792> FW190_SCHEME1_ITEM;
    public static  Supplier<class_1792> FW190_SCHEME2_ITEM;
    public static  Supplier<class_1792> FW190_SCHEME3_ITEM;
    public static  Supplier<class_1792> F6F_ITEM;
    public static  Supplier<class_1792> F6F_SCHEME1_ITEM;
    public static  Supplier<class_1792> F6F_SCHEME2_ITEM;
    public static  Supplier<class_1792> F6F_SCHEME3_ITEM;
    public static  Supplier<class_1792> KI61_ITEM;
    public static  Supplier<class_1792> KI61_SCHEME1_ITEM;
    public static  Supplier<class_1792> KI61_SCHEME2_ITEM;
    public static  Supplier<class_1792> KI61_SCHEME3_ITEM;
    public static  Supplier<class_1792> BF109_ITEM;
    public static  Supplier<class_1792> BF109_SCHEME1_ITEM;
    public static  Supplier<class_1792> BF109_SCHEME2_ITEM;
    public static  Supplier<class_1792> BF109_SCHEME3_ITEM;
    public static  Supplier<class_1792> MIG3_ITEM;
    public static  Supplier<class_1792> MIG3_SCHEME1_ITEM;
    public static  Supplier<class_1792> MIG3_SCHEME2_ITEM;
    public static  Supplier<class_1792> MIG3_SCHEME3_ITEM;
    public static  Supplier<class_1792> KI84_ITEM;
    public static  Supplier<class_1792> KI84_SCHEME1_ITEM;
    public static  Supplier<class_1792> KI84_SCHEME2_ITEM;
    public static  Supplier<class_1792> KI84_SCHEME3_ITEM;
    public static  Supplier<class_1792> P47N_ITEM;
    public static  Supplier<class_1792> P47N_SCHEME1_ITEM;
    public static  Supplier<class_1792> P47N_SCHEME2_ITEM;
    public static  Supplier<class_1792> P47N_SCHEME3_ITEM;
    public static  Supplier<class_1792> MC202_ITEM;
    public static  Supplier<class_1792> MC202_SCHEME1_ITEM;
    public static  Supplier<class_1792> MC202_SCHEME2_ITEM;
    public static  Supplier<class_1792> MC202_SCHEME3_ITEM;
    public static  Supplier<class_1792> JU87_ITEM;
    public static  Supplier<class_1792> JU87_SCHEME1_ITEM;
    public static  Supplier<class_1792> JU87_SCHEME2_ITEM;
    public static  Supplier<class_1792> JU87_SCHEME3_ITEM;
    /**
     * P40E_ITEM is declared apart from its three scheme fields, which follow the P51D group;
     * declaration order has no effect on registration, since only the order of assignments inside
     * init decides when each field gets its value.
     */
    public static  Supplier<class_1792> P40E_ITEM;
    public static  Supplier<class_1792> P51D_ITEM;
    public static  Supplier<class_1792> P51D_SCHEME1_ITEM;
    public static  Supplier<class_1792> P51D_SCHEME2_ITEM;
    public static  Supplier<class_1792> P51D_SCHEME3_ITEM;
    public static  Supplier<class_1792> P40E_SCHEME1_ITEM;
    public static  Supplier<class_1792> P40E_SCHEME2_ITEM;
    public static  Supplier<class_1792> P40E_SCHEME3_ITEM;
    /**
     * Weapon item handles; the field names do not always match the registered names, so look up
     * the id in init rather than deriving it from the field: WW_GUN_ITEM is registered as
     * "wing_mg", WW_BOMBER_ITEM as "ww_usbomber", and WW_JGBOMB and WW_USGBOMB drop the _ITEM
     * suffix while registering "ww_jgbomb" and "ww_usgbomb".
     */
    public static  Supplier<class_1792> WW_GUN_ITEM;
    public static  Supplier<class_1792> WW_BOMB_ITEM;
    public static  Supplier<class_1792> WW_GBOMB_ITEM;
    public static  Supplier<class_1792> WW_SBOMB_ITEM;
    public static  Supplier<class_1792> WW_JBOMB_ITEM;
    public static  Supplier<class_1792> WW_BOMBER_ITEM;
    public static  Supplier<class_1792> WW_GBOMBER_ITEM;
    public static  Supplier<class_1792> WW_SBOMBER_ITEM;
    public static  Supplier<class_1792> WW_JBOMBER_ITEM;
    public static  Supplier<class_1792> WW_JGBOMB;
    public static  Supplier<class_1792> WW_USGBOMB;
    /**
     * Three plain items with no aircraft or weapon behaviour attached in this class; init builds
     * them as bare class_1792 instances with method_7889(8) instead of the method_7889(1) used by
     * each aircraft and weapon item.
     */
    public static  Supplier<class_1792> IRON_FRAME_ITEM;
    public static  Supplier<class_1792> TWO_IRON_FRAME_ITEM;
    public static  Supplier<class_1792> R_IRON_FRAME_ITEM;
    /**
     * Aircraft entity-type handles; the type argument ties each handle to one concrete entity
     * class, the same class whose constructor reference init hands to the builder for that type,
     * and the same class the matching item's world lambda constructs with it.
     */
    public static  Supplier<class_1299<B17Entity>> B17_ENTITY;
    public static  Supplier<class_1299<B17Scheme1Entity>> B17_SCHEME1_ENTITY;
    public static  Supplier<class_1299<B17Scheme2Entity>> B17_SCHEME2_ENTITY;
    public static  Supplier<class_1299<B17Scheme3Entity>> B17_SCHEME3_ENTITY;
    public static  Supplier<class_1299<B29Entity>> B29_ENTITY;
    public static  Supplier<class_1299<B29Scheme1Entity>> B29_SCHEME1_ENTITY;
    public static  Supplier<class_1299<B29Scheme2Entity>> B29_SCHEME2_ENTITY;
    public static  Supplier<class_1299<B29Scheme3Entity>> B29_SCHEME3_ENTITY;
    public static  Supplier<class_1299<D4YEntity>> D4Y_ENTITY;
    public static  Supplier<class_1299<D4YScheme1Entity>> D4Y_SCHEME1_ENTITY;
    public static  Supplier<class_1299<SBDEntity>> SBD_ENTITY;
    public static  Supplier<class_1299<SBDScheme1Entity>> SBD_SCHEME1_ENTITY;
    public static  Supplier<class_1299<SBDScheme2Entity>> SBD_SCHEME2_ENTITY;
    public static  Supplier<class_1299<F4UEntity>> F4U_ENTITY;
    public static  Supplier<class_1299<F4UScheme1Entity>> F4U_SCHEME1_ENTITY;
    public static  Supplier<class_1299<F4UScheme2Entity>> F4U_SCHEME2_ENTITY;
    public static  Supplier<class_1299<F4UScheme3Entity>> F4U_SCHEME3_ENTITY;
    public static  Supplier<class_1299<IL2Entity>> IL2_ENTITY;
    public static  Supplier<class_1299<IL2Scheme1Entity>> IL2_SCHEME1_ENTITY;
    public static  Supplier<class_1299<IL2Scheme2Entity>> IL2_SCHEME2_ENTITY;
    public static  Supplier<class_1299<IL2Scheme3Entity>> IL2_SCHEME3_ENTITY;
    public static  Supplier<class_1299<G10N2Entity>> G10N2_ENTITY;
    public static  Supplier<class_1299<G10N2Scheme1Entity>> G10N2_SCHEME1_ENTITY;
    public static  Supplier<class_1299<G10N2Scheme2Entity>> G10N2_SCHEME2_ENTITY;
    public static  Supplier<class_1299<G10N1Entity>> G10N1_ENTITY;
    public static  Supplier<class_1299<G10N1Scheme1Entity>> G10N1_SCHEME1_ENTITY;
    public static  Supplier<class_1299<G10N1Scheme2Entity>> G10N1_SCHEME2_ENTITY;
    public static  Supplier<class_1299<G4MEntity>> G4M_ENTITY;
    public static  Supplier<class_1299<G4MScheme1Entity>> G4M_SCHEME1_ENTITY;
    public static  Supplier<class_1299<G4MScheme2Entity>> G4M_SCHEME2_ENTITY;
    public static  Supplier<class_1299<HE111Entity>> HE111_ENTITY;
    public static  Supplier<class_1299<HE111Scheme1Entity>> HE111_SCHEME1_ENTITY;
    public static  Supplier<class_1299<HE111Scheme2Entity>> HE111_SCHEME2_ENTITY;
    public static  Supplier<class_1299<HE111Scheme3Entity>> HE111_SCHEME3_ENTITY;
    public static  Supplier<class_1299<A6MEntity>> A6M_ENTITY;
    public static  Supplier<class_1299<A6MScheme1Entity>> A6M_SCHEME1_ENTITY;
    public static  Supplier<class_1299<A6MScheme2Entity>> A6M_SCHEME2_ENTITY;
    public static  Supplier<class_1299<A6MScheme3Entity>> A6M_SCHEME3_ENTITY;
    public static  Supplier<class_1299<SPITFIREntity>> SPITFIRE_ENTITY;
    public static  Supplier<class_1299<SPITFIREScheme1Entity>> SPITFIRE_SCHEME1_ENTITY;
    public static  Supplier<class_1299<SPITFIREScheme2Entity>> SPITFIRE_SCHEME2_ENTITY;
    public static  Supplier<class_1299<SPITFIREScheme3Entity>> SPITFIRE_SCHEME3_ENTITY;
    public static  Supplier<class_1299<YAK3Entity>> YAK3_ENTITY;
    public static  Supplier<class_1299<YAK3Scheme1Entity>> YAK3_SCHEME1_ENTITY;
    public static  Supplier<class_1299<YAK3Scheme2Entity>> YAK3_SCHEME2_ENTITY;
    public static  Supplier<class_1299<YAK3Scheme3Entity>> YAK3_SCHEME3_ENTITY;
    public static  Supplier<class_1299<FW190Entity>> FW190_ENTITY;
    public static  Supplier<class_1299<FW190Scheme1Entity>> FW190_SCHEME1_ENTITY;
    public static  Supplier<class_1299<FW190Scheme2Entity>> FW190_SCHEME2_ENTITY;
    public static  Supplier<class_1299<FW190Scheme3Entity>> FW190_SCHEME3_ENTITY;
    public static  Supplier<class_1299<F6FEntity>> F6F_ENTITY;
    public static  Supplier<class_1299<F6FScheme1Entity>> F6F_SCHEME1_ENTITY;
    public static  Supplier<class_1299<F6FScheme2Entity>> F6F_SCHEME2_ENTITY;
    public static  Supplier<class_1299<F6FScheme3Entity>> F6F_SCHEME3_ENTITY;
    public static  Supplier<class_1299<KI61Entity>> KI61_ENTITY;
    public static  Supplier<class_1299<KI61Scheme1Entity>> KI61_SCHEME1_ENTITY;
    public static  Supplier<class_1299<KI61Scheme2Entity>> KI61_SCHEME2_ENTITY;
    public static  Supplier<class_1299<KI61Scheme3Entity>> KI61_SCHEME3_ENTITY;
    public static  Supplier<class_1299<BF109Entity>> BF109_ENTITY;
    public static  Supplier<class_1299<BF109Scheme1Entity>> BF109_SCHEME1_ENTITY;
    public static  Supplier<class_1299<BF109Scheme2Entity>> BF109_SCHEME2_ENTITY;
    public static  Supplier<class_1299<BF109Scheme3Entity>> BF109_SCHEME3_ENTITY;
    public static  Supplier<class_1299<MIG3Entity>> MIG3_ENTITY;
    public static  Supplier<class_1299<MIG3Scheme1Entity>> MIG3_SCHEME1_ENTITY;
    public static  Supplier<class_1299<MIG3Scheme2Entity>> MIG3_SCHEME2_ENTITY;
    public static  Supplier<class_1299<MIG3Scheme3Entity>> MIG3_SCHEME3_ENTITY;
    public static  Supplier<class_1299<KI84Entity>> KI84_ENTITY;
    public static  Supplier<class_1299<KI84Scheme1Entity>> KI84_SCHEME1_ENTITY;
    public static  Supplier<class_1299<KI84Scheme2Entity>> KI84_SCHEME2_ENTITY;
    public static  Supplier<class_1299<KI84Scheme3Entity>> KI84_SCHEME3_ENTITY;
    public static  Supplier<class_1299<P47NEntity>> P47N_ENTITY;
    public static  Supplier<class_1299<P47NScheme1Entity>> P47N_SCHEME1_ENTITY;
    public static  Supplier<class_1299<P47NScheme2Entity>> P47N_SCHEME2_ENTITY;
    public static  Supplier<class_1299<P47NScheme3Entity>> P47N_SCHEME3_ENTITY;
    public static  Supplier<class_1299<MC202Entity>> MC202_ENTITY;
    public static  Supplier<class_1299<MC202Scheme1Entity>> MC202_SCHEME1_ENTITY;
    public static  Supplier<class_1299<MC202Scheme2Entity>> MC202_SCHEME2_ENTITY;
    public static  Supplier<class_1299<MC202Scheme3Entity>> MC202_SCHEME3_ENTITY;
    public static  Supplier<class_1299<JU87Entity>> JU87_ENTITY;
    public static  Supplier<class_1299<JU87Scheme1Entity>> JU87_SCHEME1_ENTITY;
    public static  Supplier<class_1299<JU87Scheme2Entity>> JU87_SCHEME2_ENTITY;
    public static  Supplier<class_1299<JU87Scheme3Entity>> JU87_SCHEME3_ENTITY;
    public static  Supplier<class_1299<P51DEntity>> P51D_ENTITY;
    public static  Supplier<class_1299<P51DScheme1Entity>> P51D_SCHEME1_ENTITY;
    public static  Supplier<class_1299<P51DScheme2Entity>> P51D_SCHEME2_ENTITY;
    public static  Supplier<class_1299<P51DScheme3Entity>> P51D_SCHEME3_ENTITY;
    public static  Supplier<class_1299<P40EEntity>> P40E_ENTITY;
    public static  Supplier<class_1299<P40EScheme1Entity>> P40E_SCHEME1_ENTITY;
    public static  Supplier<class_1299<P40EScheme2Entity>> P40E_SCHEME2_ENTITY;
    public static  Supplier<class_1299<P40EScheme3Entity>> P40E_SCHEME3_ENTITY;
    /**
     * Projectile entity-type handles: one bullet type and ten bomb types split by the JPN, SOV,
     * GER and US suffixes, where the bomber-bomb and plain bomb families cover all four suffixes
     * and the GBOMB family only JPN and US. init registers all of them with a builder setup shared
     * among them but different from the aircraft one.
     */
    public static  Supplier<class_1299<WWFBulletEntity>> WWF_BULLET;
    public static  Supplier<class_1299<WWBomberBombJPNEntity>> WWF_BOMBER_BOMB_JPN;
    public static  Supplier<class_1299<WWBomberBombSOVEntity>> WWF_BOMBER_BOMB_SOV;
    public static  Supplier<class_1299<WWBomberBombGEREntity>> WWF_BOMBER_BOMB_GER;
    public static  Supplier<class_1299<WWBomberBombUSEntity>> WWF_BOMBER_BOMB_US;
    public static  Supplier<class_1299<WWBombJPNEntity>> WWF_BOMB_JPN;
    public static  Supplier<class_1299<WWBombUSEntity>> WWF_BOMB_US;
    public static  Supplier<class_1299<WWBombSOVEntity>> WWF_BOMB_SOV;
    public static  Supplier<class_1299<WWBombGEREntity>> WWF_BOMB_GER;
    public static  Supplier<class_1299<WWFGBombJPNEntity>> WWF_GBOMB_JPN;
    public static  Supplier<class_1299<WWFGBombUSEntity>> WWF_GBOMB_US;

    /**
     * Performs every registration of this class and must run before any field is read through
     * get(). Items are registered before the entity types their lambdas point to, which works
     * because those lambdas read the entity-type fields only when invoked, not when created. The
     * weapon factories at the end read no fields, only ids built by locate, so their position does
     * not change which id each factory is registered under.
     */
    public static void init(){
        // Two nested lambdas defer the work: the outer one, given to Registration through
        // register, builds the DyeableAircraftItem whenever it is called, and the inner world
        // function is passed to that item's constructor. Creating the inner lambda does not read
        // B17_ENTITY; the field is read each time the function runs, so that must happen after
        // init has reached the B17 entity registration further down, or get() is called on a null
        // field.
        B17_ITEM = register("b17", () -> new DyeableAircraftItem(Items.baseProps().method_7889(1), world -> new B17Entity(B17_ENTITY.get(), world)));
        // Each scheme variant gets its own item, entity class and entity type; the name passed
        // here ("b17_scheme1") is repeated verbatim for the entity type below, and renaming one
        // without the other leaves the item and its entity type under two different ids.
        B17_SCHEME1_ITEM = register("b17_scheme1", () -> new DyeableAircraftItem(Items.baseProps().method_7889(1), world -> new B17Scheme1Entity(B17_SCHEME1_ENTITY.get(), world)));
        B17_SCHEME2_ITEM = register("b17_scheme2", () -> new DyeableAircraftItem(Items.baseProps().method_7889(1), world -> new B17Scheme2Entity(B17_SCHEME2_ENTITY.get(), world)));
        B17_SCHEME3_ITEM = register("b17_scheme3", () -> new DyeableAircraftItem(Items.baseProps().method_7889(1), world -> new B17Scheme3Entity(B17_SCHEME3_ENTITY.get(), world)));
        // B29 follows the same four-variant pattern as B17, a base plus scheme1 to scheme3, with
        // each item lambda reading the like-named B29 entity-type field.
        B29_ITEM = register("b29", () -> new DyeableAircraftItem(Items.baseProps().method_7889(1), world -> new B29Entity(B29_ENTITY.get(), world)));
        B29_SCHEME1_ITEM = register("b29_scheme1", () -> new DyeableAircraftItem(Items.baseProps().method_7889(1), world -> new B29Scheme1Entity(B29_SCHEME1_ENTITY.get(), world)));
        B29_SCHEME2_ITEM = register("b29_scheme2", () -> new DyeableAircraftItem(Items.baseProps().method_7889(1), world -> new B29Scheme2Entity(B29_SCHEME2_ENTITY.get(), world)));
        B29_SCHEME3_ITEM = register("b29_scheme3", () -> new DyeableAircraftItem(Items.baseProps().method_7889(1), world -> new B29Scheme3Entity(B29_SCHEME3_ENTITY.get(), world)));
        // D4Y has only the base and one scheme, so there is no D4Y_SCHEME2 or D4Y_SCHEME3 field of
        // either kind to refer to.
        D4Y_ITEM = register("d4y", () -> new DyeableAircraftItem(Items.baseProps().method_7889(1), world -> new D4YEntity(D4Y_ENTITY.get(), world)));
        D4Y_SCHEME1_ITEM = register("d4y_scheme1", () -> new DyeableAircraftItem(Items.baseProps().method_7889(1), world -> new D4YScheme1Entity(D4Y_SCHEME1_ENTITY.get(), world)));
        // SBD has the base and two schemes, three items in all, matching the three SBD entity
        // types registered further down.
        SBD_ITEM = register("sbd", () -> new DyeableAircraftItem(Items.baseProps().method_7889(1), world -> new SBDEntity(SBD_ENTITY.get(), world)));
        SBD_SCHEME1_ITEM = register("sbd_scheme1", () -> new DyeableAircraftItem(Items.baseProps().method_7889(1), world -> new SBDScheme1Entity(SBD_SCHEME1_ENTITY.get(), world)));
        SBD_SCHEME2_ITEM = register("sbd_scheme2", () -> new DyeableAircraftItem(Items.baseProps().method_7889(1), world -> new SBDScheme2Entity(SBD_SCHEME2_ENTITY.get(), world)));
        // Every aircraft item is a DyeableAircraftItem built from Items.baseProps() with
        // method_7889(1), so a change to those shared properties has to be repeated on all 90
        // aircraft lines.
        F4U_ITEM = register("f4u", () -> new DyeableAircraftItem(Items.baseProps().method_7889(1), world -> new F4UEntity(F4U_ENTITY.get(), world)));
        F4U_SCHEME1_ITEM = register("f4u_scheme1", () -> new DyeableAircraftItem(Items.baseProps().method_7889(1), world -> new F4UScheme1Entity(F4U_SCHEME1_ENTITY.get(), world)));
        F4U_SCHEME2_ITEM = register("f4u_scheme2", () -> new DyeableAircraftItem(Items.baseProps().method_7889(1), world -> new F4UScheme2Entity(F4U_SCHEME2_ENTITY.get(), world)));
        F4U_SCHEME3_ITEM = register("f4u_scheme3", () -> new DyeableAircraftItem(Items.baseProps().method_7889(1), world -> new F4UScheme3Entity(F4U_SCHEME3_ENTITY.get(), world)));
        // Each IL2 lambda names its own field, from IL2_ENTITY to IL2_SCHEME3_ENTITY; when a line
        // is copied to add a variant, the class, the id and the field must all be changed
        // together, or the new item passes another variant's entity type to its constructor.
        IL2_ITEM = register("il2", () -> new DyeableAircraftItem(Items.baseProps().method_7889(1), world -> new IL2Entity(IL2_ENTITY.get(), world)));
        IL2_SCHEME1_ITEM = register("il2_scheme1", () -> new DyeableAircraftItem(Items.baseProps().method_7889(1), world -> new IL2Scheme1Entity(IL2_SCHEME1_ENTITY.get(), world)));
        IL2_SCHEME2_ITEM = register("il2_scheme2", () -> new DyeableAircraftItem(Items.baseProps().method_7889(1), world -> new IL2Scheme2Entity(IL2_SCHEME2_ENTITY.get(), world)));
        IL2_SCHEME3_ITEM = register("il2_scheme3", () -> new DyeableAircraftItem(Items.baseProps().method_7889(1), world -> new IL2Scheme3Entity(IL2_SCHEME3_ENTITY.get(), world)));
        // G10N2 and G10N1 carry the base and two schemes each; G10N2 comes before G10N1 both here
        // and in the entity section, though nothing depends on that order.
        G10N2_ITEM = register("g10n2", () -> new DyeableAircraftItem(Items.baseProps().method_7889(1), world -> new G10N2Entity(G10N2_ENTITY.get(), world)));
        G10N2_SCHEME1_ITEM = register("g10n2_scheme1", () -> new DyeableAircraftItem(Items.baseProps().method_7889(1), world -> new G10N2Scheme1Entity(G10N2_SCHEME1_ENTITY.get(), world)));
        G10N2_SCHEME2_ITEM = register("g10n2_scheme2", () -> new DyeableAircraftItem(Items.baseProps().method_7889(1), world -> new G10N2Scheme2Entity(G10N2_SCHEME2_ENTITY.get(), world)));
        G10N1_ITEM = register("g10n1", () -> new DyeableAircraftItem(Items.baseProps().method_7889(1), world -> new G10N1Entity(G10N1_ENTITY.get(), world)));
        G10N1_SCHEME1_ITEM = register("g10n1_scheme1", () -> new DyeableAircraftItem(Items.baseProps().method_7889(1), world -> new G10N1Scheme1Entity(G10N1_SCHEME1_ENTITY.get(), world)));
        G10N1_SCHEME2_ITEM = register("g10n1_scheme2", () -> new DyeableAircraftItem(Items.baseProps().method_7889(1), world -> new G10N1Scheme2Entity(G10N1_SCHEME2_ENTITY.get(), world)));
        // G4M also stops at scheme2, giving three items; with D4Y, SBD, G10N1 and G10N2 it is one
        // of five families without a scheme3 variant.
        G4M_ITEM = register("g4m", () -> new DyeableAircraftItem(Items.baseProps().method_7889(1), world -> new G4MEntity(G4M_ENTITY.get(), world)));
        G4M_SCHEME1_ITEM = register("g4m_scheme1", () -> new DyeableAircraftItem(Items.baseProps().method_7889(1), world -> new G4MScheme1Entity(G4M_SCHEME1_ENTITY.get(), world)));
        G4M_SCHEME2_ITEM = register("g4m_scheme2", () -> new DyeableAircraftItem(Items.baseProps().method_7889(1), world -> new G4MScheme2Entity(G4M_SCHEME2_ENTITY.get(), world)));
        // HE111 lists base, scheme1, scheme2 and scheme3 in the same order here and among the
        // entity types, which makes the two groups easy to compare line by line.
        HE111_ITEM = register("he111", () -> new DyeableAircraftItem(Items.baseProps().method_7889(1), world -> new HE111Entity(HE111_ENTITY.get(), world)));
        HE111_SCHEME1_ITEM = register("he111_scheme1", () -> new DyeableAircraftItem(Items.baseProps().method_7889(1), world -> new HE111Scheme1Entity(HE111_SCHEME1_ENTITY.get(), world)));
        HE111_SCHEME2_ITEM = register("he111_scheme2", () -> new DyeableAircraftItem(Items.baseProps().method_7889(1), world -> new HE111Scheme2Entity(HE111_SCHEME2_ENTITY.get(), world)));
        HE111_SCHEME3_ITEM = register("he111_scheme3", () -> new DyeableAircraftItem(Items.baseProps().method_7889(1), world -> new HE111Scheme3Entity(HE111_SCHEME3_ENTITY.get(), world)));
        // The world parameter of the inner lambda is forwarded unchanged as the second constructor
        // argument, after the entity type from the field; every aircraft line, A6M included, keeps
        // this argument shape.
        A6M_ITEM = register("a6m", () -> new DyeableAircraftItem(Items.baseProps().method_7889(1), world -> new A6MEntity(A6M_ENTITY.get(), world)));
        A6M_SCHEME1_ITEM = register("a6m_scheme1", () -> new DyeableAircraftItem(Items.baseProps().method_7889(1), world -> new A6MScheme1Entity(A6M_SCHEME1_ENTITY.get(), world)));
        A6M_SCHEME2_ITEM = register("a6m_scheme2", () -> new DyeableAircraftItem(Items.baseProps().method_7889(1), world -> new A6MScheme2Entity(A6M_SCHEME2_ENTITY.get(), world)));
        A6M_SCHEME3_ITEM = register("a6m_scheme3", () -> new DyeableAircraftItem(Items.baseProps().method_7889(1), world -> new A6MScheme3Entity(A6M_SCHEME3_ENTITY.get(), world)));
        // The id is lower-case "spitfire", while the entity classes are SPITFIREntity for the
        // base, spelled as it stands, and SPITFIREScheme1Entity to SPITFIREScheme3Entity for the
        // schemes.
        SPITFIRE_ITEM = register("spitfire", () -> new DyeableAircraftItem(Items.baseProps().method_7889(1), world -> new SPITFIREntity(SPITFIRE_ENTITY.get(), world)));
        SPITFIRE_SCHEME1_ITEM = register("spitfire_scheme1", () -> new DyeableAircraftItem(Items.baseProps().method_7889(1), world -> new SPITFIREScheme1Entity(SPITFIRE_SCHEME1_ENTITY.get(), world)));
        SPITFIRE_SCHEME2_ITEM = register("spitfire_scheme2", () -> new DyeableAircraftItem(Items.baseProps().method_7889(1), world -> new SPITFIREScheme2Entity(SPITFIRE_SCHEME2_ENTITY.get(), world)));
        SPITFIRE_SCHEME3_ITEM = register("spitfire_scheme3", () -> new DyeableAircraftItem(Items.baseProps().method_7889(1), world -> new SPITFIREScheme3Entity(SPITFIRE_SCHEME3_ENTITY.get(), world)));
        // YAK3 and each family after it down to P40E use the four-variant pattern, with ids formed
        // as the lower-case base name followed by _scheme1 to _scheme3.
        YAK3_ITEM = register("yak3", () -> new DyeableAircraftItem(Items.baseProps().method_7889(1), world -> new YAK3Entity(YAK3_ENTITY.get(), world)));
        YAK3_SCHEME1_ITEM = register("yak3_scheme1", () -> new DyeableAircraftItem(Items.baseProps().method_7889(1), world -> new YAK3Scheme1Entity(YAK3_SCHEME1_ENTITY.get(), world)));
        YAK3_SCHEME2_ITEM = register("yak3_scheme2", () -> new DyeableAircraftItem(Items.baseProps().method_7889(1), world -> new YAK3Scheme2Entity(YAK3_SCHEME2_ENTITY.get(), world)));
        YAK3_SCHEME3_ITEM = register("yak3_scheme3", () -> new DyeableAircraftItem(Items.baseProps().method_7889(1), world -> new YAK3Scheme3Entity(YAK3_SCHEME3_ENTITY.get(), world)));
        // Traced for one variant: FW190_SCHEME2_ITEM's world function calls
        // FW190_SCHEME2_ENTITY.get() and passes the result with the world to the
        // FW190Scheme2Entity constructor, the same constructor whose reference builds the type
        // registered as "fw190_scheme2".
        FW190_ITEM = register("fw190", () -> new DyeableAircraftItem(Items.baseProps().method_7889(1), world -> new FW190Entity(FW190_ENTITY.get(), world)));
        FW190_SCHEME1_ITEM = register("fw190_scheme1", () -> new DyeableAircraftItem(Items.baseProps().method_7889(1), world -> new FW190Scheme1Entity(FW190_SCHEME1_ENTITY.get(), world)));
        FW190_SCHEME2_ITEM = register("fw190_scheme2", () -> new DyeableAircraftItem(Items.baseProps().method_7889(1), world -> new FW190Scheme2Entity(FW190_SCHEME2_ENTITY.get(), world)));
        FW190_SCHEME3_ITEM = register("fw190_scheme3", () -> new DyeableAircraftItem(Items.baseProps().method_7889(1), world -> new FW190Scheme3Entity(FW190_SCHEME3_ENTITY.get(), world)));
        F6F_ITEM = register("f6f", () -> new DyeableAircraftItem(Items.baseProps().method_7889(1), world -> new F6FEntity(F6F_ENTITY.get(), world)));
        F6F_SCHEME1_ITEM = register("f6f_scheme1", () -> new DyeableAircraftItem(Items.baseProps().method_7889(1), world -> new F6FScheme1Entity(F6F_SCHEME1_ENTITY.get(), world)));
        F6F_SCHEME2_ITEM = register("f6f_scheme2", () -> new DyeableAircraftItem(Items.baseProps().method_7889(1), world -> new F6FScheme2Entity(F6F_SCHEME2_ENTITY.get(), world)));
        F6F_SCHEME3_ITEM = register("f6f_scheme3", () -> new DyeableAircraftItem(Items.baseProps().method_7889(1), world -> new F6FScheme3Entity(F6F_SCHEME3_ENTITY.get(), world)));
        // KI61 and KI84 are separate families with separate entity classes and fields; their items
        // differ only in the name, the entity class and the field read by the world lambda.
        KI61_ITEM = register("ki61", () -> new DyeableAircraftItem(Items.baseProps().method_7889(1), world -> new KI61Entity(KI61_ENTITY.get(), world)));
        KI61_SCHEME1_ITEM = register("ki61_scheme1", () -> new DyeableAircraftItem(Items.baseProps().method_7889(1), world -> new KI61Scheme1Entity(KI61_SCHEME1_ENTITY.get(), world)));
        KI61_SCHEME2_ITEM = register("ki61_scheme2", () -> new DyeableAircraftItem(Items.baseProps().method_7889(1), world -> new KI61Scheme2Entity(KI61_SCHEME2_ENTITY.get(), world)));
        KI61_SCHEME3_ITEM = register("ki61_scheme3", () -> new DyeableAircraftItem(Items.baseProps().method_7889(1), world -> new KI61Scheme3Entity(KI61_SCHEME3_ENTITY.get(), world)));
        BF109_ITEM = register("bf109", () -> new DyeableAircraftItem(Items.baseProps().method_7889(1), world -> new BF109Entity(BF109_ENTITY.get(), world)));
        BF109_SCHEME1_ITEM = register("bf109_scheme1", () -> new DyeableAircraftItem(Items.baseProps().method_7889(1), world -> new BF109Scheme1Entity(BF109_SCHEME1_ENTITY.get(), world)));
        BF109_SCHEME2_ITEM = register("bf109_scheme2", () -> new DyeableAircraftItem(Items.baseProps().method_7889(1), world -> new BF109Scheme2Entity(BF109_SCHEME2_ENTITY.get(), world)));
        BF109_SCHEME3_ITEM = register("bf109_scheme3", () -> new DyeableAircraftItem(Items.baseProps().method_7889(1), world -> new BF109Scheme3Entity(BF109_SCHEME3_ENTITY.get(), world)));
        // MIG3's ids use lower case "mig3", as every id in this class does; upper case appears
        // only in Java field and class names.
        MIG3_ITEM = register("mig3", () -> new DyeableAircraftItem(Items.baseProps().method_7889(1), world -> new MIG3Entity(MIG3_ENTITY.get(), world)));
        MIG3_SCHEME1_ITEM = register("mig3_scheme1", () -> new DyeableAircraftItem(Items.baseProps().method_7889(1), world -> new MIG3Scheme1Entity(MIG3_SCHEME1_ENTITY.get(), world)));
        MIG3_SCHEME2_ITEM = register("mig3_scheme2", () -> new DyeableAircraftItem(Items.baseProps().method_7889(1), world -> new MIG3Scheme2Entity(MIG3_SCHEME2_ENTITY.get(), world)));
        MIG3_SCHEME3_ITEM = register("mig3_scheme3", () -> new DyeableAircraftItem(Items.baseProps().method_7889(1), world -> new MIG3Scheme3Entity(MIG3_SCHEME3_ENTITY.get(), world)));
        KI84_ITEM = register("ki84", () -> new DyeableAircraftItem(Items.baseProps().method_7889(1), world -> new KI84Entity(KI84_ENTITY.get(), world)));
        KI84_SCHEME1_ITEM = register("ki84_scheme1", () -> new DyeableAircraftItem(Items.baseProps().method_7889(1), world -> new KI84Scheme1Entity(KI84_SCHEME1_ENTITY.get(), world)));
        KI84_SCHEME2_ITEM = register("ki84_scheme2", () -> new DyeableAircraftItem(Items.baseProps().method_7889(1), world -> new KI84Scheme2Entity(KI84_SCHEME2_ENTITY.get(), world)));
        KI84_SCHEME3_ITEM = register("ki84_scheme3", () -> new DyeableAircraftItem(Items.baseProps().method_7889(1), world -> new KI84Scheme3Entity(KI84_SCHEME3_ENTITY.get(), world)));
        // P47N items are assigned after KI84 and before MC202, the same relative order their
        // entity types keep below.
        P47N_ITEM = register("p47n", () -> new DyeableAircraftItem(Items.baseProps().method_7889(1), world -> new P47NEntity(P47N_ENTITY.get(), world)));
        P47N_SCHEME1_ITEM = register("p47n_scheme1", () -> new DyeableAircraftItem(Items.baseProps().method_7889(1), world -> new P47NScheme1Entity(P47N_SCHEME1_ENTITY.get(), world)));
        P47N_SCHEME2_ITEM = register("p47n_scheme2", () -> new DyeableAircraftItem(Items.baseProps().method_7889(1), world -> new P47NScheme2Entity(P47N_SCHEME2_ENTITY.get(), world)));
        P47N_SCHEME3_ITEM = register("p47n_scheme3", () -> new DyeableAircraftItem(Items.baseProps().method_7889(1), world -> new P47NScheme3Entity(P47N_SCHEME3_ENTITY.get(), world)));
        MC202_ITEM = register("mc202", () -> new DyeableAircraftItem(Items.baseProps().method_7889(1), world -> new MC202Entity(MC202_ENTITY.get(), world)));
        MC202_SCHEME1_ITEM = register("mc202_scheme1", () -> new DyeableAircraftItem(Items.baseProps().method_7889(1), world -> new MC202Scheme1Entity(MC202_SCHEME1_ENTITY.get(), world)));
        MC202_SCHEME2_ITEM = register("mc202_scheme2", () -> new DyeableAircraftItem(Items.baseProps().method_7889(1), world -> new MC202Scheme2Entity(MC202_SCHEME2_ENTITY.get(), world)));
        MC202_SCHEME3_ITEM = register("mc202_scheme3", () -> new DyeableAircraftItem(Items.baseProps().method_7889(1), world -> new MC202Scheme3Entity(MC202_SCHEME3_ENTITY.get(), world)));
        JU87_ITEM = register("ju87", () -> new DyeableAircraftItem(Items.baseProps().method_7889(1), world -> new JU87Entity(JU87_ENTITY.get(), world)));
        JU87_SCHEME1_ITEM = register("ju87_scheme1", () -> new DyeableAircraftItem(Items.baseProps().method_7889(1), world -> new JU87Scheme1Entity(JU87_SCHEME1_ENTITY.get(), world)));
        JU87_SCHEME2_ITEM = register("ju87_scheme2", () -> new DyeableAircraftItem(Items.baseProps().method_7889(1), world -> new JU87Scheme2Entity(JU87_SCHEME2_ENTITY.get(), world)));
        JU87_SCHEME3_ITEM = register("ju87_scheme3", () -> new DyeableAircraftItem(Items.baseProps().method_7889(1), world -> new JU87Scheme3Entity(JU87_SCHEME3_ENTITY.get(), world)));
        // P51D items are assigned before P40E's here, while their field declarations interleave;
        // only the order of assignment inside init decides when each field is set.
        P51D_ITEM = register("p51d", () -> new DyeableAircraftItem(Items.baseProps().method_7889(1), world -> new P51DEntity(P51D_ENTITY.get(), world)));
        P51D_SCHEME1_ITEM = register("p51d_scheme1", () -> new DyeableAircraftItem(Items.baseProps().method_7889(1), world -> new P51DScheme1Entity(P51D_SCHEME1_ENTITY.get(), world)));
        P51D_SCHEME2_ITEM = register("p51d_scheme2", () -> new DyeableAircraftItem(Items.baseProps().method_7889(1), world -> new P51DScheme2Entity(P51D_SCHEME2_ENTITY.get(), world)));
        P51D_SCHEME3_ITEM = register("p51d_scheme3", () -> new DyeableAircraftItem(Items.baseProps().method_7889(1), world -> new P51DScheme3Entity(P51D_SCHEME3_ENTITY.get(), world)));
        // P40E is the last aircraft family; its four lambdas read P40E_ENTITY to
        // P40E_SCHEME3_ENTITY, the final aircraft entity types assigned in the entity section.
        P40E_ITEM = register("p40e", () -> new DyeableAircraftItem(Items.baseProps().method_7889(1), world -> new P40EEntity(P40E_ENTITY.get(), world)));
        P40E_SCHEME1_ITEM = register("p40e_scheme1", () -> new DyeableAircraftItem(Items.baseProps().method_7889(1), world -> new P40EScheme1Entity(P40E_SCHEME1_ENTITY.get(), world)));
        P40E_SCHEME2_ITEM = register("p40e_scheme2", () -> new DyeableAircraftItem(Items.baseProps().method_7889(1), world -> new P40EScheme2Entity(P40E_SCHEME2_ENTITY.get(), world)));
        P40E_SCHEME3_ITEM = register("p40e_scheme3", () -> new DyeableAircraftItem(Items.baseProps().method_7889(1), world -> new P40EScheme3Entity(P40E_SCHEME3_ENTITY.get(), world)));
        // The one FRONT weapon item, using the library's WeaponMount.Type; its id "wing_mg" is the
        // same id WeaponRegistry receives for WarfareWingsMG at the end of init, and keeping both
        // strings identical keeps the item and that factory under one id.
        WW_GUN_ITEM = register("wing_mg", () -> new WeaponItem(Items.baseProps().method_7889(1), WeaponMount.Type.FRONT));
        // Each remaining weapon item is DROP-mounted; these four differ only by the letter before
        // "bomb" (none, g, s, j), which is what the WeaponRegistry calls below use to give them
        // USBombBay, GERBombBay, SOVBombBay and JPNBombBay.
        WW_BOMB_ITEM = register("ww_bomb", () -> new WeaponItem(Items.baseProps().method_7889(1), WeaponMount.Type.DROP));
        WW_GBOMB_ITEM = register("ww_gbomb", () -> new WeaponItem(Items.baseProps().method_7889(1), WeaponMount.Type.DROP));
        WW_SBOMB_ITEM = register("ww_sbomb", () -> new WeaponItem(Items.baseProps().method_7889(1), WeaponMount.Type.DROP));
        WW_JBOMB_ITEM = register("ww_jbomb", () -> new WeaponItem(Items.baseProps().method_7889(1), WeaponMount.Type.DROP));
        // Built like the other DROP items and assigned to WW_JGBOMB and WW_USGBOMB; "ww_jgbomb"
        // pairs with GBombJPNBay and "ww_usgbomb" with GBombUSBay in the registrations below.
        WW_JGBOMB = register("ww_jgbomb", () -> new WeaponItem(Items.baseProps().method_7889(1),WeaponMount.Type.DROP));
        WW_USGBOMB = register("ww_usgbomb", () -> new WeaponItem(Items.baseProps().method_7889(1),WeaponMount.Type.DROP));
        // Constructs the base class_1792 type directly with method_7889(8), so these items carry
        // no weapon mount type and get no WeaponRegistry entry, unlike every weapon item above.
        IRON_FRAME_ITEM = register("iron_frame",()-> new class_1792(Items.baseProps().method_7889(8)));
        TWO_IRON_FRAME_ITEM = register("two_iron_frame",()-> new class_1792(Items.baseProps().method_7889(8)));
        R_IRON_FRAME_ITEM = register("r_iron_frame",()-> new class_1792(Items.baseProps().method_7889(8)));
        // The four bomber items are assigned after the frames, although their fields are declared
        // before them; the US one registers as "ww_usbomber" under WW_BOMBER_ITEM, and its factory
        // below is USBomberBombBay under that same id.
        WW_JBOMBER_ITEM = register("ww_jbomber", () -> new WeaponItem(Items.baseProps().method_7889(1), WeaponMount.Type.DROP));
        WW_BOMBER_ITEM = register("ww_usbomber", () -> new WeaponItem(Items.baseProps().method_7889(1), WeaponMount.Type.DROP));
        WW_GBOMBER_ITEM = register("ww_gbomber", () -> new WeaponItem(Items.baseProps().method_7889(1), WeaponMount.Type.DROP));
        WW_SBOMBER_ITEM = register("ww_sbomber", () -> new WeaponItem(Items.baseProps().method_7889(1), WeaponMount.Type.DROP));
        // The builder chain to the left of register runs right here during init, fixing the
        // constructor reference, class_1311.field_17715 and the arguments that follow, while the
        // builder's method_5905 call is left to the supplier inside register. Every aircraft type
        // in this section uses exactly these arguments: 1.0F and 1.0F, method_27299(12), then
        // method_19947(). B17's schemes come before its base; the order is free because no entity
        // registration here reads another's field.
        B17_SCHEME1_ENTITY = register("b17_scheme1", class_1299.class_1300.method_5903(B17Scheme1Entity::new, class_1311.field_17715)
                .method_17687(1.0F, 1.0F).method_27299(12).method_19947());
        B17_SCHEME2_ENTITY = register("b17_scheme2", class_1299.class_1300.method_5903(B17Scheme2Entity::new, class_1311.field_17715)
                .method_17687(1.0F, 1.0F).method_27299(12).method_19947());
        B17_SCHEME3_ENTITY = register("b17_scheme3", class_1299.class_1300.method_5903(B17Scheme3Entity::new, class_1311.field_17715)
                .method_17687(1.0F, 1.0F).method_27299(12).method_19947());
        // B17_ENTITY is assigned only here, after the item at the top of init already captured a
        // lambda that reads it; once this line has run, that lambda's get() returns from the
        // supplier registered under "b17".
        B17_ENTITY = register("b17", class_1299.class_1300.method_5903(B17Entity::new, class_1311.field_17715)
                .method_17687(1.0F, 1.0F).method_27299(12).method_19947());
        // B29's types are registered base first, unlike B17 just above; either order leaves the
        // same four fields assigned.
        B29_ENTITY = register("b29", class_1299.class_1300.method_5903(B29Entity::new, class_1311.field_17715)
                .method_17687(1.0F, 1.0F).method_27299(12).method_19947());
        B29_SCHEME1_ENTITY = register("b29_scheme1", class_1299.class_1300.method_5903(B29Scheme1Entity::new, class_1311.field_17715)
                .method_17687(1.0F, 1.0F).method_27299(12).method_19947());
        B29_SCHEME2_ENTITY = register("b29_scheme2", class_1299.class_1300.method_5903(B29Scheme2Entity::new, class_1311.field_17715)
                .method_17687(1.0F, 1.0F).method_27299(12).method_19947());
        B29_SCHEME3_ENTITY = register("b29_scheme3", class_1299.class_1300.method_5903(B29Scheme3Entity::new, class_1311.field_17715)
                .method_17687(1.0F, 1.0F).method_27299(12).method_19947());
        // D4Y registers scheme1 before its base and has no further schemes, mirroring its two
        // items.
        D4Y_SCHEME1_ENTITY = register("d4y_scheme1", class_1299.class_1300.method_5903(D4YScheme1Entity::new, class_1311.field_17715)
                .method_17687(1.0F, 1.0F).method_27299(12).method_19947());
        D4Y_ENTITY = register("d4y", class_1299.class_1300.method_5903(D4YEntity::new, class_1311.field_17715)
                .method_17687(1.0F, 1.0F).method_27299(12).method_19947());
        SBD_SCHEME1_ENTITY = register("sbd_scheme1", class_1299.class_1300.method_5903(SBDScheme1Entity::new, class_1311.field_17715)
                .method_17687(1.0F, 1.0F).method_27299(12).method_19947());
        SBD_SCHEME2_ENTITY = register("sbd_scheme2", class_1299.class_1300.method_5903(SBDScheme2Entity::new, class_1311.field_17715)
                .method_17687(1.0F, 1.0F).method_27299(12).method_19947());
        // SBD's two schemes come first, then SBD_ENTITY, giving the three types its three items
        // read.
        SBD_ENTITY = register("sbd", class_1299.class_1300.method_5903(SBDEntity::new, class_1311.field_17715)
                .method_17687(1.0F, 1.0F).method_27299(12).method_19947());
        // F4U registers its three schemes before its base, as B17, D4Y, SBD and IL2 do; F4U_ENTITY
        // is assigned last in its group.
        F4U_SCHEME1_ENTITY = register("f4u_scheme1", class_1299.class_1300.method_5903(F4UScheme1Entity::new, class_1311.field_17715)
                .method_17687(1.0F, 1.0F).method_27299(12).method_19947());
        F4U_SCHEME2_ENTITY = register("f4u_scheme2", class_1299.class_1300.method_5903(F4UScheme2Entity::new, class_1311.field_17715)
                .method_17687(1.0F, 1.0F).method_27299(12).method_19947());
        F4U_SCHEME3_ENTITY = register("f4u_scheme3", class_1299.class_1300.method_5903(F4UScheme3Entity::new, class_1311.field_17715)
                .method_17687(1.0F, 1.0F).method_27299(12).method_19947());
        F4U_ENTITY = register("f4u", class_1299.class_1300.method_5903(F4UEntity::new, class_1311.field_17715)
                .method_17687(1.0F, 1.0F).method_27299(12).method_19947());
        // IL2 ends the run of families registered scheme-first; IL2_ENTITY is assigned at the end
        // of this group.
        IL2_SCHEME1_ENTITY = register("il2_scheme1", class_1299.class_1300.method_5903(IL2Scheme1Entity::new, class_1311.field_17715)
                .method_17687(1.0F, 1.0F).method_27299(12).method_19947());
        IL2_SCHEME2_ENTITY = register("il2_scheme2", class_1299.class_1300.method_5903(IL2Scheme2Entity::new, class_1311.field_17715)
                .method_17687(1.0F, 1.0F).method_27299(12).method_19947());
        IL2_SCHEME3_ENTITY = register("il2_scheme3", class_1299.class_1300.method_5903(IL2Scheme3Entity::new, class_1311.field_17715)
                .method_17687(1.0F, 1.0F).method_27299(12).method_19947());
        IL2_ENTITY = register("il2", class_1299.class_1300.method_5903(IL2Entity::new, class_1311.field_17715)
                .method_17687(1.0F, 1.0F).method_27299(12).method_19947());
        // From G10N2 on, each family registers its base first and then its schemes in ascending
        // order; the result does not depend on which comes first.
        G10N2_ENTITY = register("g10n2", class_1299.class_1300.method_5903(G10N2Entity::new, class_1311.field_17715)
                .method_17687(1.0F, 1.0F).method_27299(12).method_19947());
        G10N2_SCHEME1_ENTITY = register("g10n2_scheme1", class_1299.class_1300.method_5903(G10N2Scheme1Entity::new, class_1311.field_17715)
                .method_17687(1.0F, 1.0F).method_27299(12).method_19947());
        G10N2_SCHEME2_ENTITY = register("g10n2_scheme2", class_1299.class_1300.method_5903(G10N2Scheme2Entity::new, class_1311.field_17715)
                .method_17687(1.0F, 1.0F).method_27299(12).method_19947());
        // G10N1 has three types, matching its three items, each built with the same builder
        // arguments as every other aircraft type.
        G10N1_ENTITY = register("g10n1", class_1299.class_1300.method_5903(G10N1Entity::new, class_1311.field_17715)
                .method_17687(1.0F, 1.0F).method_27299(12).method_19947());
        G10N1_SCHEME1_ENTITY = register("g10n1_scheme1", class_1299.class_1300.method_5903(G10N1Scheme1Entity::new, class_1311.field_17715)
                .method_17687(1.0F, 1.0F).method_27299(12).method_19947());
        G10N1_SCHEME2_ENTITY = register("g10n1_scheme2", class_1299.class_1300.method_5903(G10N1Scheme2Entity::new, class_1311.field_17715)
                .method_17687(1.0F, 1.0F).method_27299(12).method_19947());
        G4M_ENTITY = register("g4m", class_1299.class_1300.method_5903(G4MEntity::new, class_1311.field_17715)
                .method_17687(1.0F, 1.0F).method_27299(12).method_19947());
        G4M_SCHEME1_ENTITY = register("g4m_scheme1", class_1299.class_1300.method_5903(G4MScheme1Entity::new, class_1311.field_17715)
                .method_17687(1.0F, 1.0F).method_27299(12).method_19947());
        G4M_SCHEME2_ENTITY = register("g4m_scheme2", class_1299.class_1300.method_5903(G4MScheme2Entity::new, class_1311.field_17715)
                .method_17687(1.0F, 1.0F).method_27299(12).method_19947());
        HE111_ENTITY = register("he111", class_1299.class_1300.method_5903(HE111Entity::new, class_1311.field_17715)
                .method_17687(1.0F, 1.0F).method_27299(12).method_19947());
        HE111_SCHEME1_ENTITY = register("he111_scheme1", class_1299.class_1300.method_5903(HE111Scheme1Entity::new, class_1311.field_17715)
                .method_17687(1.0F, 1.0F).method_27299(12).method_19947());
        HE111_SCHEME2_ENTITY = register("he111_scheme2", class_1299.class_1300.method_5903(HE111Scheme2Entity::new, class_1311.field_17715)
                .method_17687(1.0F, 1.0F).method_27299(12).method_19947());
        HE111_SCHEME3_ENTITY = register("he111_scheme3", class_1299.class_1300.method_5903(HE111Scheme3Entity::new, class_1311.field_17715)
                .method_17687(1.0F, 1.0F).method_27299(12).method_19947());
        // Each registration starts its own builder with method_5903, so no builder is shared
        // between two types; this matters because each supplier later calls method_5905 on the
        // builder it captured.
        A6M_ENTITY = register("a6m", class_1299.class_1300.method_5903(A6MEntity::new, class_1311.field_17715)
                .method_17687(1.0F, 1.0F).method_27299(12).method_19947());
        A6M_SCHEME1_ENTITY = register("a6m_scheme1", class_1299.class_1300.method_5903(A6MScheme1Entity::new, class_1311.field_17715)
                .method_17687(1.0F, 1.0F).method_27299(12).method_19947());
        A6M_SCHEME2_ENTITY = register("a6m_scheme2", class_1299.class_1300.method_5903(A6MScheme2Entity::new, class_1311.field_17715)
                .method_17687(1.0F, 1.0F).method_27299(12).method_19947());
        A6M_SCHEME3_ENTITY = register("a6m_scheme3", class_1299.class_1300.method_5903(A6MScheme3Entity::new, class_1311.field_17715)
                .method_17687(1.0F, 1.0F).method_27299(12).method_19947());
        // The constructor reference SPITFIREntity::new fixes the entity class for the "spitfire"
        // type; the generic register overload infers T from it, so the result fits
        // SPITFIRE_ENTITY's declared type argument.
        SPITFIRE_ENTITY = register("spitfire", class_1299.class_1300.method_5903(SPITFIREntity::new, class_1311.field_17715)
                .method_17687(1.0F, 1.0F).method_27299(12).method_19947());
        SPITFIRE_SCHEME1_ENTITY = register("spitfire_scheme1", class_1299.class_1300.method_5903(SPITFIREScheme1Entity::new, class_1311.field_17715)
                .method_17687(1.0F, 1.0F).method_27299(12).method_19947());
        SPITFIRE_SCHEME2_ENTITY = register("spitfire_scheme2", class_1299.class_1300.method_5903(SPITFIREScheme2Entity::new, class_1311.field_17715)
                .method_17687(1.0F, 1.0F).method_27299(12).method_19947());
        SPITFIRE_SCHEME3_ENTITY = register("spitfire_scheme3", class_1299.class_1300.method_5903(SPITFIREScheme3Entity::new, class_1311.field_17715)
                .method_17687(1.0F, 1.0F).method_27299(12).method_19947());
        YAK3_ENTITY = register("yak3", class_1299.class_1300.method_5903(YAK3Entity::new, class_1311.field_17715)
                .method_17687(1.0F, 1.0F).method_27299(12).method_19947());
        YAK3_SCHEME1_ENTITY = register("yak3_scheme1", class_1299.class_1300.method_5903(YAK3Scheme1Entity::new, class_1311.field_17715)
                .method_17687(1.0F, 1.0F).method_27299(12).method_19947());
        YAK3_SCHEME2_ENTITY = register("yak3_scheme2", class_1299.class_1300.method_5903(YAK3Scheme2Entity::new, class_1311.field_17715)
                .method_17687(1.0F, 1.0F).method_27299(12).method_19947());
        YAK3_SCHEME3_ENTITY = register("yak3_scheme3", class_1299.class_1300.method_5903(YAK3Scheme3Entity::new, class_1311.field_17715)
                .method_17687(1.0F, 1.0F).method_27299(12).method_19947());
        // The entity side of the FW190 trace: FW190Scheme2Entity::new here is the constructor the
        // "fw190_scheme2" item later calls with FW190_SCHEME2_ENTITY.get().
        FW190_ENTITY = register("fw190", class_1299.class_1300.method_5903(FW190Entity::new, class_1311.field_17715)
                .method_17687(1.0F, 1.0F).method_27299(12).method_19947());
        FW190_SCHEME1_ENTITY = register("fw190_scheme1", class_1299.class_1300.method_5903(FW190Scheme1Entity::new, class_1311.field_17715)
                .method_17687(1.0F, 1.0F).method_27299(12).method_19947());
        FW190_SCHEME2_ENTITY = register("fw190_scheme2", class_1299.class_1300.method_5903(FW190Scheme2Entity::new, class_1311.field_17715)
                .method_17687(1.0F, 1.0F).method_27299(12).method_19947());
        FW190_SCHEME3_ENTITY = register("fw190_scheme3", class_1299.class_1300.method_5903(FW190Scheme3Entity::new, class_1311.field_17715)
                .method_17687(1.0F, 1.0F).method_27299(12).method_19947());
        F6F_ENTITY = register("f6f", class_1299.class_1300.method_5903(F6FEntity::new, class_1311.field_17715)
                .method_17687(1.0F, 1.0F).method_27299(12).method_19947());
        F6F_SCHEME1_ENTITY = register("f6f_scheme1", class_1299.class_1300.method_5903(F6FScheme1Entity::new, class_1311.field_17715)
                .method_17687(1.0F, 1.0F).method_27299(12).method_19947());
        F6F_SCHEME2_ENTITY = register("f6f_scheme2", class_1299.class_1300.method_5903(F6FScheme2Entity::new, class_1311.field_17715)
                .method_17687(1.0F, 1.0F).method_27299(12).method_19947());
        F6F_SCHEME3_ENTITY = register("f6f_scheme3", class_1299.class_1300.method_5903(F6FScheme3Entity::new, class_1311.field_17715)
                .method_17687(1.0F, 1.0F).method_27299(12).method_19947());
        // KI61 types are registered here, well before KI84's; the two families share no fields or
        // builders.
        KI61_ENTITY = register("ki61", class_1299.class_1300.method_5903(KI61Entity::new, class_1311.field_17715)
                .method_17687(1.0F, 1.0F).method_27299(12).method_19947());
        KI61_SCHEME1_ENTITY = register("ki61_scheme1", class_1299.class_1300.method_5903(KI61Scheme1Entity::new, class_1311.field_17715)
                .method_17687(1.0F, 1.0F).method_27299(12).method_19947());
        KI61_SCHEME2_ENTITY = register("ki61_scheme2", class_1299.class_1300.method_5903(KI61Scheme2Entity::new, class_1311.field_17715)
                .method_17687(1.0F, 1.0F).method_27299(12).method_19947());
        KI61_SCHEME3_ENTITY = register("ki61_scheme3", class_1299.class_1300.method_5903(KI61Scheme3Entity::new, class_1311.field_17715)
                .method_17687(1.0F, 1.0F).method_27299(12).method_19947());
        BF109_ENTITY = register("bf109", class_1299.class_1300.method_5903(BF109Entity::new, class_1311.field_17715)
                .method_17687(1.0F, 1.0F).method_27299(12).method_19947());
        BF109_SCHEME1_ENTITY = register("bf109_scheme1", class_1299.class_1300.method_5903(BF109Scheme1Entity::new, class_1311.field_17715)
                .method_17687(1.0F, 1.0F).method_27299(12).method_19947());
        BF109_SCHEME2_ENTITY = register("bf109_scheme2", class_1299.class_1300.method_5903(BF109Scheme2Entity::new, class_1311.field_17715)
                .method_17687(1.0F, 1.0F).method_27299(12).method_19947());
        BF109_SCHEME3_ENTITY = register("bf109_scheme3", class_1299.class_1300.method_5903(BF109Scheme3Entity::new, class_1311.field_17715)
                .method_17687(1.0F, 1.0F).method_27299(12).method_19947());
        MIG3_ENTITY = register("mig3", class_1299.class_1300.method_5903(MIG3Entity::new, class_1311.field_17715)
                .method_17687(1.0F, 1.0F).method_27299(12).method_19947());
        MIG3_SCHEME1_ENTITY = register("mig3_scheme1", class_1299.class_1300.method_5903(MIG3Scheme1Entity::new, class_1311.field_17715)
                .method_17687(1.0F, 1.0F).method_27299(12).method_19947());
        MIG3_SCHEME2_ENTITY = register("mig3_scheme2", class_1299.class_1300.method_5903(MIG3Scheme2Entity::new, class_1311.field_17715)
                .method_17687(1.0F, 1.0F).method_27299(12).method_19947());
        MIG3_SCHEME3_ENTITY = register("mig3_scheme3", class_1299.class_1300.method_5903(MIG3Scheme3Entity::new, class_1311.field_17715)
                .method_17687(1.0F, 1.0F).method_27299(12).method_19947());
        KI84_ENTITY = register("ki84", class_1299.class_1300.method_5903(KI84Entity::new, class_1311.field_17715)
                .method_17687(1.0F, 1.0F).method_27299(12).method_19947());
        KI84_SCHEME1_ENTITY = register("ki84_scheme1", class_1299.class_1300.method_5903(KI84Scheme1Entity::new, class_1311.field_17715)
                .method_17687(1.0F, 1.0F).method_27299(12).method_19947());
        KI84_SCHEME2_ENTITY = register("ki84_scheme2", class_1299.class_1300.method_5903(KI84Scheme2Entity::new, class_1311.field_17715)
                .method_17687(1.0F, 1.0F).method_27299(12).method_19947());
        KI84_SCHEME3_ENTITY = register("ki84_scheme3", class_1299.class_1300.method_5903(KI84Scheme3Entity::new, class_1311.field_17715)
                .method_17687(1.0F, 1.0F).method_27299(12).method_19947());
        // P47N registers base first like its neighbours, giving four types for the four P47N
        // items.
        P47N_ENTITY = register("p47n", class_1299.class_1300.method_5903(P47NEntity::new, class_1311.field_17715)
                .method_17687(1.0F, 1.0F).method_27299(12).method_19947());
        P47N_SCHEME1_ENTITY = register("p47n_scheme1", class_1299.class_1300.method_5903(P47NScheme1Entity::new, class_1311.field_17715)
                .method_17687(1.0F, 1.0F).method_27299(12).method_19947());
        P47N_SCHEME2_ENTITY = register("p47n_scheme2", class_1299.class_1300.method_5903(P47NScheme2Entity::new, class_1311.field_17715)
                .method_17687(1.0F, 1.0F).method_27299(12).method_19947());
        P47N_SCHEME3_ENTITY = register("p47n_scheme3", class_1299.class_1300.method_5903(P47NScheme3Entity::new, class_1311.field_17715)
                .method_17687(1.0F, 1.0F).method_27299(12).method_19947());
        MC202_ENTITY = register("mc202", class_1299.class_1300.method_5903(MC202Entity::new, class_1311.field_17715)
                .method_17687(1.0F, 1.0F).method_27299(12).method_19947());
        MC202_SCHEME1_ENTITY = register("mc202_scheme1", class_1299.class_1300.method_5903(MC202Scheme1Entity::new, class_1311.field_17715)
                .method_17687(1.0F, 1.0F).method_27299(12).method_19947());
        MC202_SCHEME2_ENTITY = register("mc202_scheme2", class_1299.class_1300.method_5903(MC202Scheme2Entity::new, class_1311.field_17715)
                .method_17687(1.0F, 1.0F).method_27299(12).method_19947());
        MC202_SCHEME3_ENTITY = register("mc202_scheme3", class_1299.class_1300.method_5903(MC202Scheme3Entity::new, class_1311.field_17715)
                .method_17687(1.0F, 1.0F).method_27299(12).method_19947());
        JU87_ENTITY = register("ju87", class_1299.class_1300.method_5903(JU87Entity::new, class_1311.field_17715)
                .method_17687(1.0F, 1.0F).method_27299(12).method_19947());
        JU87_SCHEME1_ENTITY = register("ju87_scheme1", class_1299.class_1300.method_5903(JU87Scheme1Entity::new, class_1311.field_17715)
                .method_17687(1.0F, 1.0F).method_27299(12).method_19947());
        JU87_SCHEME2_ENTITY = register("ju87_scheme2", class_1299.class_1300.method_5903(JU87Scheme2Entity::new, class_1311.field_17715)
                .method_17687(1.0F, 1.0F).method_27299(12).method_19947());
        JU87_SCHEME3_ENTITY = register("ju87_scheme3", class_1299.class_1300.method_5903(JU87Scheme3Entity::new, class_1311.field_17715)
                .method_17687(1.0F, 1.0F).method_27299(12).method_19947());
        // P51D types are assigned before P40E's, matching the item order in the first section of
        // init.
        P51D_ENTITY = register("p51d", class_1299.class_1300.method_5903(P51DEntity::new, class_1311.field_17715)
                .method_17687(1.0F, 1.0F).method_27299(12).method_19947());
        P51D_SCHEME1_ENTITY = register("p51d_scheme1", class_1299.class_1300.method_5903(P51DScheme1Entity::new, class_1311.field_17715)
                .method_17687(1.0F, 1.0F).method_27299(12).method_19947());
        P51D_SCHEME2_ENTITY = register("p51d_scheme2", class_1299.class_1300.method_5903(P51DScheme2Entity::new, class_1311.field_17715)
                .method_17687(1.0F, 1.0F).method_27299(12).method_19947());
        P51D_SCHEME3_ENTITY = register("p51d_scheme3", class_1299.class_1300.method_5903(P51DScheme3Entity::new, class_1311.field_17715)
                .method_17687(1.0F, 1.0F).method_27299(12).method_19947());
        // Last aircraft entity group; after P40E_SCHEME3_ENTITY is assigned, all 90 aircraft
        // entity fields hold suppliers and each item world lambda has a non-null field to read.
        P40E_ENTITY = register("p40e", class_1299.class_1300.method_5903(P40EEntity::new, class_1311.field_17715)
                .method_17687(1.0F, 1.0F).method_27299(12).method_19947());
        P40E_SCHEME1_ENTITY = register("p40e_scheme1", class_1299.class_1300.method_5903(P40EScheme1Entity::new, class_1311.field_17715)
                .method_17687(1.0F, 1.0F).method_27299(12).method_19947());
        P40E_SCHEME2_ENTITY = register("p40e_scheme2", class_1299.class_1300.method_5903(P40EScheme2Entity::new, class_1311.field_17715)
                .method_17687(1.0F, 1.0F).method_27299(12).method_19947());
        P40E_SCHEME3_ENTITY = register("p40e_scheme3", class_1299.class_1300.method_5903(P40EScheme3Entity::new, class_1311.field_17715)
                .method_17687(1.0F, 1.0F).method_27299(12).method_19947());
        // Projectiles use another shared builder setup: 0.25F and 0.25F in place of 1.0F and 1.0F,
        // method_27299(10) in place of 12, and an extra method_27300(10) call that the aircraft
        // types lack, before the same method_19947(). All 11 projectile registrations repeat these
        // arguments exactly, so changing one type alone means editing only its own line.
        WWF_BULLET = register("ww_bullet",
                class_1299.class_1300.method_5903(WWFBulletEntity::new, class_1311.field_17715)
                        .method_17687(0.25F, 0.25F).method_27299(10).method_27300(10).method_19947());
        // Bomber-bomb types, one per suffix; their ids end in _jpn, _sov, _ger and _us, matching
        // the JPN, SOV, GER and US parts of the class names.
        WWF_BOMBER_BOMB_JPN = register("ww_bomber_bomb_jpn",
                class_1299.class_1300.method_5903(WWBomberBombJPNEntity::new, class_1311.field_17715)
                        .method_17687(0.25F, 0.25F).method_27299(10).method_27300(10).method_19947());
        WWF_BOMBER_BOMB_SOV = register("ww_bomber_bomb_sov",
                class_1299.class_1300.method_5903(WWBomberBombSOVEntity::new, class_1311.field_17715)
                        .method_17687(0.25F, 0.25F).method_27299(10).method_27300(10).method_19947());
        WWF_BOMBER_BOMB_GER = register("ww_bomber_bomb_ger",
                class_1299.class_1300.method_5903(WWBomberBombGEREntity::new, class_1311.field_17715)
                        .method_17687(0.25F, 0.25F).method_27299(10).method_27300(10).method_19947());
        WWF_BOMBER_BOMB_US = register("ww_bomber_bomb_us",
                class_1299.class_1300.method_5903(WWBomberBombUSEntity::new, class_1311.field_17715)
                        .method_17687(0.25F, 0.25F).method_27299(10).method_27300(10).method_19947());
        // Plain bomb types, same four suffixes, assigned in the order JPN, US, GER, SOV, which
        // differs from the field declaration order but has no effect on the result.
        WWF_BOMB_JPN = register("ww_bomb_jpn",
                class_1299.class_1300.method_5903(WWBombJPNEntity::new, class_1311.field_17715)
                        .method_17687(0.25F, 0.25F).method_27299(10).method_27300(10).method_19947());
        WWF_BOMB_US = register("ww_bomb_us",
                class_1299.class_1300.method_5903(WWBombUSEntity::new, class_1311.field_17715)
                        .method_17687(0.25F, 0.25F).method_27299(10).method_27300(10).method_19947());
        WWF_BOMB_GER = register("ww_bomb_ger",
                class_1299.class_1300.method_5903(WWBombGEREntity::new, class_1311.field_17715)
                        .method_17687(0.25F, 0.25F).method_27299(10).method_27300(10).method_19947());
        WWF_BOMB_SOV = register("ww_bomb_sov",
                class_1299.class_1300.method_5903(WWBombSOVEntity::new, class_1311.field_17715)
                        .method_17687(0.25F, 0.25F).method_27299(10).method_27300(10).method_19947());
        // GBOMB types exist only for JPN and US, the same two suffixes that the ww_jgbomb and
        // ww_usgbomb weapon items carry.
        WWF_GBOMB_JPN = register("ww_gbomb_jpn",
                class_1299.class_1300.method_5903(WWFGBombJPNEntity::new, class_1311.field_17715)
                        .method_17687(0.25F, 0.25F).method_27299(10).method_27300(10).method_19947());
        WWF_GBOMB_US = register("ww_gbomb_us",
                class_1299.class_1300.method_5903(WWFGBombUSEntity::new, class_1311.field_17715)
                        .method_17687(0.25F, 0.25F).method_27299(10).method_27300(10).method_19947());
        // Registers two names with the library's BBAnimationVariables; the strings are passed
        // exactly as written, with no namespace from locate, unlike every other registration in
        // init.
        BBAnimationVariables.register("gear_state");
        BBAnimationVariables.register("gear_state_b");
        // Each key is built with locate from the same short name as a weapon item in init, and the
        // constructor reference is handed to WeaponRegistry as the factory for that id. All 11
        // weapon item ids appear here exactly once, so adding a weapon item means adding a line
        // here with the same string.
        WeaponRegistry.register(locate("wing_mg"), WarfareWingsMG::new);
        WeaponRegistry.register(locate("ww_bomb"), USBombBay::new);
        // The g in "ww_gbomb" pairs with GERBombBay, as the g in "ww_gbomber" pairs with
        // GERBomberBombBay, while the g in "ww_jgbomb" and "ww_usgbomb" belongs to the GBomb
        // classes.
        WeaponRegistry.register(locate("ww_gbomb"), GERBombBay::new);
        // The s ids pair with SOV classes, here and for "ww_sbomber".
        WeaponRegistry.register(locate("ww_sbomb"), SOVBombBay::new);
        WeaponRegistry.register(locate("ww_jbomb"), JPNBombBay::new);
        // Bomber factories are registered in the order US, SOV, JPN, GER, which differs from the
        // item assignments but changes nothing; "ww_usbomber" is the id that WW_BOMBER_ITEM was
        // registered under.
        WeaponRegistry.register(locate("ww_usbomber"), USBomberBombBay::new);
        WeaponRegistry.register(locate("ww_sbomber"), SOVBomberBombBay::new);
        WeaponRegistry.register(locate("ww_jbomber"), JPNBomberBombBay::new);
        WeaponRegistry.register(locate("ww_gbomber"), GERBomberBombBay::new);
        // ww_usgbomb and ww_jgbomb come last; as with every line here, a typo in the string would
        // register the factory under an id no item in this class carries.
        WeaponRegistry.register(locate("ww_usgbomb"), GBombUSBay::new);
        WeaponRegistry.register(locate("ww_jgbomb"), GBombJPNBay::new);

    }
    /**
     * Registers the supplier with Registration under class_7923.field_41178 and the id from
     * locate, then adds the returned handle to the library's Items.items list before returning it.
     * Every item in init goes through here, so each one also enters that list; the entity-type
     * overload does not touch it.
     */
    static Supplier<class_1792> register(String name, Supplier<class_1792> item) {
        // Registration.register returns a Supplier, not the item; whether the item exists yet
        // depends on when Registration calls the given supplier, so callers keep the handle and
        // call get() later.
        Supplier<class_1792> register = Registration.register(class_7923.field_41178, locate(name), item);
        // Adds the handle rather than an item instance, so the list holds the same Supplier that
        // the static field receives.
        Items.items.add(register);
        return register;
    }
    /**
     * Chosen when the second argument is a builder instead of a Supplier; T comes from the
     * builder, so the returned Supplier carries the same entity class. It registers under
     * class_7923.field_41177 with the id from locate.
     */
    static <T extends class_1297> Supplier<class_1299<T>> register(String name, class_1299.class_1300<T> builder) {
        // The id is computed once and used twice, as the registry key and, through toString(), as
        // the argument to method_5905, so both always come from the same name.
        class_2960 id = locate(name);
        // The builder is captured by the lambda and method_5905 runs only when that supplier is
        // called, not when this method returns; each call of the supplier calls method_5905 on the
        // same captured builder.
        return Registration.register(class_7923.field_41177, id, () -> builder.method_5905(id.toString()));
    }


    /**
     * Builds a class_2960 from MOD_ID and the given name with method_60655; for example,
     * locate("b17") pairs "warfare_wings" with "b17", and both register overloads and the
     * WeaponRegistry calls obtain their ids this way.
     */
    public static class_2960 locate(String name){
        return class_2960.method_60655(MOD_ID, name);
    }
}

/*
 * Registers every item and entity type of the warfare_wings mod through the immersive_aircraft
 * Registration helper, and hooks its gun and bombs into that library's WeaponRegistry. All the
 * public Supplier fields start out null and are assigned only inside init, so init has to run
 * before anything calls get() on them. Init registers the aircraft items first, then the weapon
 * and part items, then the aircraft and bullet entity types, then one animation variable name, and
 * finally the weapon constructors. Both register overloads turn a short name into a warfare_wings
 * ResourceLocation through locate. Each aircraft name is therefore used twice, once in the item
 * registry and once in the entity-type registry.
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

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobCategory;
import net.minecraft.world.item.Item;
import net.weltatra.warfare_wings.entity.A6MEntity;
import net.weltatra.warfare_wings.entity.BF109Entity;
import net.weltatra.warfare_wings.entity.F6FEntity;
import net.weltatra.warfare_wings.entity.FW190Entity;
import net.weltatra.warfare_wings.entity.JU87Entity;
import net.weltatra.warfare_wings.entity.KI61Entity;
import net.weltatra.warfare_wings.entity.KI84Entity;
import net.weltatra.warfare_wings.entity.MC202Entity;
import net.weltatra.warfare_wings.entity.MIG3Entity;
import net.weltatra.warfare_wings.entity.P40EEntity;
import net.weltatra.warfare_wings.entity.P47NEntity;
import net.weltatra.warfare_wings.entity.P51DEntity;
import net.weltatra.warfare_wings.entity.SPITFIREntity;
import net.weltatra.warfare_wings.entity.YAK3Entity;
import net.weltatra.warfare_wings.entity.bullet.WWFBulletEntity;
import net.weltatra.warfare_wings.entity.weapon.WarfareWingsBombBay;
import net.weltatra.warfare_wings.entity.weapon.WarfareWingsMG;

/**
 * Every member is static, so the class works as a shared holder of registry handles. Callers read
 * a field such as P51D_ITEM and call get() on it after init has assigned it; before that the field
 * is null.
 */
public class WarfareWings {
    /**
     * Namespace of every id built by locate, so each name passed to register ends up as
     * warfare_wings:name.
     */
    public static final String MOD_ID = "warfare_wings";

    /**
     * Item handles for the aircraft. Each of the fourteen aircraft prefixes has a base item and
     * three scheme items, 56 in all. Each one pairs by prefix and suffix with the entity-type
     * field of the same name further down, and init relies on that pairing inside each item's
     * spawn lambda.
     */
    public static Supplier<Item> A6M_ITEM;
    public static Supplier<Item> A6M_SCHEME1_ITEM;
    public static Supplier<Item> A6M_SCHEME2_ITEM;
    public static Supplier<Item> A6M_SCHEME3_ITEM;
    public static Supplier<Item> SPITFIRE_ITEM;
    public static Supplier<Item> SPITFIRE_SCHEME1_ITEM;
    public static Supplier<Item> SPITFIRE_SCHEME2_ITEM;
    public static Supplier<Item> SPITFIRE_SCHEME3_ITEM;
    public static Supplier<Item> YAK3_ITEM;
    public static Supplier<Item> YAK3_SCHEME1_ITEM;
    public static Supplier<Item> YAK3_SCHEME2_ITEM;
    public static Supplier<Item> YAK3_SCHEME3_ITEM;
    public static Supplier<Item> FW190_ITEM;
    public static Supplier<Item> FW190_SCHEME1_ITEM;
    public static Supplier<Item> FW190_SCHEME2_ITEM;
    public static Supplier<Item> FW190_SCHEME3_ITEM;
    public static Supplier<Item> F6F_ITEM;
    public static Supplier<Item> F6F_SCHEME1_ITEM;
    public static Supplier<Item> F6F_SCHEME2_ITEM;
    public static Supplier<Item> F6F_SCHEME3_ITEM;
    public static Supplier<Item> KI61_ITEM;
    public static Supplier<Item> KI61_SCHEME1_ITEM;
    public static Supplier<Item> KI61_SCHEME2_ITEM;
    public static Supplier<Item> KI61_SCHEME3_ITEM;
    public static Supplier<Item> BF109_ITEM;
    public static Supplier<Item> BF109_SCHEME1_ITEM;
    public static Supplier<Item> BF109_SCHEME2_ITEM;
    public static Supplier<Item> BF109_SCHEME3_ITEM;
    public static Supplier<Item> MIG3_ITEM;
    public static Supplier<Item> MIG3_SCHEME1_ITEM;
    public static Supplier<Item> MIG3_SCHEME2_ITEM;
    public static Supplier<Item> MIG3_SCHEME3_ITEM;
    public static Supplier<Item> KI84_ITEM;
    public static Supplier<Item> KI84_SCHEME1_ITEM;
    public static Supplier<Item> KI84_SCHEME2_ITEM;
    public static Supplier<Item> KI84_SCHEME3_ITEM;
    public static Supplier<Item> P47N_ITEM;
    public static Supplier<Item> P47N_SCHEME1_ITEM;
    public static Supplier<Item> P47N_SCHEME2_ITEM;
    public static Supplier<Item> P47N_SCHEME3_ITEM;
    public static Supplier<Item> MC202_ITEM;
    public static Supplier<Item> MC202_SCHEME1_ITEM;
    public static Supplier<Item> MC202_SCHEME2_ITEM;
    public static Supplier<Item> MC202_SCHEME3_ITEM;
    public static Supplier<Item> JU87_ITEM;
    public static Supplier<Item> JU87_SCHEME1_ITEM;
    public static Supplier<Item> JU87_SCHEME2_ITEM;
    public static Supplier<Item> JU87_SCHEME3_ITEM;
    /**
     * P40E_ITEM is declared before the P51D group while its three scheme fields come after it.
     * Declaration order of these static fields has no effect, because init assigns each one
     * explicitly by name.
     */
    public static Supplier<Item> P40E_ITEM;
    public static Supplier<Item> P51D_ITEM;
    public static Supplier<Item> P51D_SCHEME1_ITEM;
    public static Supplier<Item> P51D_SCHEME2_ITEM;
    public static Supplier<Item> P51D_SCHEME3_ITEM;
    public static Supplier<Item> P40E_SCHEME1_ITEM;
    public static Supplier<Item> P40E_SCHEME2_ITEM;
    public static Supplier<Item> P40E_SCHEME3_ITEM;

    /**
     * The first five of these are weapon items. Their registry ids (wing_mg, ww_bomb, ww_gbomb,
     * ww_sbomb, ww_jbomb) are the same strings passed to WeaponRegistry at the end of init. Note
     * that the field WW_GUN_ITEM is registered under the id wing_mg, not under its own name.
     */
    public static Supplier<Item> WW_GUN_ITEM;
    public static Supplier<Item> WW_BOMB_ITEM;
    public static Supplier<Item> WW_GBOMB_ITEM;
    public static Supplier<Item> WW_SBOMB_ITEM;
    public static Supplier<Item> WW_JBOMB_ITEM;
    /**
     * The only plain Item in this class. It gets no aircraft or weapon behaviour here, and its
     * m_41487_ argument is 8 where every other item gets 1.
     */
    public static Supplier<Item> IRON_FRAME_ITEM;

    /**
     * Entity-type handles, typed by their concrete entity class. The four variants of one aircraft
     * share that class and differ only in which EntityType they were registered as. Code that
     * needs to tell a scheme apart from the base aircraft has to compare the EntityType, not the
     * entity's Java class.
     */
    public static Supplier<EntityType<A6MEntity>> A6M_ENTITY;
    public static Supplier<EntityType<A6MEntity>> A6M_SCHEME1_ENTITY;
    public static Supplier<EntityType<A6MEntity>> A6M_SCHEME2_ENTITY;
    public static Supplier<EntityType<A6MEntity>> A6M_SCHEME3_ENTITY;
    public static Supplier<EntityType<SPITFIREntity>> SPITFIRE_ENTITY;
    public static Supplier<EntityType<SPITFIREntity>> SPITFIRE_SCHEME1_ENTITY;
    public static Supplier<EntityType<SPITFIREntity>> SPITFIRE_SCHEME2_ENTITY;
    public static Supplier<EntityType<SPITFIREntity>> SPITFIRE_SCHEME3_ENTITY;
    public static Supplier<EntityType<YAK3Entity>> YAK3_ENTITY;
    public static Supplier<EntityType<YAK3Entity>> YAK3_SCHEME1_ENTITY;
    public static Supplier<EntityType<YAK3Entity>> YAK3_SCHEME2_ENTITY;
    public static Supplier<EntityType<YAK3Entity>> YAK3_SCHEME3_ENTITY;
    public static Supplier<EntityType<FW190Entity>> FW190_ENTITY;
    public static Supplier<EntityType<FW190Entity>> FW190_SCHEME1_ENTITY;
    public static Supplier<EntityType<FW190Entity>> FW190_SCHEME2_ENTITY;
    public static Supplier<EntityType<FW190Entity>> FW190_SCHEME3_ENTITY;
    public static Supplier<EntityType<F6FEntity>> F6F_ENTITY;
    public static Supplier<EntityType<F6FEntity>> F6F_SCHEME1_ENTITY;
    public static Supplier<EntityType<F6FEntity>> F6F_SCHEME2_ENTITY;
    public static Supplier<EntityType<F6FEntity>> F6F_SCHEME3_ENTITY;
    public static Supplier<EntityType<KI61Entity>> KI61_ENTITY;
    public static Supplier<EntityType<KI61Entity>> KI61_SCHEME1_ENTITY;
    public static Supplier<EntityType<KI61Entity>> KI61_SCHEME2_ENTITY;
    public static Supplier<EntityType<KI61Entity>> KI61_SCHEME3_ENTITY;
    public static Supplier<EntityType<BF109Entity>> BF109_ENTITY;
    public static Supplier<EntityType<BF109Entity>> BF109_SCHEME1_ENTITY;
    public static Supplier<EntityType<BF109Entity>> BF109_SCHEME2_ENTITY;
    public static Supplier<EntityType<BF109Entity>> BF109_SCHEME3_ENTITY;
    public static Supplier<EntityType<MIG3Entity>> MIG3_ENTITY;
    public static Supplier<EntityType<MIG3Entity>> MIG3_SCHEME1_ENTITY;
    public static Supplier<EntityType<MIG3Entity>> MIG3_SCHEME2_ENTITY;
    public static Supplier<EntityType<MIG3Entity>> MIG3_SCHEME3_ENTITY;
    public static Supplier<EntityType<KI84Entity>> KI84_ENTITY;
    public static Supplier<EntityType<KI84Entity>> KI84_SCHEME1_ENTITY;
    public static Supplier<EntityType<KI84Entity>> KI84_SCHEME2_ENTITY;
    public static Supplier<EntityType<KI84Entity>> KI84_SCHEME3_ENTITY;
    public static Supplier<EntityType<P47NEntity>> P47N_ENTITY;
    public static Supplier<EntityType<P47NEntity>> P47N_SCHEME1_ENTITY;
    public static Supplier<EntityType<P47NEntity>> P47N_SCHEME2_ENTITY;
    public static Supplier<EntityType<P47NEntity>> P47N_SCHEME3_ENTITY;
    public static Supplier<EntityType<MC202Entity>> MC202_ENTITY;
    public static Supplier<EntityType<MC202Entity>> MC202_SCHEME1_ENTITY;
    public static Supplier<EntityType<MC202Entity>> MC202_SCHEME2_ENTITY;
    public static Supplier<EntityType<MC202Entity>> MC202_SCHEME3_ENTITY;
    public static Supplier<EntityType<JU87Entity>> JU87_ENTITY;
    public static Supplier<EntityType<JU87Entity>> JU87_SCHEME1_ENTITY;
    public static Supplier<EntityType<JU87Entity>> JU87_SCHEME2_ENTITY;
    public static Supplier<EntityType<JU87Entity>> JU87_SCHEME3_ENTITY;
    public static Supplier<EntityType<P51DEntity>> P51D_ENTITY;
    public static Supplier<EntityType<P51DEntity>> P51D_SCHEME1_ENTITY;
    public static Supplier<EntityType<P51DEntity>> P51D_SCHEME2_ENTITY;
    public static Supplier<EntityType<P51DEntity>> P51D_SCHEME3_ENTITY;
    public static Supplier<EntityType<P40EEntity>> P40E_ENTITY;
    public static Supplier<EntityType<P40EEntity>> P40E_SCHEME1_ENTITY;
    public static Supplier<EntityType<P40EEntity>> P40E_SCHEME2_ENTITY;
    public static Supplier<EntityType<P40EEntity>> P40E_SCHEME3_ENTITY;

    /**
     * Entity type for the mod's bullet. Unlike the aircraft, it has no matching item field in this
     * class.
     */
    public static Supplier<EntityType<WWFBulletEntity>> WWF_BULLET;

    /**
     * Assigns every static field in a fixed sequence. First come the 56 aircraft items, then the 5
     * weapon items and iron_frame, then the 56 aircraft entity types and the bullet type. After
     * those it registers the gear_state animation variable and the 5 weapon constructors. Each id
     * is handed to Registration once per call.
     */
    public static void init() {

        // The outer lambda is the item factory given to Registration, and the inner world lambda
        // is the entity factory given to DyeableAircraftItem. A6M_ENTITY is still null at this
        // point and is only assigned further down. That order works because the inner lambda reads
        // the static field when the lambda runs, not when it is created. It would throw a
        // NullPointerException only if it ran before init reached the entity registrations.
        A6M_ITEM = register("a6m", () -> new DyeableAircraftItem(Items.baseProps().m_41487_(1), world -> new A6MEntity(A6M_ENTITY.get(), world)));
        // A scheme item builds the same entity class as the base item but passes in the scheme's
        // own EntityType. Placing a6m_scheme1, for example, yields an A6MEntity whose type is
        // A6M_SCHEME1_ENTITY.
        A6M_SCHEME1_ITEM = register("a6m_scheme1", () -> new DyeableAircraftItem(Items.baseProps().m_41487_(1), world -> new A6MEntity(A6M_SCHEME1_ENTITY.get(), world)));
        A6M_SCHEME2_ITEM = register("a6m_scheme2", () -> new DyeableAircraftItem(Items.baseProps().m_41487_(1), world -> new A6MEntity(A6M_SCHEME2_ENTITY.get(), world)));
        A6M_SCHEME3_ITEM = register("a6m_scheme3", () -> new DyeableAircraftItem(Items.baseProps().m_41487_(1), world -> new A6MEntity(A6M_SCHEME3_ENTITY.get(), world)));
        // The same four-entry pattern (base, scheme1, scheme2, scheme3) repeats for every
        // aircraft, and each entry points at the entity field with the matching name. Pairing an
        // item with another variant's entity field would still compile, so check the field name
        // whenever you copy an entry.
        SPITFIRE_ITEM = register("spitfire", () -> new DyeableAircraftItem(Items.baseProps().m_41487_(1), world -> new SPITFIREntity(SPITFIRE_ENTITY.get(), world)));
        SPITFIRE_SCHEME1_ITEM = register("spitfire_scheme1", () -> new DyeableAircraftItem(Items.baseProps().m_41487_(1), world -> new SPITFIREntity(SPITFIRE_SCHEME1_ENTITY.get(), world)));
        SPITFIRE_SCHEME2_ITEM = register("spitfire_scheme2", () -> new DyeableAircraftItem(Items.baseProps().m_41487_(1), world -> new SPITFIREntity(SPITFIRE_SCHEME2_ENTITY.get(), world)));
        SPITFIRE_SCHEME3_ITEM = register("spitfire_scheme3", () -> new DyeableAircraftItem(Items.baseProps().m_41487_(1), world -> new SPITFIREntity(SPITFIRE_SCHEME3_ENTITY.get(), world)));
        YAK3_ITEM = register("yak3", () -> new DyeableAircraftItem(Items.baseProps().m_41487_(1), world -> new YAK3Entity(YAK3_ENTITY.get(), world)));
        YAK3_SCHEME1_ITEM = register("yak3_scheme1", () -> new DyeableAircraftItem(Items.baseProps().m_41487_(1), world -> new YAK3Entity(YAK3_SCHEME1_ENTITY.get(), world)));
        YAK3_SCHEME2_ITEM = register("yak3_scheme2", () -> new DyeableAircraftItem(Items.baseProps().m_41487_(1), world -> new YAK3Entity(YAK3_SCHEME2_ENTITY.get(), world)));
        YAK3_SCHEME3_ITEM = register("yak3_scheme3", () -> new DyeableAircraftItem(Items.baseProps().m_41487_(1), world -> new YAK3Entity(YAK3_SCHEME3_ENTITY.get(), world)));
        FW190_ITEM = register("fw190", () -> new DyeableAircraftItem(Items.baseProps().m_41487_(1), world -> new FW190Entity(FW190_ENTITY.get(), world)));
        FW190_SCHEME1_ITEM = register("fw190_scheme1", () -> new DyeableAircraftItem(Items.baseProps().m_41487_(1), world -> new FW190Entity(FW190_SCHEME1_ENTITY.get(), world)));
        FW190_SCHEME2_ITEM = register("fw190_scheme2", () -> new DyeableAircraftItem(Items.baseProps().m_41487_(1), world -> new FW190Entity(FW190_SCHEME2_ENTITY.get(), world)));
        FW190_SCHEME3_ITEM = register("fw190_scheme3", () -> new DyeableAircraftItem(Items.baseProps().m_41487_(1), world -> new FW190Entity(FW190_SCHEME3_ENTITY.get(), world)));
        F6F_ITEM = register("f6f", () -> new DyeableAircraftItem(Items.baseProps().m_41487_(1), world -> new F6FEntity(F6F_ENTITY.get(), world)));
        F6F_SCHEME1_ITEM = register("f6f_scheme1", () -> new DyeableAircraftItem(Items.baseProps().m_41487_(1), world -> new F6FEntity(F6F_SCHEME1_ENTITY.get(), world)));
        F6F_SCHEME2_ITEM = register("f6f_scheme2", () -> new DyeableAircraftItem(Items.baseProps().m_41487_(1), world -> new F6FEntity(F6F_SCHEME2_ENTITY.get(), world)));
        F6F_SCHEME3_ITEM = register("f6f_scheme3", () -> new DyeableAircraftItem(Items.baseProps().m_41487_(1), world -> new F6FEntity(F6F_SCHEME3_ENTITY.get(), world)));
        KI61_ITEM = register("ki61", () -> new DyeableAircraftItem(Items.baseProps().m_41487_(1), world -> new KI61Entity(KI61_ENTITY.get(), world)));
        KI61_SCHEME1_ITEM = register("ki61_scheme1", () -> new DyeableAircraftItem(Items.baseProps().m_41487_(1), world -> new KI61Entity(KI61_SCHEME1_ENTITY.get(), world)));
        KI61_SCHEME2_ITEM = register("ki61_scheme2", () -> new DyeableAircraftItem(Items.baseProps().m_41487_(1), world -> new KI61Entity(KI61_SCHEME2_ENTITY.get(), world)));
        KI61_SCHEME3_ITEM = register("ki61_scheme3", () -> new DyeableAircraftItem(Items.baseProps().m_41487_(1), world -> new KI61Entity(KI61_SCHEME3_ENTITY.get(), world)));
        BF109_ITEM = register("bf109", () -> new DyeableAircraftItem(Items.baseProps().m_41487_(1), world -> new BF109Entity(BF109_ENTITY.get(), world)));
        BF109_SCHEME1_ITEM = register("bf109_scheme1", () -> new DyeableAircraftItem(Items.baseProps().m_41487_(1), world -> new BF109Entity(BF109_SCHEME1_ENTITY.get(), world)));
        BF109_SCHEME2_ITEM = register("bf109_scheme2", () -> new DyeableAircraftItem(Items.baseProps().m_41487_(1), world -> new BF109Entity(BF109_SCHEME2_ENTITY.get(), world)));
        BF109_SCHEME3_ITEM = register("bf109_scheme3", () -> new DyeableAircraftItem(Items.baseProps().m_41487_(1), world -> new BF109Entity(BF109_SCHEME3_ENTITY.get(), world)));
        MIG3_ITEM = register("mig3", () -> new DyeableAircraftItem(Items.baseProps().m_41487_(1), world -> new MIG3Entity(MIG3_ENTITY.get(), world)));
        MIG3_SCHEME1_ITEM = register("mig3_scheme1", () -> new DyeableAircraftItem(Items.baseProps().m_41487_(1), world -> new MIG3Entity(MIG3_SCHEME1_ENTITY.get(), world)));
        MIG3_SCHEME2_ITEM = register("mig3_scheme2", () -> new DyeableAircraftItem(Items.baseProps().m_41487_(1), world -> new MIG3Entity(MIG3_SCHEME2_ENTITY.get(), world)));
        MIG3_SCHEME3_ITEM = register("mig3_scheme3", () -> new DyeableAircraftItem(Items.baseProps().m_41487_(1), world -> new MIG3Entity(MIG3_SCHEME3_ENTITY.get(), world)));
        KI84_ITEM = register("ki84", () -> new DyeableAircraftItem(Items.baseProps().m_41487_(1), world -> new KI84Entity(KI84_ENTITY.get(), world)));
        KI84_SCHEME1_ITEM = register("ki84_scheme1", () -> new DyeableAircraftItem(Items.baseProps().m_41487_(1), world -> new KI84Entity(KI84_SCHEME1_ENTITY.get(), world)));
        KI84_SCHEME2_ITEM = register("ki84_scheme2", () -> new DyeableAircraftItem(Items.baseProps().m_41487_(1), world -> new KI84Entity(KI84_SCHEME2_ENTITY.get(), world)));
        KI84_SCHEME3_ITEM = register("ki84_scheme3", () -> new DyeableAircraftItem(Items.baseProps().m_41487_(1), world -> new KI84Entity(KI84_SCHEME3_ENTITY.get(), world)));
        P47N_ITEM = register("p47n", () -> new DyeableAircraftItem(Items.baseProps().m_41487_(1), world -> new P47NEntity(P47N_ENTITY.get(), world)));
        P47N_SCHEME1_ITEM = register("p47n_scheme1", () -> new DyeableAircraftItem(Items.baseProps().m_41487_(1), world -> new P47NEntity(P47N_SCHEME1_ENTITY.get(), world)));
        P47N_SCHEME2_ITEM = register("p47n_scheme2", () -> new DyeableAircraftItem(Items.baseProps().m_41487_(1), world -> new P47NEntity(P47N_SCHEME2_ENTITY.get(), world)));
        P47N_SCHEME3_ITEM = register("p47n_scheme3", () -> new DyeableAircraftItem(Items.baseProps().m_41487_(1), world -> new P47NEntity(P47N_SCHEME3_ENTITY.get(), world)));
        MC202_ITEM = register("mc202", () -> new DyeableAircraftItem(Items.baseProps().m_41487_(1), world -> new MC202Entity(MC202_ENTITY.get(), world)));
        MC202_SCHEME1_ITEM = register("mc202_scheme1", () -> new DyeableAircraftItem(Items.baseProps().m_41487_(1), world -> new MC202Entity(MC202_SCHEME1_ENTITY.get(), world)));
        MC202_SCHEME2_ITEM = register("mc202_scheme2", () -> new DyeableAircraftItem(Items.baseProps().m_41487_(1), world -> new MC202Entity(MC202_SCHEME2_ENTITY.get(), world)));
        MC202_SCHEME3_ITEM = register("mc202_scheme3", () -> new DyeableAircraftItem(Items.baseProps().m_41487_(1), world -> new MC202Entity(MC202_SCHEME3_ENTITY.get(), world)));
        JU87_ITEM = register("ju87", () -> new DyeableAircraftItem(Items.baseProps().m_41487_(1), world -> new JU87Entity(JU87_ENTITY.get(), world)));
        JU87_SCHEME1_ITEM = register("ju87_scheme1", () -> new DyeableAircraftItem(Items.baseProps().m_41487_(1), world -> new JU87Entity(JU87_SCHEME1_ENTITY.get(), world)));
        JU87_SCHEME2_ITEM = register("ju87_scheme2", () -> new DyeableAircraftItem(Items.baseProps().m_41487_(1), world -> new JU87Entity(JU87_SCHEME2_ENTITY.get(), world)));
        JU87_SCHEME3_ITEM = register("ju87_scheme3", () -> new DyeableAircraftItem(Items.baseProps().m_41487_(1), world -> new JU87Entity(JU87_SCHEME3_ENTITY.get(), world)));
        P51D_ITEM = register("p51d", () -> new DyeableAircraftItem(Items.baseProps().m_41487_(1), world -> new P51DEntity(P51D_ENTITY.get(), world)));
        P51D_SCHEME1_ITEM = register("p51d_scheme1", () -> new DyeableAircraftItem(Items.baseProps().m_41487_(1), world -> new P51DEntity(P51D_SCHEME1_ENTITY.get(), world)));
        P51D_SCHEME2_ITEM = register("p51d_scheme2", () -> new DyeableAircraftItem(Items.baseProps().m_41487_(1), world -> new P51DEntity(P51D_SCHEME2_ENTITY.get(), world)));
        P51D_SCHEME3_ITEM = register("p51d_scheme3", () -> new DyeableAircraftItem(Items.baseProps().m_41487_(1), world -> new P51DEntity(P51D_SCHEME3_ENTITY.get(), world)));
        // The P40E entries close the aircraft items. Together with the thirteen groups above, that
        // makes fourteen aircraft with four items each.
        P40E_ITEM = register("p40e", () -> new DyeableAircraftItem(Items.baseProps().m_41487_(1), world -> new P40EEntity(P40E_ENTITY.get(), world)));
        P40E_SCHEME1_ITEM = register("p40e_scheme1", () -> new DyeableAircraftItem(Items.baseProps().m_41487_(1), world -> new P40EEntity(P40E_SCHEME1_ENTITY.get(), world)));
        P40E_SCHEME2_ITEM = register("p40e_scheme2", () -> new DyeableAircraftItem(Items.baseProps().m_41487_(1), world -> new P40EEntity(P40E_SCHEME2_ENTITY.get(), world)));
        P40E_SCHEME3_ITEM = register("p40e_scheme3", () -> new DyeableAircraftItem(Items.baseProps().m_41487_(1), world -> new P40EEntity(P40E_SCHEME3_ENTITY.get(), world)));

        // wing_mg is the only weapon item mounted as WeaponMount.Type.FRONT, and its m_41487_
        // argument is 1 like the aircraft items.
        WW_GUN_ITEM = register("wing_mg", () -> new WeaponItem(Items.baseProps().m_41487_(1), WeaponMount.Type.FRONT));
        // The four bomb items are identical apart from their id. All four use
        // WeaponMount.Type.DROP, and they share a single weapon constructor at the end of init, so
        // this class gives them no behaviour that tells them apart.
        WW_BOMB_ITEM = register("ww_bomb", () -> new WeaponItem(Items.baseProps().m_41487_(1), WeaponMount.Type.DROP));
        WW_GBOMB_ITEM = register("ww_gbomb", () -> new WeaponItem(Items.baseProps().m_41487_(1), WeaponMount.Type.DROP));
        WW_SBOMB_ITEM = register("ww_sbomb", () -> new WeaponItem(Items.baseProps().m_41487_(1), WeaponMount.Type.DROP));
        WW_JBOMB_ITEM = register("ww_jbomb", () -> new WeaponItem(Items.baseProps().m_41487_(1), WeaponMount.Type.DROP));
        // Built from the same Items.baseProps() as the other items but with 8 instead of 1.
        // Because it goes through the same register overload, it is also handed to Items.items
        // like every aircraft and weapon item.
        IRON_FRAME_ITEM = register("iron_frame", () -> new Item(Items.baseProps().m_41487_(8)));

        // Entity types are registered after the items. Each builder is created here, but register
        // only turns it into an EntityType when Registration invokes the supplier it wraps it in.
        // Every aircraft type uses MobCategory.MISC with the same m_20699_(1.0F, 1.0F) and
        // m_20702_(12) arguments, followed by m_20719_().
        A6M_ENTITY = register("a6m", EntityType.Builder.m_20704_(A6MEntity::new, MobCategory.MISC).m_20699_(1.0F, 1.0F).m_20702_(12).m_20719_());
        // Each scheme needs its own registry id and so its own EntityType, even though the factory
        // A6MEntity::new is the same for all four A6M entries. This separate type is what the
        // scheme item's spawn lambda passes to the entity.
        A6M_SCHEME1_ENTITY = register("a6m_scheme1", EntityType.Builder.m_20704_(A6MEntity::new, MobCategory.MISC).m_20699_(1.0F, 1.0F).m_20702_(12).m_20719_());
        A6M_SCHEME2_ENTITY = register("a6m_scheme2", EntityType.Builder.m_20704_(A6MEntity::new, MobCategory.MISC).m_20699_(1.0F, 1.0F).m_20702_(12).m_20719_());
        A6M_SCHEME3_ENTITY = register("a6m_scheme3", EntityType.Builder.m_20704_(A6MEntity::new, MobCategory.MISC).m_20699_(1.0F, 1.0F).m_20702_(12).m_20719_());
        SPITFIRE_ENTITY = register("spitfire", EntityType.Builder.m_20704_(SPITFIREntity::new, MobCategory.MISC).m_20699_(1.0F, 1.0F).m_20702_(12).m_20719_());
        SPITFIRE_SCHEME1_ENTITY = register("spitfire_scheme1", EntityType.Builder.m_20704_(SPITFIREntity::new, MobCategory.MISC).m_20699_(1.0F, 1.0F).m_20702_(12).m_20719_());
        SPITFIRE_SCHEME2_ENTITY = register("spitfire_scheme2", EntityType.Builder.m_20704_(SPITFIREntity::new, MobCategory.MISC).m_20699_(1.0F, 1.0F).m_20702_(12).m_20719_());
        SPITFIRE_SCHEME3_ENTITY = register("spitfire_scheme3", EntityType.Builder.m_20704_(SPITFIREntity::new, MobCategory.MISC).m_20699_(1.0F, 1.0F).m_20702_(12).m_20719_());
        YAK3_ENTITY = register("yak3", EntityType.Builder.m_20704_(YAK3Entity::new, MobCategory.MISC).m_20699_(1.0F, 1.0F).m_20702_(12).m_20719_());
        YAK3_SCHEME1_ENTITY = register("yak3_scheme1", EntityType.Builder.m_20704_(YAK3Entity::new, MobCategory.MISC).m_20699_(1.0F, 1.0F).m_20702_(12).m_20719_());
        YAK3_SCHEME2_ENTITY = register("yak3_scheme2", EntityType.Builder.m_20704_(YAK3Entity::new, MobCategory.MISC).m_20699_(1.0F, 1.0F).m_20702_(12).m_20719_());
        YAK3_SCHEME3_ENTITY = register("yak3_scheme3", EntityType.Builder.m_20704_(YAK3Entity::new, MobCategory.MISC).m_20699_(1.0F, 1.0F).m_20702_(12).m_20719_());
        FW190_ENTITY = register("fw190", EntityType.Builder.m_20704_(FW190Entity::new, MobCategory.MISC).m_20699_(1.0F, 1.0F).m_20702_(12).m_20719_());
        FW190_SCHEME1_ENTITY = register("fw190_scheme1", EntityType.Builder.m_20704_(FW190Entity::new, MobCategory.MISC).m_20699_(1.0F, 1.0F).m_20702_(12).m_20719_());
        FW190_SCHEME2_ENTITY = register("fw190_scheme2", EntityType.Builder.m_20704_(FW190Entity::new, MobCategory.MISC).m_20699_(1.0F, 1.0F).m_20702_(12).m_20719_());
        FW190_SCHEME3_ENTITY = register("fw190_scheme3", EntityType.Builder.m_20704_(FW190Entity::new, MobCategory.MISC).m_20699_(1.0F, 1.0F).m_20702_(12).m_20719_());
        F6F_ENTITY = register("f6f", EntityType.Builder.m_20704_(F6FEntity::new, MobCategory.MISC).m_20699_(1.0F, 1.0F).m_20702_(12).m_20719_());
        F6F_SCHEME1_ENTITY = register("f6f_scheme1", EntityType.Builder.m_20704_(F6FEntity::new, MobCategory.MISC).m_20699_(1.0F, 1.0F).m_20702_(12).m_20719_());
        F6F_SCHEME2_ENTITY = register("f6f_scheme2", EntityType.Builder.m_20704_(F6FEntity::new, MobCategory.MISC).m_20699_(1.0F, 1.0F).m_20702_(12).m_20719_());
        F6F_SCHEME3_ENTITY = register("f6f_scheme3", EntityType.Builder.m_20704_(F6FEntity::new, MobCategory.MISC).m_20699_(1.0F, 1.0F).m_20702_(12).m_20719_());
        KI61_ENTITY = register("ki61", EntityType.Builder.m_20704_(KI61Entity::new, MobCategory.MISC).m_20699_(1.0F, 1.0F).m_20702_(12).m_20719_());
        KI61_SCHEME1_ENTITY = register("ki61_scheme1", EntityType.Builder.m_20704_(KI61Entity::new, MobCategory.MISC).m_20699_(1.0F, 1.0F).m_20702_(12).m_20719_());
        KI61_SCHEME2_ENTITY = register("ki61_scheme2", EntityType.Builder.m_20704_(KI61Entity::new, MobCategory.MISC).m_20699_(1.0F, 1.0F).m_20702_(12).m_20719_());
        KI61_SCHEME3_ENTITY = register("ki61_scheme3", EntityType.Builder.m_20704_(KI61Entity::new, MobCategory.MISC).m_20699_(1.0F, 1.0F).m_20702_(12).m_20719_());
        BF109_ENTITY = register("bf109", EntityType.Builder.m_20704_(BF109Entity::new, MobCategory.MISC).m_20699_(1.0F, 1.0F).m_20702_(12).m_20719_());
        BF109_SCHEME1_ENTITY = register("bf109_scheme1", EntityType.Builder.m_20704_(BF109Entity::new, MobCategory.MISC).m_20699_(1.0F, 1.0F).m_20702_(12).m_20719_());
        BF109_SCHEME2_ENTITY = register("bf109_scheme2", EntityType.Builder.m_20704_(BF109Entity::new, MobCategory.MISC).m_20699_(1.0F, 1.0F).m_20702_(12).m_20719_());
        BF109_SCHEME3_ENTITY = register("bf109_scheme3", EntityType.Builder.m_20704_(BF109Entity::new, MobCategory.MISC).m_20699_(1.0F, 1.0F).m_20702_(12).m_20719_());
        MIG3_ENTITY = register("mig3", EntityType.Builder.m_20704_(MIG3Entity::new, MobCategory.MISC).m_20699_(1.0F, 1.0F).m_20702_(12).m_20719_());
        MIG3_SCHEME1_ENTITY = register("mig3_scheme1", EntityType.Builder.m_20704_(MIG3Entity::new, MobCategory.MISC).m_20699_(1.0F, 1.0F).m_20702_(12).m_20719_());
        MIG3_SCHEME2_ENTITY = register("mig3_scheme2", EntityType.Builder.m_20704_(MIG3Entity::new, MobCategory.MISC).m_20699_(1.0F, 1.0F).m_20702_(12).m_20719_());
        MIG3_SCHEME3_ENTITY = register("mig3_scheme3", EntityType.Builder.m_20704_(MIG3Entity::new, MobCategory.MISC).m_20699_(1.0F, 1.0F).m_20702_(12).m_20719_());
        KI84_ENTITY = register("ki84", EntityType.Builder.m_20704_(KI84Entity::new, MobCategory.MISC).m_20699_(1.0F, 1.0F).m_20702_(12).m_20719_());
        KI84_SCHEME1_ENTITY = register("ki84_scheme1", EntityType.Builder.m_20704_(KI84Entity::new, MobCategory.MISC).m_20699_(1.0F, 1.0F).m_20702_(12).m_20719_());
        KI84_SCHEME2_ENTITY = register("ki84_scheme2", EntityType.Builder.m_20704_(KI84Entity::new, MobCategory.MISC).m_20699_(1.0F, 1.0F).m_20702_(12).m_20719_());
        KI84_SCHEME3_ENTITY = register("ki84_scheme3", EntityType.Builder.m_20704_(KI84Entity::new, MobCategory.MISC).m_20699_(1.0F, 1.0F).m_20702_(12).m_20719_());
        P47N_ENTITY = register("p47n", EntityType.Builder.m_20704_(P47NEntity::new, MobCategory.MISC).m_20699_(1.0F, 1.0F).m_20702_(12).m_20719_());
        P47N_SCHEME1_ENTITY = register("p47n_scheme1", EntityType.Builder.m_20704_(P47NEntity::new, MobCategory.MISC).m_20699_(1.0F, 1.0F).m_20702_(12).m_20719_());
        P47N_SCHEME2_ENTITY = register("p47n_scheme2", EntityType.Builder.m_20704_(P47NEntity::new, MobCategory.MISC).m_20699_(1.0F, 1.0F).m_20702_(12).m_20719_());
        P47N_SCHEME3_ENTITY = register("p47n_scheme3", EntityType.Builder.m_20704_(P47NEntity::new, MobCategory.MISC).m_20699_(1.0F, 1.0F).m_20702_(12).m_20719_());
        MC202_ENTITY = register("mc202", EntityType.Builder.m_20704_(MC202Entity::new, MobCategory.MISC).m_20699_(1.0F, 1.0F).m_20702_(12).m_20719_());
        MC202_SCHEME1_ENTITY = register("mc202_scheme1", EntityType.Builder.m_20704_(MC202Entity::new, MobCategory.MISC).m_20699_(1.0F, 1.0F).m_20702_(12).m_20719_());
        MC202_SCHEME2_ENTITY = register("mc202_scheme2", EntityType.Builder.m_20704_(MC202Entity::new, MobCategory.MISC).m_20699_(1.0F, 1.0F).m_20702_(12).m_20719_());
        MC202_SCHEME3_ENTITY = register("mc202_scheme3", EntityType.Builder.m_20704_(MC202Entity::new, MobCategory.MISC).m_20699_(1.0F, 1.0F).m_20702_(12).m_20719_());
        JU87_ENTITY = register("ju87", EntityType.Builder.m_20704_(JU87Entity::new, MobCategory.MISC).m_20699_(1.0F, 1.0F).m_20702_(12).m_20719_());
        JU87_SCHEME1_ENTITY = register("ju87_scheme1", EntityType.Builder.m_20704_(JU87Entity::new, MobCategory.MISC).m_20699_(1.0F, 1.0F).m_20702_(12).m_20719_());
        JU87_SCHEME2_ENTITY = register("ju87_scheme2", EntityType.Builder.m_20704_(JU87Entity::new, MobCategory.MISC).m_20699_(1.0F, 1.0F).m_20702_(12).m_20719_());
        JU87_SCHEME3_ENTITY = register("ju87_scheme3", EntityType.Builder.m_20704_(JU87Entity::new, MobCategory.MISC).m_20699_(1.0F, 1.0F).m_20702_(12).m_20719_());
        P51D_ENTITY = register("p51d", EntityType.Builder.m_20704_(P51DEntity::new, MobCategory.MISC).m_20699_(1.0F, 1.0F).m_20702_(12).m_20719_());
        P51D_SCHEME1_ENTITY = register("p51d_scheme1", EntityType.Builder.m_20704_(P51DEntity::new, MobCategory.MISC).m_20699_(1.0F, 1.0F).m_20702_(12).m_20719_());
        P51D_SCHEME2_ENTITY = register("p51d_scheme2", EntityType.Builder.m_20704_(P51DEntity::new, MobCategory.MISC).m_20699_(1.0F, 1.0F).m_20702_(12).m_20719_());
        P51D_SCHEME3_ENTITY = register("p51d_scheme3", EntityType.Builder.m_20704_(P51DEntity::new, MobCategory.MISC).m_20699_(1.0F, 1.0F).m_20702_(12).m_20719_());
        P40E_ENTITY = register("p40e", EntityType.Builder.m_20704_(P40EEntity::new, MobCategory.MISC).m_20699_(1.0F, 1.0F).m_20702_(12).m_20719_());
        P40E_SCHEME1_ENTITY = register("p40e_scheme1", EntityType.Builder.m_20704_(P40EEntity::new, MobCategory.MISC).m_20699_(1.0F, 1.0F).m_20702_(12).m_20719_());
        P40E_SCHEME2_ENTITY = register("p40e_scheme2", EntityType.Builder.m_20704_(P40EEntity::new, MobCategory.MISC).m_20699_(1.0F, 1.0F).m_20702_(12).m_20719_());
        P40E_SCHEME3_ENTITY = register("p40e_scheme3", EntityType.Builder.m_20704_(P40EEntity::new, MobCategory.MISC).m_20699_(1.0F, 1.0F).m_20702_(12).m_20719_());
        // The bullet builder differs from the aircraft ones in three ways. It passes 0.25F, 0.25F
        // to m_20699_ and 10 to m_20702_, and it is the only builder that also calls m_20717_(10).
        WWF_BULLET = register("wwf_bullet", EntityType.Builder.m_20704_(WWFBulletEntity::new, MobCategory.MISC).m_20699_(0.25F, 0.25F).m_20702_(10).m_20717_(10).m_20719_());

        // Registers the name gear_state with the library's BBAnimationVariables. Nothing else in
        // this class reads that name, so the string must match wherever the variable is used.
        BBAnimationVariables.register("gear_state");

        // Keys the gun constructor by the same id the wing_mg item was registered under:
        // locate("wing_mg") gives warfare_wings:wing_mg in both places. If either string changes,
        // the item and the weapon end up under different ids.
        WeaponRegistry.register(WarfareWings.locate("wing_mg"), WarfareWingsMG::new);
        // All four bomb ids map to WarfareWingsBombBay::new, so the same class is constructed for
        // ww_bomb, ww_gbomb, ww_sbomb and ww_jbomb.
        WeaponRegistry.register(WarfareWings.locate("ww_bomb"), WarfareWingsBombBay::new);
        WeaponRegistry.register(WarfareWings.locate("ww_gbomb"), WarfareWingsBombBay::new);
        WeaponRegistry.register(WarfareWings.locate("ww_sbomb"), WarfareWingsBombBay::new);
        WeaponRegistry.register(WarfareWings.locate("ww_jbomb"), WarfareWingsBombBay::new);
    }

    /**
     * Overload for entity types. Java picks it over the item overload because the second argument
     * is an EntityType.Builder and not a Supplier. The returned handle comes from Registration and
     * is typed to the concrete class, so A6M_ENTITY.get() yields EntityType<A6MEntity>.
     */
    static <T extends Entity> Supplier<EntityType<T>> register(String name, EntityType.Builder<T> builder) {
        // id is computed once and captured by the lambda, so the registry key and the string given
        // to the builder are always the same. For "a6m", both are warfare_wings:a6m.
        ResourceLocation id = locate(name);
        // m_20712_ is called inside the supplier, so the EntityType is built only when
        // Registration invokes it, not when init runs this line. Until then, the lambda keeps the
        // builder passed in by init.
        return Registration.register(BuiltInRegistries.f_256780_, id, () -> builder.m_20712_(id.toString()));
    }

    /**
     * Three-value enum nested in this class. init passes WeaponMount.Type.FRONT and
     * WeaponMount.Type.DROP to WeaponItem, not these constants, and the two enums are separate
     * types that cannot be substituted for each other.
     */
    public enum Type {
        ROTATING, FRONT, DROP
    }

    /**
     * Overload for items, chosen when the second argument is a Supplier such as the lambdas in
     * init. The supplier is passed through unchanged, so the item object is only constructed when
     * Registration calls it.
     */
    static Supplier<Item> register(String name, Supplier<Item> item) {
        // Registers under f_257033_, where the entity overload uses f_256780_. What is kept and
        // returned is the handle Registration gives back, not the caller's supplier.
        Supplier<Item> register = Registration.register(BuiltInRegistries.f_257033_, WarfareWings.locate(name), item);
        // Every item registered through this overload, whether aircraft, weapon or iron_frame, is
        // passed to Items.items.add. The bullet and the other entity types never reach this list.
        Items.items.add(register);
        // Returning the Registration handle is what init stores in the static field, so later
        // get() calls go through Registration rather than through the original lambda.
        return register;
    }

    /**
     * Builds a namespaced id under MOD_ID; for example, locate("ju87_scheme2") gives
     * warfare_wings:ju87_scheme2. It is public, so other classes can form ids in the same
     * namespace, as init does for WeaponRegistry.
     */
    public static ResourceLocation locate(String name) {
        // ResourceLocation only accepts lowercase letters, digits, underscore, hyphen, dot and
        // slash in the path. Every name in init keeps to that, and a name with an uppercase letter
        // or a space would make this constructor throw.
        return new ResourceLocation(MOD_ID, name);
    }
}

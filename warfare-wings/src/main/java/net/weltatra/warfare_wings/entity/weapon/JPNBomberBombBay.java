/*
 * A bomb bay reusing WarfareWingsBombBay unchanged, except that what it drops is fixed to the
 * WarfareWings.WWF_BOMBER_BOMB_JPN entity type.
 */
package net.weltatra.warfare_wings.entity.weapon;

import immersive_aircraft.entity.VehicleEntity;
import immersive_aircraft.entity.misc.WeaponMount;

import net.minecraft.class_1799;
import net.weltatra.warfare_wings.WarfareWings;

public class JPNBomberBombBay extends WarfareWingsBombBay {
    public JPNBomberBombBay(VehicleEntity entity, class_1799 item, WeaponMount mount, int slot) {
        super(entity, item, mount, slot, WarfareWings.WWF_BOMBER_BOMB_JPN);
    }
}

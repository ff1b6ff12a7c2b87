package immersive_aircraft.client.render.entity.weaponRenderer;

// Stand-in for Immersive Aircraft's SimpleWeaponRenderer: draws the weapon's model, named after it,
// on the aircraft. Mounted weapons are not drawn here.
public class SimpleWeaponRenderer {
    public SimpleWeaponRenderer(String model) {
    }
}

package immersive_aircraft.util;

// Stand-in for Immersive Aircraft's InterpolatedFloat: a pilot's eased input; with no pilot it stays at rest.
public class InterpolatedFloat {
    private float smooth;

    public float getSmooth() {
        return smooth;
    }
}

package immersive_aircraft.resources.bbmodel;

import java.util.HashMap;
import java.util.Map;

// Stand-in for Immersive Aircraft's BBAnimationVariables: named values the models animate by.
public class BBAnimationVariables {
    private static final Map<String, Float> VALUES = new HashMap<>();

    public static void register(String name) {
        VALUES.putIfAbsent(name, 0.0f);
    }

    public static void set(String name, float value) {
        VALUES.put(name, value);
    }

    public static Float get(String name) {
        return VALUES.get(name);
    }
}

package immersive_aircraft.config;

import java.util.Map;

// Stand-in for Immersive Aircraft's Config: the settings the mod reads, at their defaults.
public class Config {
    private static final Config INSTANCE = new Config();

    public boolean weaponsAreDestructive = false;
    public Map<String, Integer> gunpowderAmmunition = Map.of("minecraft:gunpowder", 100);
    public Map<String, Integer> bombBayAmmunition = Map.of("minecraft:tnt", 100);

    public static Config getInstance() {
        return INSTANCE;
    }
}

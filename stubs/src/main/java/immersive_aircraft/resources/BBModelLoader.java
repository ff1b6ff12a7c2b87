package immersive_aircraft.resources;

import java.util.HashMap;
import java.util.Map;

import immersive_aircraft.resources.bbmodel.BBModel;

import net.minecraft.class_2960;

// Stand-in for Immersive Aircraft's BBModelLoader: the loaded models, by id.
public class BBModelLoader {
    public static final Map<class_2960, BBModel> MODELS = new HashMap<>();
}

package immersive_aircraft.resources.bbmodel;

import java.util.List;

import net.minecraft.class_2960;

// Stand-in for Immersive Aircraft's BBModel: a model and its parts. The art is not part of the project.
public record BBModel(class_2960 id, List<BBObject> root) {
}

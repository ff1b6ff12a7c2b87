package immersive_aircraft.resources.bbmodel;

// Stand-in for Immersive Aircraft's BBObject: a named part of a model.
public record BBObject(String name) {
}

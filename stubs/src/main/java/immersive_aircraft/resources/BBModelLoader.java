package immersive_aircraft.resources;

import java.io.IOException;
import java.io.Reader;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Stream;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import immersive_aircraft.resources.bbmodel.BBModel;
import immersive_aircraft.resources.bbmodel.BBObject;

import net.minecraft.class_2960;

// Stand-in for Immersive Aircraft's BBModelLoader: the loaded models, by id.
public class BBModelLoader {
    public static final Map<class_2960, BBModel> MODELS = new HashMap<>();

    // host-side: reads every assets/<namespace>/objects/<name>.bbmodel under a mod's root into MODELS, as a model of its elements' names
    public static void load(Path root) throws IOException {
        try (Stream<Path> files = Files.walk(root.resolve("assets"))) {
            for (Path file : files.filter(f -> f.toString().endsWith(".bbmodel") && f.getParent().getFileName().toString().equals("objects")).toList()) {
                String name = file.getFileName().toString();
                class_2960 id = class_2960.method_60655(file.getParent().getParent().getFileName().toString(), name.substring(0, name.length() - ".bbmodel".length()));
                try (Reader reader = Files.newBufferedReader(file)) {
                    // Each element becomes a flat part carrying only its name, whereas the mod's
                    // loader also reads geometry, textures and the outliner's nesting.
                    List<BBObject> parts = JsonParser.parseReader(reader).getAsJsonObject().getAsJsonArray("elements").asList().stream()
                            .map(JsonElement::getAsJsonObject).map(element -> new BBObject(element.get("name").getAsString())).toList();
                    MODELS.put(id, new BBModel(id, parts));
                }
            }
        }
    }
}

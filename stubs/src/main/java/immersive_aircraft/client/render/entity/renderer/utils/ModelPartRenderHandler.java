package immersive_aircraft.client.render.entity.renderer.utils;

import java.util.HashMap;
import java.util.Map;

import immersive_aircraft.resources.bbmodel.BBModel;
import immersive_aircraft.resources.bbmodel.BBObject;

import net.minecraft.class_4587;
import net.minecraft.class_4597;

// Stand-in for Immersive Aircraft's ModelPartRenderHandler: how some parts of a model, by name, are drawn instead.
public class ModelPartRenderHandler<T> {
    private final Map<String, ModelPartRenderer<T>> renderers = new HashMap<>();

    public ModelPartRenderHandler<T> add(String name, ModelPartRenderer<T> renderer) {
        renderers.put(name, renderer);
        return this;
    }

    // true when the part has its own renderer, which drew it
    public boolean render(String name, BBModel model, BBObject object, class_4597 vertexConsumerProvider, T entity, class_4587 matrixStack, int light, float time) {
        ModelPartRenderer<T> renderer = renderers.get(name);
        if (renderer == null) return false;
        renderer.render(model, object, vertexConsumerProvider, entity, matrixStack, light, time, this);
        return true;
    }

    public interface ModelPartRenderer<T> {
        void render(BBModel model, BBObject object, class_4597 vertexConsumerProvider, T entity, class_4587 matrixStack, int light, float time, ModelPartRenderHandler<T> modelPartRenderer);
    }
}

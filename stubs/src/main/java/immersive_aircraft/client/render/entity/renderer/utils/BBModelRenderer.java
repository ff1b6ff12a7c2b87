package immersive_aircraft.client.render.entity.renderer.utils;

import immersive_aircraft.resources.bbmodel.BBModel;
import immersive_aircraft.resources.bbmodel.BBObject;

import net.minecraft.class_4587;
import net.minecraft.class_4597;

// Stand-in for Immersive Aircraft's BBModelRenderer: each part of a model is recorded into the buffers,
// unless the handler draws that part itself. No vertices are made.
public class BBModelRenderer {
    public static <T> void renderModel(BBModel model, class_4587 matrixStack, class_4597 vertexConsumerProvider, int light, float time, T entity, ModelPartRenderHandler<T> handler, float red, float green, float blue, float alpha) {
        for (BBObject object : model.root()) {
            if (handler == null || !handler.render(object.name(), model, object, vertexConsumerProvider, entity, matrixStack, light, time)) {
                renderObject(model, object, matrixStack, vertexConsumerProvider, light, time, red, green, blue, alpha);
            }
        }
    }

    public static void renderObject(BBModel model, BBObject object, class_4587 matrixStack, class_4597 vertexConsumerProvider, int light, float time, float red, float green, float blue, float alpha) {
        vertexConsumerProvider.drawn.add(new class_4597.Drawn(model.id(), object.name(), matrixStack.pose(), red, green, blue, alpha));
    }
}

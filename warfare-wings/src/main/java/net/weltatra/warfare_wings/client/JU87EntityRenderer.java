/*
 * Lets AircraftEntityRenderer draw the ju87 aircraft by returning a fixed model identifier and a
 * single part handler. Parts named dyed_body and dyed_body_highlights are both drawn by
 * renderDyed, with the highlights call differing only in its first boolean, true instead of false.
 */
package net.weltatra.warfare_wings.client;

import immersive_aircraft.client.render.entity.renderer.AircraftEntityRenderer;
import immersive_aircraft.client.render.entity.renderer.utils.ModelPartRenderHandler;
import immersive_aircraft.entity.AircraftEntity;

import net.minecraft.class_2960;
import net.minecraft.class_5617;
import net.weltatra.warfare_wings.WarfareWings;
import net.weltatra.warfare_wings.entity.JU87Entity;

public class JU87EntityRenderer extends AircraftEntityRenderer<JU87Entity> {
    private static final class_2960 ID = WarfareWings.locate("ju87");
    /**
     * Created once per renderer, after the superclass constructor has run.
     */
    private final ModelPartRenderHandler<JU87Entity> model = new ModelPartRenderHandler<JU87Entity>().add("dyed_body", (model, object, vertexConsumerProvider, aircraft, matrixStack, light, time, modelPartRenderer) -> {
        renderDyed(model, object, vertexConsumerProvider, aircraft, matrixStack, light, time, false, false);
    }).add("dyed_body_highlights", (model, object, vertexConsumerProvider, aircraft, matrixStack, light, time, modelPartRenderer) -> {
        renderDyed(model, object, vertexConsumerProvider, aircraft, matrixStack, light, time, true, false);
    });

    @Override
    protected class_2960 getModelId() {
        // Same static value on each call.
        return ID;
    }

    public JU87EntityRenderer(class_5617.class_5618 context) {
        super(context);
    }

    @Override
    protected ModelPartRenderHandler<JU87Entity> getModel(AircraftEntity aircraft) {
        // Every aircraft, whatever its state, gets this same handler.
        return model;
    }
}

/*
 * Supplies the immersive_aircraft renderer with the model key and part handler for
 * B29Scheme2Entity. getModelId returns a fixed key built from "b29_scheme2", and getModel hands
 * back one shared handler that sends the two named dyed parts to renderDyed.
 */
package net.weltatra.warfare_wings.client;

import immersive_aircraft.client.render.entity.renderer.AircraftEntityRenderer;
import immersive_aircraft.client.render.entity.renderer.utils.ModelPartRenderHandler;
import immersive_aircraft.entity.AircraftEntity;

import net.minecraft.class_2960;
import net.minecraft.class_5617;
import net.weltatra.warfare_wings.WarfareWings;
import net.weltatra.warfare_wings.entity.B29Scheme2Entity;

public class B29Scheme2EntityRenderer extends AircraftEntityRenderer<B29Scheme2Entity> {
    private static final class_2960 ID = WarfareWings.locate("b29_scheme2");
    /**
     * Built once per renderer instance. Both parts pass identical arguments to renderDyed except
     * the first boolean, which is false for "dyed_body" and true for "dyed_body_highlights"; the
     * second boolean is false for both.
     */
    private final ModelPartRenderHandler<B29Scheme2Entity> model = new ModelPartRenderHandler<B29Scheme2Entity>().add("dyed_body", (model, object, vertexConsumerProvider, aircraft, matrixStack, light, time, modelPartRenderer) -> {
        renderDyed(model, object, vertexConsumerProvider, aircraft, matrixStack, light, time, false, false);
    }).add("dyed_body_highlights", (model, object, vertexConsumerProvider, aircraft, matrixStack, light, time, modelPartRenderer) -> {
        renderDyed(model, object, vertexConsumerProvider, aircraft, matrixStack, light, time, true, false);
    });

    @Override
    protected class_2960 getModelId() {
        return ID;
    }

    public B29Scheme2EntityRenderer(class_5617.class_5618 context) {
        super(context);
    }

    @Override
    protected ModelPartRenderHandler<B29Scheme2Entity> getModel(AircraftEntity aircraft) {
        // The aircraft argument is ignored, so every B29Scheme2Entity rendered through this
        // instance uses the same handler.
        return model;
    }
}

/*
 * Supplies the immersive_aircraft renderer with the model key and part handler for
 * F6FScheme1Entity. getModelId returns a fixed key built from "f6f_scheme1", and getModel hands
 * back one shared handler that sends the two named dyed parts to renderDyed.
 */
package net.weltatra.warfare_wings.client;

import immersive_aircraft.client.render.entity.renderer.AircraftEntityRenderer;
import immersive_aircraft.client.render.entity.renderer.utils.ModelPartRenderHandler;
import immersive_aircraft.entity.AircraftEntity;

import net.minecraft.class_2960;
import net.minecraft.class_5617;
import net.weltatra.warfare_wings.WarfareWings;
import net.weltatra.warfare_wings.entity.F6FScheme1Entity;

public class F6FScheme1EntityRenderer extends AircraftEntityRenderer<F6FScheme1Entity> {
    private static final class_2960 ID = WarfareWings.locate("f6f_scheme1");
    /**
     * Built once per renderer instance. Both parts pass identical arguments to renderDyed except
     * the first boolean, which is false for "dyed_body" and true for "dyed_body_highlights"; the
     * second boolean is false for both.
     */
    private final ModelPartRenderHandler<F6FScheme1Entity> model = new ModelPartRenderHandler<F6FScheme1Entity>().add("dyed_body", (model, object, vertexConsumerProvider, aircraft, matrixStack, light, time, modelPartRenderer) -> {
        renderDyed(model, object, vertexConsumerProvider, aircraft, matrixStack, light, time, false, false);
    }).add("dyed_body_highlights", (model, object, vertexConsumerProvider, aircraft, matrixStack, light, time, modelPartRenderer) -> {
        renderDyed(model, object, vertexConsumerProvider, aircraft, matrixStack, light, time, true, false);
    });

    @Override
    protected class_2960 getModelId() {
        return ID;
    }

    public F6FScheme1EntityRenderer(class_5617.class_5618 context) {
        super(context);
    }

    @Override
    protected ModelPartRenderHandler<F6FScheme1Entity> getModel(AircraftEntity aircraft) {
        // The aircraft argument is ignored, so every F6FScheme1Entity rendered through this
        // instance uses the same handler.
        return model;
    }
}

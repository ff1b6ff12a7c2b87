/*
 * Provides the p47n aircraft's static model identifier and part handler to AircraftEntityRenderer
 * by overriding its two lookups. The parts dyed_body and dyed_body_highlights both go through
 * renderDyed with the same arguments, except the first boolean, which is true only for the
 * highlights.
 */
package net.weltatra.warfare_wings.client;

import immersive_aircraft.client.render.entity.renderer.AircraftEntityRenderer;
import immersive_aircraft.client.render.entity.renderer.utils.ModelPartRenderHandler;
import immersive_aircraft.entity.AircraftEntity;

import net.minecraft.class_2960;
import net.minecraft.class_5617;
import net.weltatra.warfare_wings.WarfareWings;
import net.weltatra.warfare_wings.entity.P47NEntity;

public class P47NEntityRenderer extends AircraftEntityRenderer<P47NEntity> {
    private static final class_2960 ID = WarfareWings.locate("p47n");
    /**
     * Assigned after super(context) returns, following Java's order for instance initializers.
     */
    private final ModelPartRenderHandler<P47NEntity> model = new ModelPartRenderHandler<P47NEntity>().add("dyed_body", (model, object, vertexConsumerProvider, aircraft, matrixStack, light, time, modelPartRenderer) -> {
        renderDyed(model, object, vertexConsumerProvider, aircraft, matrixStack, light, time, false, false);
    }).add("dyed_body_highlights", (model, object, vertexConsumerProvider, aircraft, matrixStack, light, time, modelPartRenderer) -> {
        renderDyed(model, object, vertexConsumerProvider, aircraft, matrixStack, light, time, true, false);
    });

    @Override
    protected class_2960 getModelId() {
        // Identical on each call.
        return ID;
    }

    public P47NEntityRenderer(class_5617.class_5618 context) {
        super(context);
    }

    @Override
    protected ModelPartRenderHandler<P47NEntity> getModel(AircraftEntity aircraft) {
        // This handler is returned for every aircraft.
        return model;
    }
}

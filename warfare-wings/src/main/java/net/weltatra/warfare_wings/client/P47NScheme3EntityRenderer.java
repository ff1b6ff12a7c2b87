/*
 * Supplies the renderer for P47NScheme3Entity. Its AircraftEntityRenderer base gets the model id
 * from getModelId and the part handlers from getModel. Only the part names "dyed_body" and
 * "dyed_body_highlights" are mapped, and both go to the inherited renderDyed.
 */
package net.weltatra.warfare_wings.client;

import immersive_aircraft.client.render.entity.renderer.AircraftEntityRenderer;
import immersive_aircraft.client.render.entity.renderer.utils.ModelPartRenderHandler;
import immersive_aircraft.entity.AircraftEntity;

import net.minecraft.class_2960;
import net.minecraft.class_5617;
import net.weltatra.warfare_wings.WarfareWings;
import net.weltatra.warfare_wings.entity.P47NScheme3Entity;

public class P47NScheme3EntityRenderer extends AircraftEntityRenderer<P47NScheme3Entity> {
    /**
     * Built by WarfareWings.locate from "p47n_scheme3". Because it is static, every instance of
     * this renderer reports the same id.
     */
    private static final class_2960 ID = WarfareWings.locate("p47n_scheme3");
    /**
     * Field initializers run after super(context), so this table exists once construction
     * finishes. The highlights entry passes true as renderDyed's first flag where the body passes
     * false.
     */
    private final ModelPartRenderHandler<P47NScheme3Entity> model = new ModelPartRenderHandler<P47NScheme3Entity>().add("dyed_body", (model, object, vertexConsumerProvider, aircraft, matrixStack, light, time, modelPartRenderer) -> {
        renderDyed(model, object, vertexConsumerProvider, aircraft, matrixStack, light, time, false, false);
    }).add("dyed_body_highlights", (model, object, vertexConsumerProvider, aircraft, matrixStack, light, time, modelPartRenderer) -> {
        renderDyed(model, object, vertexConsumerProvider, aircraft, matrixStack, light, time, true, false);
    });

    @Override
    protected class_2960 getModelId() {
        return ID;
    }

    public P47NScheme3EntityRenderer(class_5617.class_5618 context) {
        super(context);
    }

    @Override
    protected ModelPartRenderHandler<P47NScheme3Entity> getModel(AircraftEntity aircraft) {
        return model;
    }
}

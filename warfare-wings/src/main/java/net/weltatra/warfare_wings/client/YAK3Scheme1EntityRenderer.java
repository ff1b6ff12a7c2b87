/*
 * Renders the yak3_scheme1 aircraft variant by handing the base aircraft renderer its model id and
 * a part handler. The handler sends the dyed body and its highlights through renderDyed.
 */
package net.weltatra.warfare_wings.client;

import immersive_aircraft.client.render.entity.renderer.AircraftEntityRenderer;
import immersive_aircraft.client.render.entity.renderer.utils.ModelPartRenderHandler;
import immersive_aircraft.entity.AircraftEntity;

import net.minecraft.class_2960;
import net.minecraft.class_5617;
import net.weltatra.warfare_wings.WarfareWings;
import net.weltatra.warfare_wings.entity.YAK3Scheme1Entity;

public class YAK3Scheme1EntityRenderer extends AircraftEntityRenderer<YAK3Scheme1Entity> {
    /**
     * Built once for the class and returned by every getModelId call.
     */
    private static final class_2960 ID = WarfareWings.locate("yak3_scheme1");

    @Override
    protected class_2960 getModelId() {
        return ID;
    }

    public YAK3Scheme1EntityRenderer(class_5617.class_5618 context) {
        super(context);
    }

    /**
     * The two part names share one call shape and differ only in the first boolean passed to
     * renderDyed, which is true for dyed_body_highlights.
     */
    private final ModelPartRenderHandler<YAK3Scheme1Entity> model = new ModelPartRenderHandler<YAK3Scheme1Entity>()
            .add("dyed_body", (model, object, vertexConsumerProvider, that, matrixStack, light, tickDelta, modelPartRenderer) -> renderDyed(model, object, vertexConsumerProvider, that, matrixStack, light, tickDelta, false, false))
            .add("dyed_body_highlights", (model, object, vertexConsumerProvider, that, matrixStack, light, tickDelta, modelPartRenderer) -> renderDyed(model, object, vertexConsumerProvider, that, matrixStack, light, tickDelta, true, false));

    @Override
    protected ModelPartRenderHandler<YAK3Scheme1Entity> getModel(AircraftEntity entity) {
        return model;
    }
}

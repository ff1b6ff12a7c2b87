/*
 * Adapts AircraftEntityRenderer to FW190Scheme3Entity through two overridden hooks. getModelId
 * returns a fixed class_2960, and getModel returns one part handler that sends two named parts to
 * renderDyed.
 */
package net.weltatra.warfare_wings.client;

import immersive_aircraft.client.render.entity.renderer.AircraftEntityRenderer;
import immersive_aircraft.client.render.entity.renderer.utils.ModelPartRenderHandler;
import immersive_aircraft.entity.AircraftEntity;

import net.minecraft.class_2960;
import net.minecraft.class_5617;
import net.weltatra.warfare_wings.WarfareWings;
import net.weltatra.warfare_wings.entity.FW190Scheme3Entity;

public class FW190Scheme3EntityRenderer extends AircraftEntityRenderer<FW190Scheme3Entity> {
    /**
     * WarfareWings.locate makes this once for the class, so every instance returns the same
     * object.
     */
    private final static class_2960 ID = WarfareWings.locate("fw190_scheme3");
    @Override
    protected class_2960 getModelId() {
        return ID;
    }
    public FW190Scheme3EntityRenderer(class_5617.class_5618 context) {
        super(context);
    }
    /**
     * The lambda parameter model is what the handler passes in, not this field. The two parts
     * differ only in renderDyed's first boolean, which is true for dyed_body_highlights.
     */
    private final ModelPartRenderHandler<FW190Scheme3Entity> model = new ModelPartRenderHandler<FW190Scheme3Entity>()
            .add("dyed_body",
                    (model, object, vertexConsumerProvider, entity, matrixStack, packedLight, time, renderer) -> renderDyed(model, object, vertexConsumerProvider, entity, matrixStack, packedLight, time, false, false)
            )
            .add("dyed_body_highlights",
                    (model, object, vertexConsumerProvider, entity, matrixStack, packedLight, time, renderer) -> renderDyed(model, object, vertexConsumerProvider, entity, matrixStack, packedLight, time, true, false)
            );


    /**
     * Ignores the entity and returns the same handler on every call.
     */
    @Override
    protected ModelPartRenderHandler<FW190Scheme3Entity> getModel(AircraftEntity entity) {
        return model;
    }
}

/*
 * Specializes AircraftEntityRenderer for G10N2Scheme2Entity. getModelId returns a static
 * "g10n2_scheme2" id, and getModel returns one handler, built per renderer, that draws dyed_body
 * and dyed_body_highlights through renderDyed.
 */
package net.weltatra.warfare_wings.client;

import immersive_aircraft.client.render.entity.renderer.AircraftEntityRenderer;
import immersive_aircraft.client.render.entity.renderer.utils.ModelPartRenderHandler;
import immersive_aircraft.entity.AircraftEntity;

import net.minecraft.class_2960;
import net.minecraft.class_5617;
import net.weltatra.warfare_wings.WarfareWings;
import net.weltatra.warfare_wings.entity.G10N2Scheme2Entity;

public class G10N2Scheme2EntityRenderer extends AircraftEntityRenderer<G10N2Scheme2Entity> {
    /**
     * Resolved once when the class loads, so all instances hand back this same object.
     */
    private final static class_2960 ID = WarfareWings.locate("g10n2_scheme2");
    @Override
    protected class_2960 getModelId() {
        return ID;
    }
    public G10N2Scheme2EntityRenderer(class_5617.class_5618 context) {
        super(context);
    }
    /**
     * Both lambdas forward every handler argument to renderDyed unchanged. The only difference is
     * the first trailing boolean, set to true for dyed_body_highlights.
     */
    private final ModelPartRenderHandler<G10N2Scheme2Entity> model = new ModelPartRenderHandler<G10N2Scheme2Entity>()
            .add("dyed_body",
                    (model, object, vertexConsumerProvider, entity, matrixStack, packedLight, time, renderer) -> renderDyed(model, object, vertexConsumerProvider, entity, matrixStack, packedLight, time, false, false)
            )
            .add("dyed_body_highlights",
                    (model, object, vertexConsumerProvider, entity, matrixStack, packedLight, time, renderer) -> renderDyed(model, object, vertexConsumerProvider, entity, matrixStack, packedLight, time, true, false)
            );


    /**
     * The argument goes unused, so a single handler is reused for every entity.
     */
    @Override
    protected ModelPartRenderHandler<G10N2Scheme2Entity> getModel(AircraftEntity entity) {
        return model;
    }
}

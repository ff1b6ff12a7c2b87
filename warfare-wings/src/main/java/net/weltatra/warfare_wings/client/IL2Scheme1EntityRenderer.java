/*
 * Connects the il2_scheme1 aircraft to AircraftEntityRenderer by handing it a constant model
 * identifier and a part handler. The handler sends dyed_body and dyed_body_highlights to
 * renderDyed; the two calls match except that the highlights call sets the first boolean to true.
 */
package net.weltatra.warfare_wings.client;

import immersive_aircraft.client.render.entity.renderer.AircraftEntityRenderer;
import immersive_aircraft.client.render.entity.renderer.utils.ModelPartRenderHandler;
import immersive_aircraft.entity.AircraftEntity;

import net.minecraft.class_2960;
import net.minecraft.class_5617;
import net.weltatra.warfare_wings.WarfareWings;
import net.weltatra.warfare_wings.entity.IL2Scheme1Entity;

public class IL2Scheme1EntityRenderer extends AircraftEntityRenderer<IL2Scheme1Entity> {
    private static final class_2960 ID = WarfareWings.locate("il2_scheme1");
    /**
     * Built per instance once the superclass constructor returns; each chained add call pairs a
     * part name with its lambda.
     */
    private final ModelPartRenderHandler<IL2Scheme1Entity> model = new ModelPartRenderHandler<IL2Scheme1Entity>().add("dyed_body", (model, object, vertexConsumerProvider, aircraft, matrixStack, light, time, modelPartRenderer) -> {
        renderDyed(model, object, vertexConsumerProvider, aircraft, matrixStack, light, time, false, false);
    }).add("dyed_body_highlights", (model, object, vertexConsumerProvider, aircraft, matrixStack, light, time, modelPartRenderer) -> {
        renderDyed(model, object, vertexConsumerProvider, aircraft, matrixStack, light, time, true, false);
    });

    @Override
    protected class_2960 getModelId() {
        return ID;
    }

    public IL2Scheme1EntityRenderer(class_5617.class_5618 context) {
        super(context);
    }

    @Override
    protected ModelPartRenderHandler<IL2Scheme1Entity> getModel(AircraftEntity aircraft) {
        // Same handler for every aircraft; the argument is not read.
        return model;
    }
}

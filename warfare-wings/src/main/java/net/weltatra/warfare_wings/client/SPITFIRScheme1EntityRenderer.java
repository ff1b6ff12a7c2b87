/*
 * Supplies AircraftEntityRenderer with a model id and a part handler for SPITFIREScheme1Entity.
 * The id comes from WarfareWings.locate("spitfire_scheme1"). The handler sends the parts named
 * "dyed_body" and "dyed_body_highlights" to renderDyed, so those two parts are drawn with the dye
 * treatment. No other part names get an entry here.
 */
package net.weltatra.warfare_wings.client;

import immersive_aircraft.client.render.entity.renderer.AircraftEntityRenderer;
import immersive_aircraft.client.render.entity.renderer.utils.ModelPartRenderHandler;
import immersive_aircraft.entity.AircraftEntity;

import net.minecraft.class_2960;
import net.minecraft.class_5617;
import net.weltatra.warfare_wings.WarfareWings;
import net.weltatra.warfare_wings.entity.SPITFIREScheme1Entity;

public class SPITFIRScheme1EntityRenderer extends AircraftEntityRenderer<SPITFIREScheme1Entity> {
    private static final class_2960 ID = WarfareWings.locate("spitfire_scheme1");

    @Override
    protected class_2960 getModelId() {
        return ID;
    }

    /**
     * Built once per renderer instance and shared by every entity this renderer draws. The two
     * entries differ only in the first boolean passed to renderDyed, which is true for the
     * highlights part and false for the body.
     */
    private final ModelPartRenderHandler<SPITFIREScheme1Entity> model = new ModelPartRenderHandler<SPITFIREScheme1Entity>()
            .add("dyed_body", (model, object, vertexConsumerProvider, entity, matrixStack, light, time, modelPartRenderer) -> {
                renderDyed(model, object, vertexConsumerProvider, entity, matrixStack, light, time, false, false);
            }).add("dyed_body_highlights", (model, object, vertexConsumerProvider, entity, matrixStack, light, time, modelPartRenderer) -> {
                renderDyed(model, object, vertexConsumerProvider, entity, matrixStack, light, time, true, false);
            });

    public SPITFIRScheme1EntityRenderer(class_5617.class_5618 context) {
        super(context);
    }

    @Override
    protected ModelPartRenderHandler<SPITFIREScheme1Entity> getModel(AircraftEntity entity) {
        // The entity argument is ignored, so every aircraft drawn here uses the single handler
        // built above.
        return model;
    }
}

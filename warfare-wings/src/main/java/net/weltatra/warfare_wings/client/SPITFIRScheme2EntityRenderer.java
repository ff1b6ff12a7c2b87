/*
 * Supplies AircraftEntityRenderer with a model id and a part handler for SPITFIREScheme2Entity.
 * The id comes from WarfareWings.locate("spitfire_scheme2"). The handler sends the parts named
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
import net.weltatra.warfare_wings.entity.SPITFIREScheme2Entity;

public class SPITFIRScheme2EntityRenderer extends AircraftEntityRenderer<SPITFIREScheme2Entity> {
    private static final class_2960 ID = WarfareWings.locate("spitfire_scheme2");

    @Override
    protected class_2960 getModelId() {
        return ID;
    }

    /**
     * Built once per renderer instance and shared by every entity this renderer draws. The two
     * entries differ only in the first boolean passed to renderDyed, which is true for the
     * highlights part and false for the body.
     */
    private final ModelPartRenderHandler<SPITFIREScheme2Entity> model = new ModelPartRenderHandler<SPITFIREScheme2Entity>()
            .add("dyed_body", (model, object, vertexConsumerProvider, entity, matrixStack, light, time, modelPartRenderer) -> {
                renderDyed(model, object, vertexConsumerProvider, entity, matrixStack, light, time, false, false);
            }).add("dyed_body_highlights", (model, object, vertexConsumerProvider, entity, matrixStack, light, time, modelPartRenderer) -> {
                renderDyed(model, object, vertexConsumerProvider, entity, matrixStack, light, time, true, false);
            });

    public SPITFIRScheme2EntityRenderer(class_5617.class_5618 context) {
        super(context);
    }

    @Override
    protected ModelPartRenderHandler<SPITFIREScheme2Entity> getModel(AircraftEntity entity) {
        // The entity argument is ignored, so every aircraft drawn here uses the single handler
        // built above.
        return model;
    }
}

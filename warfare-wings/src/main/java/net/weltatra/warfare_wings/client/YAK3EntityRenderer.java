/*
 * Renders the YAK3 aircraft from the model id that WarfareWings.locate("yak3") builds. A part
 * handler sends the two dyed body parts through renderDyed.
 */
package net.weltatra.warfare_wings.client;

import immersive_aircraft.client.render.entity.renderer.AircraftEntityRenderer;
import immersive_aircraft.client.render.entity.renderer.utils.ModelPartRenderHandler;
import immersive_aircraft.entity.AircraftEntity;

import net.minecraft.class_2960;
import net.minecraft.class_5617;
import net.weltatra.warfare_wings.WarfareWings;
import net.weltatra.warfare_wings.entity.YAK3Entity;

public class YAK3EntityRenderer extends AircraftEntityRenderer<YAK3Entity> {
    /**
     * Built once for the class and returned by every call to getModelId.
     */
    private static final class_2960 ID = WarfareWings.locate("yak3");

    @Override
    protected class_2960 getModelId() {
        return ID;
    }

    public YAK3EntityRenderer(class_5617.class_5618 context) {
        super(context);
    }

    /**
     * Both entries make the same renderDyed call and differ only in the first boolean, which is
     * true for dyed_body_highlights and false for dyed_body.
     */
    private final ModelPartRenderHandler<YAK3Entity> model = new ModelPartRenderHandler<YAK3Entity>()
            .add("dyed_body", (model, object, vertexConsumerProvider, that, matrixStack, light, tickDelta, modelPartRenderer) -> renderDyed(model, object, vertexConsumerProvider, that, matrixStack, light, tickDelta, false, false))
            .add("dyed_body_highlights", (model, object, vertexConsumerProvider, that, matrixStack, light, tickDelta, modelPartRenderer) -> renderDyed(model, object, vertexConsumerProvider, that, matrixStack, light, tickDelta, true, false));

    @Override
    protected ModelPartRenderHandler<YAK3Entity> getModel(AircraftEntity entity) {
        return model;
    }
}

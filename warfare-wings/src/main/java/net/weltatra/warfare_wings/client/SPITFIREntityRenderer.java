/*
 * Provides the renderer for SPITFIREntity on the AircraftEntityRenderer base from
 * immersive_aircraft. The base obtains the model id through getModelId and a handler table through
 * getModel. Two part names in that table both delegate to the inherited renderDyed.
 */
package net.weltatra.warfare_wings.client;

import immersive_aircraft.client.render.entity.renderer.AircraftEntityRenderer;
import immersive_aircraft.client.render.entity.renderer.utils.ModelPartRenderHandler;
import immersive_aircraft.entity.AircraftEntity;

import net.minecraft.class_2960;
import net.minecraft.class_5617;
import net.weltatra.warfare_wings.WarfareWings;
import net.weltatra.warfare_wings.entity.SPITFIREntity;

public class SPITFIREntityRenderer extends AircraftEntityRenderer<SPITFIREntity> {
    /**
     * Built from "spitfire" with WarfareWings.locate. Being static, it is identical across all
     * instances.
     */
    private static final class_2960 ID = WarfareWings.locate("spitfire");
    /**
     * Each add returns the handler, so both entries land in one object. The body passes false and
     * the highlights pass true as renderDyed's first flag.
     */
    private final ModelPartRenderHandler<SPITFIREntity> model = new ModelPartRenderHandler<SPITFIREntity>().add("dyed_body", (model, object, vertexConsumerProvider, aircraft, matrixStack, light, time, modelPartRenderer) -> {
        renderDyed(model, object, vertexConsumerProvider, aircraft, matrixStack, light, time, false, false);
    }).add("dyed_body_highlights", (model, object, vertexConsumerProvider, aircraft, matrixStack, light, time, modelPartRenderer) -> {
        renderDyed(model, object, vertexConsumerProvider, aircraft, matrixStack, light, time, true, false);
    });

    @Override
    protected class_2960 getModelId() {
        return ID;
    }

    public SPITFIREntityRenderer(class_5617.class_5618 context) {
        super(context);
    }

    @Override
    protected ModelPartRenderHandler<SPITFIREntity> getModel(AircraftEntity aircraft) {
        return model;
    }
}

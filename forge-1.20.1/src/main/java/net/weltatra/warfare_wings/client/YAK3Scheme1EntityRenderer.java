/*
 * Supplies the client renderer for YAK3Entity using the model resource "yak3_scheme1". One shared
 * part handler recolours the parts "dyed_body" and "dyed_body_highlights" through renderDyed.
 * getModel hands that handler to the base renderer for every entity it draws.
 */
package net.weltatra.warfare_wings.client;

import immersive_aircraft.client.render.entity.renderer.AircraftEntityRenderer;
import immersive_aircraft.client.render.entity.renderer.utils.ModelPartRenderHandler;
import immersive_aircraft.entity.AircraftEntity;

import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.resources.ResourceLocation;
import net.weltatra.warfare_wings.WarfareWings;
import net.weltatra.warfare_wings.entity.YAK3Entity;

public class YAK3Scheme1EntityRenderer extends AircraftEntityRenderer<YAK3Entity> {
    /**
     * Built once per class. It is the only value that differs between the three YAK3 scheme
     * renderers.
     */
    private static final ResourceLocation ID = WarfareWings.locate("yak3_scheme1");

    @Override
    protected ResourceLocation getModelId() {
        return ID;
    }

    /**
     * The two parts differ only in the first boolean passed to renderDyed: false for "dyed_body"
     * and true for "dyed_body_highlights". The last boolean is false for both. Each lambda casts
     * the generic entity to YAK3Entity before passing it on.
     */
    private final ModelPartRenderHandler<YAK3Entity> model = new ModelPartRenderHandler<YAK3Entity>()
            .add("dyed_body", (model, object, vertexConsumerProvider, entity, matrixStack, light, time, modelPartRenderer) -> renderDyed(model, object, vertexConsumerProvider, (YAK3Entity) entity, matrixStack, light, time, false, false))
            .add("dyed_body_highlights", (model, object, vertexConsumerProvider, entity, matrixStack, light, time, modelPartRenderer) -> renderDyed(model, object, vertexConsumerProvider, (YAK3Entity) entity, matrixStack, light, time, true, false));

    public YAK3Scheme1EntityRenderer(EntityRendererProvider.Context context) {
        super(context);
    }

    @Override
    protected ModelPartRenderHandler<YAK3Entity> getModel(AircraftEntity entity) {
        return model;
    }
}

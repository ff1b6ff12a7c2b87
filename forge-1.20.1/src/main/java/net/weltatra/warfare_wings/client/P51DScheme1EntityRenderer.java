/*
 * Renders the P51DEntity aircraft through the immersive_aircraft base renderer, using the model
 * keyed "p51d_scheme1". The two overridden hooks each return a fixed value built once, so every
 * P51DEntity this renderer instance draws gets the same model and the same part handlers.
 */
package net.weltatra.warfare_wings.client;

import com.mojang.blaze3d.vertex.PoseStack;

import immersive_aircraft.client.render.entity.renderer.AircraftEntityRenderer;
import immersive_aircraft.client.render.entity.renderer.utils.ModelPartRenderHandler;
import immersive_aircraft.entity.AircraftEntity;
import immersive_aircraft.resources.bbmodel.BBModel;
import immersive_aircraft.resources.bbmodel.BBObject;

import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.resources.ResourceLocation;
import net.weltatra.warfare_wings.WarfareWings;
import net.weltatra.warfare_wings.entity.P51DEntity;

public class P51DScheme1EntityRenderer extends AircraftEntityRenderer<P51DEntity> {
    /**
     * Resolved once per class through WarfareWings.locate; the path must match the model resource
     * name exactly.
     */
    private static final ResourceLocation ID = WarfareWings.locate("p51d_scheme1");

    @Override
    protected ResourceLocation getModelId() {
        return ID;
    }

    public P51DScheme1EntityRenderer(EntityRendererProvider.Context context) {
        super(context);
    }

    /**
     * Maps two model part names to the base renderDyed. The entries differ only in the first
     * boolean: false for dyed_body, true for dyed_body_highlights. The second boolean is false for
     * both, and the handler argument goes unused. Field initialisers run after super(context)
     * returns, so this is null until construction finishes.
     */
    private final ModelPartRenderHandler<P51DEntity> model = new ModelPartRenderHandler<P51DEntity>()
            .add("dyed_body", (BBModel model, BBObject object, MultiBufferSource vertexConsumerProvider, P51DEntity entity, PoseStack matrixStack, int light, float time, ModelPartRenderHandler<P51DEntity> modelPartRenderer) -> renderDyed(model, object, vertexConsumerProvider, entity, matrixStack, light, time, false, false))
            .add("dyed_body_highlights", (BBModel model, BBObject object, MultiBufferSource vertexConsumerProvider, P51DEntity entity, PoseStack matrixStack, int light, float time, ModelPartRenderHandler<P51DEntity> modelPartRenderer) -> renderDyed(model, object, vertexConsumerProvider, entity, matrixStack, light, time, true, false));

    /**
     * The entity argument is ignored, so any aircraft passed in gets this one shared handler.
     */
    @Override
    protected ModelPartRenderHandler<P51DEntity> getModel(AircraftEntity entity) {
        return model;
    }
}

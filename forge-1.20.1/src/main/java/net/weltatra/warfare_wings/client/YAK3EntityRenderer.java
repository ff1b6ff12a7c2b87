/*
 * Renders YAK3Entity with the "yak3" model through the base aircraft renderer. getModelId returns
 * a class constant, and getModel returns a handler table built once per instance. That table sends
 * dyed_body and dyed_body_highlights to renderDyed, so every Yak-3 drawn by this renderer shares
 * both.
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
import net.weltatra.warfare_wings.entity.YAK3Entity;

public class YAK3EntityRenderer extends AircraftEntityRenderer<YAK3Entity> {
    /**
     * Created once by WarfareWings.locate; "yak3" must match the model resource name.
     */
    private static final ResourceLocation ID = WarfareWings.locate("yak3");

    @Override
    protected ResourceLocation getModelId() {
        return ID;
    }

    public YAK3EntityRenderer(EntityRendererProvider.Context context) {
        super(context);
    }

    /**
     * Both entries call renderDyed with the same arguments except the first flag: false for
     * dyed_body, true for dyed_body_highlights. The final flag is false for both, and the handler
     * parameter is unused. It is assigned after super(context) has returned.
     */
    private final ModelPartRenderHandler<YAK3Entity> model = new ModelPartRenderHandler<YAK3Entity>()
            .add("dyed_body", (BBModel model, BBObject object, MultiBufferSource vertexConsumerProvider, YAK3Entity entity, PoseStack matrixStack, int light, float time, ModelPartRenderHandler<YAK3Entity> modelPartRenderer) -> renderDyed(model, object, vertexConsumerProvider, entity, matrixStack, light, time, false, false))
            .add("dyed_body_highlights", (BBModel model, BBObject object, MultiBufferSource vertexConsumerProvider, YAK3Entity entity, PoseStack matrixStack, int light, float time, ModelPartRenderHandler<YAK3Entity> modelPartRenderer) -> renderDyed(model, object, vertexConsumerProvider, entity, matrixStack, light, time, true, false));

    /**
     * The entity parameter is ignored; every call gets this single handler.
     */
    @Override
    protected ModelPartRenderHandler<YAK3Entity> getModel(AircraftEntity entity) {
        return model;
    }
}

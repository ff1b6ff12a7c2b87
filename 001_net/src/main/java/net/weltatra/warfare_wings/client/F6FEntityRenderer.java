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
import net.weltatra.warfare_wings.entity.F6FEntity;

public class F6FEntityRenderer extends AircraftEntityRenderer<F6FEntity> {
    private static final ResourceLocation ID = WarfareWings.locate("f6f");

    private final ModelPartRenderHandler<F6FEntity> model = new ModelPartRenderHandler<F6FEntity>()
            .add("dyed_body", (BBModel model, BBObject group, MultiBufferSource vertexConsumerProvider, F6FEntity aircraft, PoseStack matrices, int light, float tickDelta, ModelPartRenderHandler<F6FEntity> object) ->
                    renderDyed(model, group, vertexConsumerProvider, aircraft, matrices, light, tickDelta, false, false))
            .add("dyed_body_highlights", (BBModel model, BBObject group, MultiBufferSource vertexConsumerProvider, F6FEntity aircraft, PoseStack matrices, int light, float tickDelta, ModelPartRenderHandler<F6FEntity> object) ->
                    renderDyed(model, group, vertexConsumerProvider, aircraft, matrices, light, tickDelta, true, false));

    @Override
    protected ResourceLocation getModelId() {
        return ID;
    }

    public F6FEntityRenderer(EntityRendererProvider.Context context) {
        super(context);
    }

    @Override
    protected ModelPartRenderHandler<F6FEntity> getModel(AircraftEntity aircraft) {
        return this.model;
    }
}

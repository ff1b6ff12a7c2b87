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
import net.weltatra.warfare_wings.entity.BF109Entity;

public class BF109EntityRenderer extends AircraftEntityRenderer<BF109Entity> {
    private static final ResourceLocation ID = WarfareWings.locate("bf109");

    private final ModelPartRenderHandler<BF109Entity> model = new ModelPartRenderHandler<BF109Entity>()
            .add("dyed_body", (BBModel model, BBObject group, MultiBufferSource vertexConsumerProvider, BF109Entity aircraft, PoseStack matrices, int light, float tickDelta, ModelPartRenderHandler<BF109Entity> object) ->
                    renderDyed(model, group, vertexConsumerProvider, aircraft, matrices, light, tickDelta, false, false))
            .add("dyed_body_highlights", (BBModel model, BBObject group, MultiBufferSource vertexConsumerProvider, BF109Entity aircraft, PoseStack matrices, int light, float tickDelta, ModelPartRenderHandler<BF109Entity> object) ->
                    renderDyed(model, group, vertexConsumerProvider, aircraft, matrices, light, tickDelta, true, false));

    @Override
    protected ResourceLocation getModelId() {
        return ID;
    }

    public BF109EntityRenderer(EntityRendererProvider.Context context) {
        super(context);
    }

    @Override
    protected ModelPartRenderHandler<BF109Entity> getModel(AircraftEntity aircraft) {
        return this.model;
    }
}

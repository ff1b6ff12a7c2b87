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
import net.weltatra.warfare_wings.entity.A6MEntity;

public class A6MScheme3EntityRenderer extends AircraftEntityRenderer<A6MEntity> {
    private static final ResourceLocation ID = WarfareWings.locate("a6m_scheme3");

    private final ModelPartRenderHandler<A6MEntity> model = new ModelPartRenderHandler<A6MEntity>()
            .add("dyed_body", (BBModel model, BBObject group, MultiBufferSource vertexConsumerProvider, A6MEntity aircraft, PoseStack matrices, int light, float tickDelta, ModelPartRenderHandler<A6MEntity> object) ->
                    renderDyed(model, group, vertexConsumerProvider, aircraft, matrices, light, tickDelta, false, false))
            .add("dyed_body_highlights", (BBModel model, BBObject group, MultiBufferSource vertexConsumerProvider, A6MEntity aircraft, PoseStack matrices, int light, float tickDelta, ModelPartRenderHandler<A6MEntity> object) ->
                    renderDyed(model, group, vertexConsumerProvider, aircraft, matrices, light, tickDelta, true, false));

    @Override
    protected ResourceLocation getModelId() {
        return ID;
    }

    public A6MScheme3EntityRenderer(EntityRendererProvider.Context context) {
        super(context);
    }

    @Override
    protected ModelPartRenderHandler<A6MEntity> getModel(AircraftEntity aircraft) {
        return this.model;
    }
}

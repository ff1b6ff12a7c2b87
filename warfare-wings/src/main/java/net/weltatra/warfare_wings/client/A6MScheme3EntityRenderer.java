/*
 * Supplies the immersive_aircraft base renderer with what it needs to draw an A6MScheme3Entity:
 * the model identifier made from the path a6m_scheme3, and one part handler that passes two named
 * model groups to renderDyed.
 */
package net.weltatra.warfare_wings.client;

import immersive_aircraft.client.render.entity.renderer.AircraftEntityRenderer;
import immersive_aircraft.client.render.entity.renderer.utils.ModelPartRenderHandler;
import immersive_aircraft.entity.AircraftEntity;
import immersive_aircraft.resources.bbmodel.BBModel;
import immersive_aircraft.resources.bbmodel.BBObject;

import net.minecraft.class_2960;
import net.minecraft.class_4587;
import net.minecraft.class_4597;
import net.minecraft.class_5617;
import net.weltatra.warfare_wings.WarfareWings;
import net.weltatra.warfare_wings.entity.A6MScheme3Entity;

public class A6MScheme3EntityRenderer extends AircraftEntityRenderer<A6MScheme3Entity> {
    /**
     * Static, so every instance of this renderer shares one identifier, which getModelId returns
     * unchanged.
     */
    private static final class_2960 ID = WarfareWings.locate("a6m_scheme3");

    /**
     * Built once per renderer instance. Inside each lambda, model is the BBModel argument, not
     * this field. The two entries differ only in the first flag given to renderDyed: false for
     * dyed_body and true for dyed_body_highlights, while the last flag is false in both.
     */
    private final ModelPartRenderHandler<A6MScheme3Entity> model = new ModelPartRenderHandler<A6MScheme3Entity>()
            .add("dyed_body", (BBModel model, BBObject group, class_4597 vertexConsumerProvider, A6MScheme3Entity aircraft, class_4587 matrices, int light, float tickDelta, ModelPartRenderHandler<A6MScheme3Entity> modelPartRenderer) ->
                    renderDyed(model, group, vertexConsumerProvider, aircraft, matrices, light, tickDelta, false, false))
            .add("dyed_body_highlights", (BBModel model, BBObject group, class_4597 vertexConsumerProvider, A6MScheme3Entity aircraft, class_4587 matrices, int light, float tickDelta, ModelPartRenderHandler<A6MScheme3Entity> modelPartRenderer) ->
                    renderDyed(model, group, vertexConsumerProvider, aircraft, matrices, light, tickDelta, true, false));

    @Override
    protected class_2960 getModelId() {
        return ID;
    }

    public A6MScheme3EntityRenderer(class_5617.class_5618 context) {
        super(context);
    }

    /**
     * The aircraft argument is not read, so every call returns the same handler built in the field
     * above.
     */
    @Override
    protected ModelPartRenderHandler<A6MScheme3Entity> getModel(AircraftEntity aircraft) {
        return this.model;
    }
}

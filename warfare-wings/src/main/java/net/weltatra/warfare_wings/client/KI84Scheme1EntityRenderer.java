/*
 * Maps one aircraft entity type to the model named "ki84_scheme1" and to a part handler for it,
 * which the parent renderer gets through getModelId and getModel. Parts named "dyed_body" and
 * "dyed_body_highlights" are drawn by the inherited renderDyed, and only its first boolean flag
 * tells them apart.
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
import net.weltatra.warfare_wings.entity.KI84Scheme1Entity;

public class KI84Scheme1EntityRenderer extends AircraftEntityRenderer<KI84Scheme1Entity> {
    /**
     * Class-wide constant made by WarfareWings.locate, so all instances share one value.
     */
    private static final class_2960 ID = WarfareWings.locate("ki84_scheme1");

    /**
     * Returns the constant unchanged on every call.
     */
    protected class_2960 getModelId() {return ID;}

    /**
     * One handler per renderer instance, set up while the instance is constructed; part names not
     * added here get no custom lambda from it.
     */
    private final ModelPartRenderHandler<KI84Scheme1Entity> model = new ModelPartRenderHandler<KI84Scheme1Entity>()
            .add("dyed_body", (BBModel model, BBObject object, class_4597 vertexConsumers, KI84Scheme1Entity entity, class_4587 matrices, int light, float delta, ModelPartRenderHandler<KI84Scheme1Entity> renderer) -> {
                // Forwards the arguments unchanged, except the handler argument, with both flags
                // false.
                this.renderDyed(model, object, vertexConsumers, entity, matrices, light, delta, false, false);
            })

            .add("dyed_body_highlights", (BBModel model, BBObject object, class_4597 vertexConsumers, KI84Scheme1Entity entity, class_4587 matrices, int light, float delta, ModelPartRenderHandler<KI84Scheme1Entity> renderer) -> {
                // Same forwarding as the base part, but the first flag is true.
                this.renderDyed(model, object, vertexConsumers, entity, matrices, light, delta, true, false);
            });

    public KI84Scheme1EntityRenderer(class_5617.class_5618 context) {
        super(context);
    }

    /**
     * The entity argument is not read, so every aircraft drawn by this renderer uses the same
     * handler.
     */
    protected ModelPartRenderHandler<KI84Scheme1Entity> getModel(AircraftEntity entity) { return model; }
}

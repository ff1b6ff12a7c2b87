/*
 * Ties one aircraft entity type to the model "mc202" and to a part handler, which the parent
 * renderer reads through getModelId and getModel. Parts named "dyed_body" and
 * "dyed_body_highlights" are drawn through the inherited renderDyed and differ only in its first
 * flag.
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
import net.weltatra.warfare_wings.entity.MC202Entity;

public class MC202EntityRenderer extends AircraftEntityRenderer<MC202Entity> {
    /**
     * Resolved once by WarfareWings.locate from a fixed name; shared by all instances.
     */
    private static final class_2960 ID = WarfareWings.locate("mc202");

    /**
     * Returns the same constant every time.
     */
    protected class_2960 getModelId() {return ID;}

    /**
     * Handler made while each instance is constructed; each add binds a part name to a lambda.
     */
    private final ModelPartRenderHandler<MC202Entity> model = new ModelPartRenderHandler<MC202Entity>()
            .add("dyed_body", (BBModel model, BBObject object, class_4597 vertexConsumers, MC202Entity entity, class_4587 matrices, int light, float delta, ModelPartRenderHandler<MC202Entity> renderer) -> {
                // Passes the arguments on unchanged, except the handler argument, with both flags
                // false.
                this.renderDyed(model, object, vertexConsumers, entity, matrices, light, delta, false, false);
            })

            .add("dyed_body_highlights", (BBModel model, BBObject object, class_4597 vertexConsumers, MC202Entity entity, class_4587 matrices, int light, float delta, ModelPartRenderHandler<MC202Entity> renderer) -> {
                // Matches the base part except that the first flag is true.
                this.renderDyed(model, object, vertexConsumers, entity, matrices, light, delta, true, false);
            });

    public MC202EntityRenderer(class_5617.class_5618 context) {
        super(context);
    }

    /**
     * Ignores its argument and returns the single stored handler.
     */
    protected ModelPartRenderHandler<MC202Entity> getModel(AircraftEntity entity) { return model; }
}

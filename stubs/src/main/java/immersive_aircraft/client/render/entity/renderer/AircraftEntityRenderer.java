package immersive_aircraft.client.render.entity.renderer;

import immersive_aircraft.client.render.entity.renderer.utils.BBModelRenderer;
import immersive_aircraft.client.render.entity.renderer.utils.ModelPartRenderHandler;
import immersive_aircraft.entity.AircraftEntity;
import immersive_aircraft.resources.BBModelLoader;
import immersive_aircraft.resources.bbmodel.BBModel;
import immersive_aircraft.resources.bbmodel.BBObject;

import net.minecraft.class_2960;
import net.minecraft.class_4587;
import net.minecraft.class_4597;
import net.minecraft.class_5617;
import net.minecraft.class_7833;
import net.minecraft.class_897;

// Stand-in for Immersive Aircraft's AircraftEntityRenderer: sets the aircraft's animation variables and draws
// its model, turned as the aircraft, when the model is loaded. Dyed parts take the aircraft's dye;
// highlights take it halfway to white.
public abstract class AircraftEntityRenderer<T extends AircraftEntity> extends class_897<T> {
    public AircraftEntityRenderer(class_5617.class_5618 context) {
        super(context);
    }

    protected abstract class_2960 getModelId();

    protected abstract ModelPartRenderHandler<T> getModel(AircraftEntity entity);

    @Override
    public void method_3936(T entity, float entityYaw, float partialTick, class_4587 matrixStack, class_4597 vertexConsumerProvider, int light) {
        BBModel model = BBModelLoader.MODELS.get(getModelId());
        if (model == null) return;
        entity.setAnimationVariables(partialTick);
        matrixStack.method_22903();
        matrixStack.method_22907(class_7833.field_40716.rotationDegrees(-entity.method_36454()));
        matrixStack.method_22907(class_7833.field_40714.rotationDegrees(entity.method_36455()));
        BBModelRenderer.renderModel(model, matrixStack, vertexConsumerProvider, light, partialTick, entity, getModel(entity), 1.0f, 1.0f, 1.0f, 1.0f);
        matrixStack.method_22909();
    }

    protected void renderDyed(BBModel model, BBObject object, class_4597 vertexConsumerProvider, T entity, class_4587 matrixStack, int light, float time, boolean highlight, boolean translucent) {
        int color = entity.getDyeColor();
        float mix = highlight ? 0.5f : 0.0f;
        float red = (color >> 16 & 255) / 255.0f, green = (color >> 8 & 255) / 255.0f, blue = (color & 255) / 255.0f;
        BBModelRenderer.renderObject(model, object, matrixStack, vertexConsumerProvider, light, time,
                red + (1 - red) * mix, green + (1 - green) * mix, blue + (1 - blue) * mix, translucent ? 0.5f : 1.0f);
    }

    @Override
    public class_2960 method_3931(T entity) {
        return class_2960.method_60655(getModelId().method_12836(), "textures/entity/" + getModelId().method_12832() + ".png");
    }
}

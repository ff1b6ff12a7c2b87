/*
 * Draws the bomb with the model stored under "ww_bomb_jpn" in the "immersive_aircraft" namespace
 * of BBModelLoader.MODELS. On each call, method_3936 opens with method_22903 and applies the nudge
 * and the rotations. It draws the model if it is present, closes with method_22909 and only then
 * calls the superclass.
 */
package net.weltatra.warfare_wings.client;

import immersive_aircraft.client.render.entity.renderer.utils.BBModelRenderer;
import immersive_aircraft.resources.BBModelLoader;
import immersive_aircraft.resources.bbmodel.BBModel;

import net.minecraft.class_2960;
import net.minecraft.class_4587;
import net.minecraft.class_4597;
import net.minecraft.class_5617;
import net.minecraft.class_7833;
import net.minecraft.class_897;
import net.weltatra.warfare_wings.entity.bullet.WWBombJPNEntity;

import org.jetbrains.annotations.NotNull;

/**
 * Renderer for the Japanese bomb entity.
 */
public class WWBombJPNRenderer extends class_897<WWBombJPNEntity> {

    public WWBombJPNRenderer(class_5617.class_5618 context) {
        super(context);
        this.field_4673 = 0.2f;
    }

    @Override
    public void method_3936(@NotNull WWBombJPNEntity entity, float entityYaw, float partialTicks, class_4587 matrixStack,
            @NotNull class_4597 buffer, int packedLight) {
        matrixStack.method_22903();
        
        // Nudge the model up 0.5 blocks
        matrixStack.method_22904(0, 0.5, 0); 
        
        // Rotate to the entity's yaw and pitch
        float yaw = entity.method_36454();
        float pitch = entity.method_36455();
        // Yaw is negated and is applied before pitch, so pitch tilts the model about its
        // already-turned frame. For example, a yaw of 90 turns the model by -90 degrees.
        matrixStack.method_22907(class_7833.field_40716.rotationDegrees(-yaw));
        matrixStack.method_22907(class_7833.field_40714.rotationDegrees(pitch));
        
        // Render the bomb model
        BBModel bombModel = BBModelLoader.MODELS.get(class_2960.method_60655("immersive_aircraft", "ww_bomb_jpn"));
        if (bombModel != null) {
            BBModelRenderer.renderModel(bombModel, matrixStack, buffer, packedLight, partialTicks, null, null, 1f, 1f, 1f, 1f);
        }
        
        // Pairs with method_22903 above. It sits before the superclass call so that the nudge and
        // the rotations reach only the bomb model.
        matrixStack.method_22909();
        super.method_3936(entity, entityYaw, partialTicks, matrixStack, buffer, packedLight);
    }

    @Override
    public @NotNull class_2960 method_3931(@NotNull WWBombJPNEntity entity) {
        // Returns the same id for every entity, and the model draw above does not call this
        // method.
        return class_2960.method_60655("immersive_aircraft", "textures/entity/tiny_tnt.png"); 
    }
}

/*
 * Draws each bullet entity as one textured square turned toward the camera. The render method
 * scales the pose by the entity's own scale, lifts it, orients it, and sends four vertices through
 * the vertex helper into a single shared render type, then restores the pose before the superclass
 * draws.
 */
package net.weltatra.warfare_wings.client;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import com.mojang.math.Axis;

import immersive_aircraft.Main;

import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.resources.ResourceLocation;
import net.weltatra.warfare_wings.entity.bullet.WWBulletEntity;

import org.joml.Matrix3f;
import org.joml.Matrix4f;

public class WWBulletEntityRenderer<T extends WWBulletEntity> extends EntityRenderer<T> {
    /**
     * The texture and render type are built once and shared by every bullet, and the texture
     * lookup below returns this same location.
     */
    private static final ResourceLocation TEXTURE = Main.locate("textures/entity/bullet.png");
    private static final RenderType RENDER_TYPE = RenderType.m_110458_(TEXTURE);

    public WWBulletEntityRenderer(EntityRendererProvider.Context context) {
        super(context);
    }

    @Override
    public void m_7392_(T entity, float entityYaw, float partialTicks, PoseStack matrixStack, MultiBufferSource buffer, int packedLight) {
        // The pose is saved here and restored before the super call, so the scale and rotations
        // below do not carry into what the base renderer draws.
        matrixStack.m_85836_();
        float scale = entity.getScale();
        matrixStack.m_85841_(scale, scale, scale);
        // The lift comes after the scale and is scaled with it: at the default scale of 0.25 the
        // square's centre sits 0.125 blocks up.
        matrixStack.m_85837_(0, 0.5, 0);
        // Copying the camera orientation keeps the square facing the viewer, and the half turn
        // about Y flips it so its front faces the camera.
        matrixStack.m_252781_(this.f_114476_.m_253208_());
        matrixStack.m_252781_(Axis.f_252436_.m_252977_(180));
        PoseStack.Pose pose = matrixStack.m_85850_();
        Matrix4f matrix4f = pose.m_252922_();
        Matrix3f matrix3f = pose.m_252943_();
        VertexConsumer vertexConsumer = buffer.m_6299_(RENDER_TYPE);
        // The helper shifts these corners by half, giving a unit square centred on the origin; v
        // falls as y rises so the image stays upright.
        vertex(vertexConsumer, matrix4f, matrix3f, packedLight, 0, 0, 0, 1);
        vertex(vertexConsumer, matrix4f, matrix3f, packedLight, 1, 0, 1, 1);
        vertex(vertexConsumer, matrix4f, matrix3f, packedLight, 1, 1, 1, 0);
        vertex(vertexConsumer, matrix4f, matrix3f, packedLight, 0, 1, 0, 0);
        matrixStack.m_85849_();
        super.m_7392_(entity, entityYaw, partialTicks, matrixStack, buffer, packedLight);
    }

    private static void vertex(VertexConsumer vertexConsumer, Matrix4f matrix4f, Matrix3f matrix3f, int light, float x, float y, float u, float v) {
        // Each corner gets opaque white colour, no overlay tint, the passed light and an upward
        // normal turned by the pose's normal matrix.
        vertexConsumer.m_252986_(matrix4f, x - 0.5F, y - 0.5F, 0)
                .m_6122_(255, 255, 255, 255)
                .m_7421_(u, v)
                .m_86008_(OverlayTexture.f_118083_)
                .m_85969_(light)
                .m_252939_(matrix3f, 0, 1, 0)
                .m_5752_();
    }

    @Override
    public ResourceLocation m_5478_(T entity) {
        return TEXTURE;
    }
}

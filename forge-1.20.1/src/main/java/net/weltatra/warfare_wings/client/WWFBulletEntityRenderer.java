/*
 * Draws a WWFBulletEntity as one camera-facing square with the immersive_aircraft bullet texture.
 * m_7392_ scales and lifts the pose, turns it toward the camera and emits four corners through
 * vertex. It then closes the pose before calling the base renderer.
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
import net.weltatra.warfare_wings.entity.bullet.WWFBulletEntity;

import org.joml.Matrix3f;
import org.joml.Matrix4f;

public class WWFBulletEntityRenderer<T extends WWFBulletEntity> extends EntityRenderer<T> {
    private static final ResourceLocation TEXTURE = Main.locate("textures/entity/bullet.png");

    public WWFBulletEntityRenderer(EntityRendererProvider.Context context) {
        super(context);
    }

    /**
     * Built once from TEXTURE. Static fields initialise in textual order, so TEXTURE must stay
     * declared above this line.
     */
    private static final RenderType RENDER_TYPE = RenderType.m_110458_(TEXTURE);

    @Override
    public void m_7392_(T entity, float entityYaw, float partialTicks, PoseStack matrixStack, MultiBufferSource buffer, int packedLight) {
        matrixStack.m_85836_();
        float scale = entity.getScale();
        // Scaling comes before the 0.5 offset below, so the offset is in scaled units: with scale
        // 2, the quad's centre sits 1 block up and the quad is 2 blocks wide.
        matrixStack.m_85841_(scale, scale, scale);

        matrixStack.m_85837_(0, 0.5, 0);
        // Billboard the quad towards the camera
        matrixStack.m_252781_(f_114476_.m_253208_());
        matrixStack.m_252781_(Axis.f_252436_.m_252977_(180.0F));
        PoseStack.Pose entry = matrixStack.m_85850_();
        Matrix4f positionMatrix = entry.m_252922_();
        Matrix3f normalMatrix = entry.m_252943_();
        VertexConsumer vertices = buffer.m_6299_(RENDER_TYPE);

        // Corners go (0,0), (1,0), (1,1), (0,1) around the square. v runs against y, so y=0
        // samples v=1 and y=1 samples v=0.
        vertex(vertices, positionMatrix, normalMatrix, packedLight, 0.0F, 0, 0.0F, 1.0F);
        vertex(vertices, positionMatrix, normalMatrix, packedLight, 1.0F, 0, 1.0F, 1.0F);
        vertex(vertices, positionMatrix, normalMatrix, packedLight, 1.0F, 1, 1.0F, 0.0F);
        vertex(vertices, positionMatrix, normalMatrix, packedLight, 0.0F, 1, 0.0F, 0.0F);

        // Closes the pose opened at the top, so the base call below starts from the untransformed
        // stack.
        matrixStack.m_85849_();
        super.m_7392_(entity, entityYaw, partialTicks, matrixStack, buffer, packedLight);
    }

    private static void vertex(VertexConsumer vertices, Matrix4f positionMatrix, Matrix3f normalMatrix, int light, float x, float y, float u, float v) {
        // Subtracting 0.5 centres the unit square on the pose origin, so corner (1,1) lands at
        // (0.5, 0.5). Colour is opaque white and the normal (0,1,0) goes through normalMatrix.
        vertices.m_252986_(positionMatrix, x - 0.5F, y - 0.5F, 0.0F)
                .m_6122_(255, 255, 255, 255)
                .m_7421_(u, v)
                .m_86008_(OverlayTexture.f_118083_)
                .m_85969_(light)
                .m_252939_(normalMatrix, 0.0F, 1.0F, 0.0F)
                .m_5752_();
    }

    @Override
    public ResourceLocation m_5478_(T entity) {
        return TEXTURE;
    }
}

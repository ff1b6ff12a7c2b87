package net.minecraft;

// Stand-in for Minecraft's EntityRenderer: draws nothing of its own (the name tag is not rebuilt).
public abstract class class_897<T extends class_1297> {
    protected float field_4673;

    protected class_897(class_5617.class_5618 context) {
    }

    public void method_3936(T entity, float entityYaw, float partialTick, class_4587 poseStack, class_4597 buffer, int packedLight) {
    }

    public abstract class_2960 method_3931(T entity);
}

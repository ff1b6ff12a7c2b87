package net.minecraft;

// Stand-in for Minecraft's AbstractHurtingProjectile: flies straight, slowing by its inertia,
// and hands on the first block or entity on its way.
public abstract class class_1668 extends class_1676 {
    protected class_1668(class_1299<? extends class_1668> type, class_1937 level) {
        super(type, level);
    }

    @Override
    public void method_5773() {
        super.method_5773();
        class_243 from = method_19538();
        class_243 motion = method_18798();
        class_243 to = from.method_1031(motion.field_1352, motion.field_1351, motion.field_1350);
        class_239 hit = method_37908().clip(from, to);
        double nearest = hit == null ? Double.MAX_VALUE : hit.method_17784().method_1031(-from.field_1352, -from.field_1351, -from.field_1350).method_1027();
        for (class_1297 entity : method_37908().getEntities()) {
            if (entity == this || !method_26958(entity)) continue;
            var at = entity.method_5829().method_992(from, to);
            if (at.isPresent()) {
                double distance = at.get().method_1031(-from.field_1352, -from.field_1351, -from.field_1350).method_1027();
                if (distance < nearest) {
                    nearest = distance;
                    hit = new class_3966(entity, at.get());
                }
            }
        }
        if (hit != null) method_7488(hit);
        if (method_31481()) return;
        method_5814(to.field_1352, to.field_1351, to.field_1350);
        // Minecraft also adds the projectile's acceleration each tick; here the motion only
        // shrinks.
        method_18799(motion.method_1021(method_5799() ? 0.8 : 0.95));
    }
}

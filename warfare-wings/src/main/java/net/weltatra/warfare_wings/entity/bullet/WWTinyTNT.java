/*
 * Falling explosive that applies its own gravity and drag, moves, and on touching ground explodes
 * with power 4.5 and sprays particles; otherwise it counts down a fuse and vanishes when the fuse
 * runs out. The parent's method_5773 is never called, so this body is the whole per-tick behavior.
 */
package net.weltatra.warfare_wings.entity.bullet;

import net.minecraft.class_1297;
import net.minecraft.class_1299;
import net.minecraft.class_1313;
import net.minecraft.class_1541;
import net.minecraft.class_1937;
import net.minecraft.class_2398;

import org.jetbrains.annotations.Nullable;

public class WWTinyTNT extends class_1541 {
    public WWTinyTNT(class_1299<? extends class_1541> entityType, class_1937 world) {
        super(entityType, world);
    }

    @Override
    public void method_5773() {
        if (!this.method_5740()) {
            this.method_18799(this.method_18798().method_1031(0.0, -0.04, 0.0));
        }

        this.method_5784(class_1313.field_6308, this.method_18798());
        // A second component of −1 becomes −1.04 after gravity, moves, then becomes −1.0192 after
        // drag.
        this.method_18799(this.method_18798().method_1021(0.98));
        // Explodes as soon as it touches the ground
        if (this.method_24828()) {
            if (!this.method_37908().field_9236) {
                this.method_37908().method_8437(this, this.method_23317(), this.method_23318(), this.method_23321(), 4.5F, class_1937.class_7867.field_40891);
            }

            // Each of the 50 particles sits (r − 0.5) × 2 off centre on each axis, so r = 0.75
            // gives 0.5.
            if (this.method_37908().field_9236) {
                for (int i = 0; i < 50; i++)
                    this.method_37908().method_8406(class_2398.field_11236, this.method_23317() + (this.field_5974.method_43058() - 0.5) * 2.0, this.method_23318() + (this.field_5974.method_43058() - 0.5) * 2.0, this.method_23321() + (this.field_5974.method_43058() - 0.5) * 2.0, 0.0, 0.0, 0.0);
            }

            this.method_31472();
        } else {
            // A fuse of 1 drops to 0 and removes the entity on the same tick.
            int i = this.method_6969() - 1;
            this.method_6967(i);
            if (i <= 0) {
                this.method_31472();
            }
        }
    }
    @Nullable
    public class_1297 method_24921() {
        return super.method_6970();
    }
}

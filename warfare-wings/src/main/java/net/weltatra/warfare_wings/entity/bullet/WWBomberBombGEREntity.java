/*
 * A separate entity class with no behaviour beyond WWTinyTNT; its constructor hands type and world
 * straight up.
 */
package net.weltatra.warfare_wings.entity.bullet;

import net.minecraft.class_1299;
import net.minecraft.class_1541;
import net.minecraft.class_1937;

public class WWBomberBombGEREntity extends WWTinyTNT {
    public WWBomberBombGEREntity(class_1299<? extends class_1541> entityType, class_1937 world) {
        super(entityType, world);
    }
}

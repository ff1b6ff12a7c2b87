/*
 * A PrimedTnt subtype whose m_8119_ replaces the parent body without calling super. It applies its
 * own downward pull and 0.98 drag, detonates with power 4.5 as soon as m_20096_ is true, and
 * otherwise counts down the fuse.
 */
package net.weltatra.warfare_wings.entity.bullet;

import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MoverType;
import net.minecraft.world.entity.item.PrimedTnt;
import net.minecraft.world.level.Level;

public class WWTinyTNT extends PrimedTnt {
    public WWTinyTNT(EntityType<? extends PrimedTnt> entityType, Level level) {
        super(entityType, level);
    }

    public void m_8119_() {
        if (!this.m_20068_()) {
            this.m_20256_(this.m_20184_().m_82520_(0.0, -0.04, 0.0));
        }

        this.m_6478_(MoverType.SELF, this.m_20184_());
        // Drag comes after the move, so a downward speed of 1.0 becomes 0.98 before the next call
        // adds 0.04 more.
        this.m_20256_(this.m_20184_().m_82490_(0.98));
        // Explodes on landing; otherwise it just disappears when the fuse runs out
        if (this.m_20096_()) {
            if (!this.m_9236_().f_46443_) {
                this.m_9236_().m_254849_(this, this.m_20185_(), this.m_20186_(), this.m_20189_(), 4.5F, Level.ExplosionInteraction.TNT);
            }
            if (this.m_9236_().f_46443_) {
                for (int i = 0; i < 50; i++) {
                    // Each offset is (m_188500_() - 0.5) * 2, so a draw of 0.75 shifts the
                    // particle by +0.5. The 50 particles scatter within about one block of the
                    // position.
                    this.m_9236_().m_7106_(ParticleTypes.f_123813_, this.m_20185_() + (f_19796_.m_188500_() - 0.5) * 2, this.m_20186_() + (f_19796_.m_188500_() - 0.5) * 2, this.m_20189_() + (f_19796_.m_188500_() - 0.5) * 2, 0, 0, 0);
                }
            }
            // Removal runs whatever the f_46443_ flag, so the landing branch runs once per
            // instance.
            this.m_146870_();

        } else {
            // When the fuse value decremented here reaches 0 or less, the entity is removed
            // without any explosion.
            int i = this.m_32100_() - 1;
            this.m_32085_(i);
            if (i <= 0) {
                this.m_146870_();
            }

        }
    }
}

/*
 * Defines a projectile that damages an entity it hits if m_5603_ allows it. It is removed on
 * impact when f_46443_ is false, refuses all damage to itself, and removes itself once
 * m_20184_().m_82556_() drops below 0.1. Damage and scale can be changed through setters, and
 * scale also multiplies the distance limit in m_6783_.
 */
package net.weltatra.warfare_wings.entity.bullet;

import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.projectile.AbstractHurtingProjectile;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.EntityHitResult;
import net.minecraft.world.phys.HitResult;

public class WWFBulletEntity extends AbstractHurtingProjectile {
    private float scale = 0.25f;
    private float damage = 20.0f;

    public WWFBulletEntity(EntityType<? extends WWFBulletEntity> entityType, Level level) {
        super(entityType, level);
    }

    public float getScale() {
        return scale;
    }

    public void setScale(float scale) {
        this.scale = scale;
    }

    public float getDamage() {
        return damage;
    }

    public void setDamage(float damage) {
        this.damage = damage;
    }

    protected void m_5790_(EntityHitResult result) {
        // Damage is dealt only when m_5603_ accepts the target. The damage source is built from
        // this projectile and its m_19749_ entity.
        if (this.m_5603_(result.m_82443_())) {
            result.m_82443_().m_6469_(this.m_9236_().m_269111_().m_269390_(this, m_19749_()), damage);
        }
    }

    @Override
    protected void m_6532_(HitResult hitResult) {
        super.m_6532_(hitResult);
        if (!this.m_9236_().f_46443_) {
            this.m_146870_();
        }

    }

    @Override
    public boolean m_6087_() {
        return false;
    }

    @Override
    public boolean m_6469_(DamageSource damageSource, float damage) {
        // Always false, so incoming damage never affects the projectile.
        return false;
    }

    public boolean m_6783_(double distance) {
        double d = this.m_20191_().m_82309_() * 10.0;
        if (Double.isNaN(d)) {
            d = 10.0;
        }

        // d *= 64 runs before the multiply, so both factors use the new d. For example, m_82309_()
        // of 1 gives d = 10, then 640, and a limit of 640 * 640 * 0.25 = 102400.
        return distance < (d *= 64.0) * d * scale;
    }

    protected boolean m_5603_(Entity entity) {
        if (!entity.m_5833_() && entity.m_6084_() && entity.m_6087_()) {
            Entity entity2 = this.m_19749_();
            // With no m_19749_ entity, any entity passing the three checks is hit. Otherwise the
            // result of m_20365_ against that entity decides.
            return entity2 == null || !entity2.m_20365_(entity);
        } else {
            return false;
        }
    }

    @Override
    public void m_8119_() {
        super.m_8119_();
        // Remove bullets that have slowed down too much
        if (this.m_20184_().m_82556_() < 0.1) {
            this.m_146870_();
        }
    }
}

/*
 * A projectile that damages what it strikes, explodes with ExplosionInteraction.NONE, carries a
 * scale the renderer reads, and cannot be targeted or damaged itself. Impacts pass through the hit
 * handler, whose superclass call routes entity hits to the entity-hit handler; the bullet is then
 * removed on the server. The tick also ends it on touching ground or slowing down.
 */
package net.weltatra.warfare_wings.entity.bullet;

import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.projectile.AbstractHurtingProjectile;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.EntityHitResult;
import net.minecraft.world.phys.HitResult;

public class WWBulletEntity extends AbstractHurtingProjectile {
    private float scale = 0.25f;
    private float damage = 5.0F; // Damage value
    private float explosionPower = 10.5F; // Explosion power

    public WWBulletEntity(EntityType<? extends WWBulletEntity> entityType, Level level) {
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

    @Override
    protected void m_5790_(EntityHitResult entityHitResult) {
        if (this.m_5603_(entityHitResult.m_82443_())) {
            // Damage only reaches targets that pass the hit filter below, but the explosion
            // happens either way.
            entityHitResult.m_82443_().m_6469_(m_9236_().m_269111_().m_269390_(this, this.m_19749_()), this.damage);
        }
        this.explode();
    }

    @Override
    protected void m_6532_(HitResult hitResult) {
        super.m_6532_(hitResult);
        if (!this.m_9236_().f_46443_) {
            // Entity hits have already exploded in the handler above, so only other hits explode
            // here, giving one explosion per impact.
            if (!(hitResult instanceof EntityHitResult)) this.explode();
            this.m_146870_();
        }
    }

    private void explode() {
        this.m_9236_().m_254849_(this, this.m_20185_(), this.m_20186_(), this.m_20189_(), this.explosionPower, Level.ExplosionInteraction.NONE);
    }

    /**
     * Not being pickable makes the hit filter reject other bullets as targets, and the hurt
     * override refuses all damage.
     */
    @Override
    public boolean m_6087_() {
        return false;
    }

    @Override
    public boolean m_6469_(DamageSource damageSource, float f) {
        return false;
    }

    @Override
    public boolean m_6783_(double d) {
        double size = this.m_20191_().m_82309_() * 10.0;
        // With a NaN size the fallback gives 10 × 64 = 640, and 640 × 640 × 0.25 = 102400 squared,
        // so a default-scale bullet draws out to 320 blocks.
        if (Double.isNaN(size)) size = 10.0;
        // Render distance grows with the bullet's scale
        return d < (size *= 64.0) * size * this.scale;
    }

    @Override
    protected boolean m_5603_(Entity entity) {
        if (!entity.m_5833_() && entity.m_6084_() && entity.m_6087_()) {
            Entity owner = this.m_19749_();
            // The owner and anything sharing the owner's root vehicle, including that vehicle
            // itself, are skipped, so shots pass through the firing aircraft and its riders.
            return owner == null || !owner.m_20365_(entity);
        }
        return false;
    }

    @Override
    public void m_8119_() {
        super.m_8119_();
        if (this.m_20096_()) {
            this.m_146870_();
            this.explode();
        }
        // A squared speed under 0.1 is about 0.316 blocks per tick; such a slow bullet is removed
        // without exploding.
        if (this.m_20184_().m_82556_() < 0.1) {
            this.m_146870_();
        }
    }
}

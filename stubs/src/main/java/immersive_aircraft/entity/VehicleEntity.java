package immersive_aircraft.entity;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.class_1282;
import net.minecraft.class_1297;
import net.minecraft.class_1299;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1937;

import org.joml.Matrix3f;
import org.joml.Matrix4f;
import org.joml.Vector3f;
import org.joml.Vector4f;

// Stand-in for Immersive Aircraft's VehicleEntity: an inventory, transforms from position and rotation,
// and health; when it runs out the vehicle breaks and drops its item. Flight physics are not rebuilt.
public abstract class VehicleEntity extends class_1297 {
    private final List<class_1799> inventory = new ArrayList<>();
    private float health = 20;
    private int dyeColor = 0xFFFFFF;

    public VehicleEntity(class_1299<? extends VehicleEntity> type, class_1937 world) {
        super(type, world);
    }

    public abstract class_1792 asItem();

    public List<class_1799> getInventory() {
        return inventory;
    }

    public float getHealth() {
        return health;
    }

    public int getDyeColor() {
        return dyeColor;
    }

    public void setDyeColor(int dyeColor) {
        this.dyeColor = dyeColor;
    }

    public Matrix4f getVehicleTransform() {
        return new Matrix4f()
                .translate((float) method_23317(), (float) method_23318(), (float) method_23321())
                .rotateY((float) Math.toRadians(-method_36454()))
                .rotateX((float) Math.toRadians(method_36455()));
    }

    public Matrix3f getVehicleNormalTransform() {
        return new Matrix3f(getVehicleTransform()).normal();
    }

    public static Vector4f transformPosition(Matrix4f transform, float x, float y, float z) {
        return new Vector4f(x, y, z, 1).mul(transform);
    }

    public static Vector3f transformVector(Matrix3f transform, float x, float y, float z) {
        return new Vector3f(x, y, z).mul(transform);
    }

    @Override
    public boolean method_5863() {
        return !method_31481();
    }

    @Override
    public boolean method_5643(class_1282 source, float amount) {
        if (method_37908().field_9236 || method_31481()) return false;
        health -= amount;
        if (health <= 0) {
            method_5775(new class_1799(asItem(), 1));
            method_31472();
        }
        return true;
    }
}

/*
 * Gives callers one fixed platform target name through a single static method.
 */
package architectury_inject_ManofManyPlanes1211_common_7f9878e9c777407eaebc8be13535df0a_dd30b8ac2fa5d05ab1c6b2cb8bdbe3f0f243c8962608f97a5550c9d90a0a9219man_of_many_planes1211DEVdevjar;

public final class PlatformMethods {
    /**
     * Always returns the same constant; nothing is checked at runtime.
     */
    public static String getCurrentTarget() {
        return "fabric";
    }
}

/*
 * Gives callers a fixed platform target name; it takes no input and never varies.
 */
package architectury_inject_ManofManyPlanes_common_0be816bd16484f4984761b85992088d7_6be142aa0ddd18da0fe138b5d16150c59756fd66003ea090ac2800aa0bfa9e73man_of_many_planes0201201devjar;

public final class PlatformMethods {
    public static String getCurrentTarget() {
        return "forge";
    }
}

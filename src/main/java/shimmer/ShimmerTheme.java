/*
 * A singleton carrying fixed shimmer settings. Its equals, hashCode and toString use only
 * constants and the two singletons, never any fields.
 */
package shimmer;

import v.v_2;

public final class ShimmerTheme {
    public static final ShimmerTheme INSTANCE = new ShimmerTheme();

    // All theme values are constants, so every comparison is between identical values.
    @Override
    public final boolean equals(Object other) {
        // Given the constant checks that follow, the method returns true for any ShimmerTheme and
        // false for anything else.
        if (this == other) {
            return true;
        }
        if (!(other instanceof ShimmerTheme)) {
            return false;
        }
        ShimmerDefaults shimmerEffectFactory = ShimmerDefaults.INSTANCE;
        if (!shimmerEffectFactory.equals(shimmerEffectFactory)) {
            return false;
        }
        if (Float.compare(0.1F, 0.1F) != 0) {
            return false;
        }
        if (Float.compare(1.0F, 1.0F) != 0) {
            return false;
        }
        ShimmerDirection direction = ShimmerDirection.INSTANCE;
        if (!direction.equals(direction)) {
            return false;
        }
        if (Float.compare(0.5F, 0.5F) != 0) {
            return false;
        }
        if (Float.compare(0.0F, 0.0F) != 0) {
            return false;
        }
        return Float.compare(40.0F, 40.0F) == 0;
    }

    @Override
    public final int hashCode() {
        // Every input is constant, so the hash is the same on each call. That is consistent with
        // equals treating all instances as equal.
        int result = v_2.a(ShimmerDefaults.INSTANCE.hashCode() * 31, 0.1F, 31);
        // The literal 1625082258 stands where the direction's hash is mixed in.
        int combined = v_2.a(v_2.a(((Float.hashCode(1.0F) + result) * 31 + 1625082258) * 31, 0.5F, 31), 0.0F, 31);
        return Float.hashCode(40.0F) + combined;
    }

    @Override
    public final String toString() {
        // The printed values must be kept in step with the constants in equals and hashCode by
        // hand.
        return "ShimmerTheme(shimmerEffectFactory=" + ShimmerDefaults.INSTANCE
                + ", alphaOfUnhighlightedArea=0.1, alphaOfHighlightedArea=1.0, direction=" + ShimmerDirection.INSTANCE
                + ", dropOff=0.5, intensity=0.0, tiltInDegree=40.0)";
    }
}

/*
 * A stateless singleton whose INSTANCE ShimmerTheme compares, hashes and prints.
 */
package shimmer;

public final class ShimmerDefaults {
    public static final ShimmerDefaults INSTANCE = new ShimmerDefaults();
}

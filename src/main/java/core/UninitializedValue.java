/*
 * Sentinel singleton that SafeLazy holds until a value is stored.
 */
package core;

public final class UninitializedValue {
    public static final UninitializedValue INSTANCE = new UninitializedValue();

}

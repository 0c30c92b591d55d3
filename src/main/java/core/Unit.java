/*
 * Singleton unit value whose toString gives kotlin.Unit.
 */
package core;

public final class Unit {
    public static final Unit INSTANCE = new Unit();

    @Override
    public final String toString() {
        return "kotlin.Unit";
    }
}

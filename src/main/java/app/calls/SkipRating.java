/*
 * Data-free CallEvent shared as one INSTANCE; equality is by identity.
 */
package app.calls;

public final class SkipRating implements CallEvent {
    public static final SkipRating INSTANCE = new SkipRating();
}

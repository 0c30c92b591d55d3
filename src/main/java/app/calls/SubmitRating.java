/*
 * Another data-free CallEvent with a single shared INSTANCE and identity equality.
 */
package app.calls;

public final class SubmitRating implements CallEvent {
    public static final SubmitRating INSTANCE = new SubmitRating();
}

/*
 * Event carrying a float rating, compared by value.
 */
package app.calls;

public final class RatingChanged implements CallEvent {
    public final float rating;
    public RatingChanged(float rating) { this.rating = rating; }
    @Override
    public final boolean equals(Object o) { if (this == o) return true; if (!(o instanceof RatingChanged)) return false; RatingChanged other = (RatingChanged) o; return Float.compare(this.rating, other.rating) == 0; }
    @Override
    public final int hashCode() { return Float.hashCode(rating); }
    @Override
    public final String toString() { return "RatingChanged(rating=" + rating + ")"; }
}

/*
 * Immutable event value carrying whether unread items should be shown when a filter is applied;
 * equality and hash depend only on that flag, so two events with the same flag compare equal and
 * hash alike.
 */
package app.filter;

public final class ApplyFilterClicked {
    public final boolean showUnread;

    public ApplyFilterClicked(boolean z) {
        this.showUnread = z;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ApplyFilterClicked)) {
            return false;
        }
        return this.showUnread == ((ApplyFilterClicked) obj).showUnread;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        return Boolean.hashCode(this.showUnread);
    }

    @Override // java.lang.Object
    public final String toString() {
        return "ApplyFilterClicked(showUnread=" + this.showUnread + ')';
    }
}

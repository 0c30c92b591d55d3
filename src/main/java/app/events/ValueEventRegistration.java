/*
 * Registration record identified by a query spec, an options holder and a path, with equality over
 * all three, so equal registrations find the same entry in an ActionCallback's registrations map.
 * unregister removes this exact object from its list under that map's lock, then from the list
 * stored under a registration built with Path.of(location.segments), and finally clears the
 * registry reference. The atomic cancelled flag lets the removal run at most once, even with
 * concurrent callers.
 */
package app.events;

import io.sentry.TaggedHolder;
import paths.Path;
import util.Checks;

import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

public final class ValueEventRegistration {
    public final QuerySpec path;
    public final Path location;
    public final TaggedHolder options;
    public final AtomicBoolean cancelled = new AtomicBoolean(false);
    /**
     * Feeds the consistency check in unregister: once this is true, the object must still be found
     * in its list.
     */
    public boolean notified = false;
    /**
     * Cleared by unregister after removal; when it is null, unregister only sets cancelled.
     */
    public ActionCallback registry;

    public ValueEventRegistration(QuerySpec querySpec, TaggedHolder taggedHolder, Path path) {
        this.path = querySpec;
        this.options = taggedHolder;
        this.location = path;
    }

    public final void unregister() {
        // Only the first call passes this check; later or concurrent calls return without touching
        // the map.
        if (this.cancelled.compareAndSet(false, true)) {
            ActionCallback actionCallback = this.registry;
            if (actionCallback != null) {
                synchronized (actionCallback.registrations) {
                    // The map lookup uses equals, but removal inside the list uses identity, so a
                    // merely equal registration stays listed.
                    List list = (List) actionCallback.registrations.get(this);
                    boolean z0 = false;
                    if (list != null) {
                        int i0 = 0;
                        while (true) {
                            if (i0 < list.size()) {
                                if (list.get(i0) == this) {
                                    list.remove(i0);
                                    z0 = true;
                                    break;
                                }
                                i0++;
                            } else {
                                break;
                            }
                        }
                        // An emptied list is removed so the map keeps no empty entries.
                        if (list.isEmpty()) {
                            actionCallback.registrations.remove(this);
                        }
                    }
                    // Checks.check receives whether this object was found and removed, or was
                    // never notified.
                    Checks.check(z0 || !this.notified);
                    // Skipped for an empty location; otherwise the same identity removal repeats
                    // under a key built from Path.of(location.segments).
                    if (!this.location.isEmpty()) {
                        Path pathOf = Path.of(this.location.segments);
                        ValueEventRegistration valueEventRegistration = new ValueEventRegistration(this.path, this.options, pathOf);
                        List<ValueEventRegistration> list2 = (List) actionCallback.registrations.get(valueEventRegistration);
                        if (list2 != null) {
                            for (int i = 0; i < list2.size(); i++) {
                                if (list2.get(i) == this) {
                                    list2.remove(i);
                                    break;
                                }
                            }
                            if (list2.isEmpty()) {
                                actionCallback.registrations.remove(valueEventRegistration);
                            }
                        }
                    }
                }
                this.registry = null;
            }
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof ValueEventRegistration) {
            ValueEventRegistration valueEventRegistration = (ValueEventRegistration) obj;
            if (valueEventRegistration.options.equals(this.options) && valueEventRegistration.path.equals(this.path) && valueEventRegistration.location.equals(this.location)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Works out to options*961 + path*31 + location, built from the same three fields as
        // equals, so equal registrations hash alike.
        return this.location.hashCode() + ((this.path.hashCode() + (this.options.hashCode() * 31)) * 31);
    }

    @Override
    public final String toString() {
        return "ValueEventRegistration";
    }
}

/*
 * Lazy value that runs its initializer on first read and publishes the result with
 * compare-and-set. Racing threads may each run the initializer, but every one of them receives the
 * first value stored.
 */
package core;

import java.io.Serializable;
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

import kotlin.jvm.functions.Function0;

public final class SafeLazy<T> implements Lazy<T>, Serializable {
    public volatile Function0<? extends T> initializer;
    // Named "b" because the updater below looks the field up by that name.
    public volatile Object b = UninitializedValue.INSTANCE;

    public static final AtomicReferenceFieldUpdater updater = AtomicReferenceFieldUpdater.newUpdater(SafeLazy.class, Object.class, "b");

    @Override public final boolean isInitialized() {
        return b != UninitializedValue.INSTANCE;
    }

    @SuppressWarnings("unchecked")
    @Override public final T getValue() {
        Object value = this.b;
        if (value != UninitializedValue.INSTANCE) {
            return (T) value;
        }

        Function0<? extends T> initializer = this.initializer;
        if (initializer != null) {
            // Runs without a lock, so concurrent first readers may each call it.
            T v = initializer.invoke();
            do {
                if (updater.compareAndSet(this, UninitializedValue.INSTANCE, v)) {
                    // Cleared only by the thread whose value was stored.
                    this.initializer = null;
                    return v;
                }
            } while (updater.get(this) == UninitializedValue.INSTANCE);
        }
        return (T) this.b;
    }

    @Override public final String toString() {
        // Does not trigger initialization; a value not yet computed prints the fixed message.
        return isInitialized() ? String.valueOf(getValue()) : "Lazy value not initialized yet.";
    }


}

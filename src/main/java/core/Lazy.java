/*
 * Read-only lazily produced value: check whether it is set, then read it.
 */
package core;

public interface Lazy<T> {
    public boolean isInitialized();
    public T getValue();
}

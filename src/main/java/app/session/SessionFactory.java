/*
 * Opens a Session for a given Address; its only method.
 */
package app.session;

public interface SessionFactory {
    Session open(Address address);
}

/*
 * Callback with one method, which receives a single Message2 through handle.
 */
package app.session;

public interface Callback2 {
    void handle(Message2 message);
}

/*
 * Callback2 that also accepts onMessage calls carrying two strings.
 */
package app.session;

public interface ClientListener extends Callback2 {
    void onMessage(String first, String second);
}

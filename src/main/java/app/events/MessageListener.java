/*
 * Callback contract with one method that receives an error as a String.
 */
package app.events;

public interface MessageListener {
    void onError(String error);
}

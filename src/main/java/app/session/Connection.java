/*
 * Callback2 that sends messages, text or integer codes to a ClientConnection, and can be closed.
 */
package app.session;

public interface Connection extends Callback2 {
    void sendMessage(ClientConnection client, Message2 message);
    void close();
    void sendText(ClientConnection client, String text);
    void sendCode(ClientConnection client, int code);
}

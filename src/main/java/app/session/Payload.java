/*
 * Contract for describing a payload and reporting its size, emptiness, timestamp and next event.
 */
package app.session;

public interface Payload {
    String describe();
    int size();
    Void nextEvent();
    boolean isEmpty2();
    long timestamp();
}

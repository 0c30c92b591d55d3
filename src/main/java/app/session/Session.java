/*
 * A Payload that can also be closed and reports a boxed Integer count.
 */
package app.session;

public interface Session extends Payload {
    void close();
    Integer count();
}

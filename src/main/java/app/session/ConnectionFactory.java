/*
 * Callback2 that also opens a Connection for a given Address.
 */
package app.session;

public interface ConnectionFactory extends Callback2 {
    Connection connect(Address address);
}

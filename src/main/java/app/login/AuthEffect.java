/*
 * Marker interface with no members; implementing it adds no behaviour.
 */
package app.login;

public interface AuthEffect {}

/*
 * Subtype of Callback2 that adds no methods of its own.
 */
package app.session;

public interface ServerListener extends Callback2 {}

/*
 * Subtype of Payload that adds no methods of its own.
 */
package app.session;

public interface ReadableChannel extends Payload {}

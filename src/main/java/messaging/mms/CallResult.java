/*
 * Marker interface with no members; InboundDirection implements it.
 */
package messaging.mms;

public interface CallResult {
}

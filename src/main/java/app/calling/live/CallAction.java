/*
 * Empty marker interface that declares no methods or constants.
 */
package app.calling.live;

public interface CallAction {
}

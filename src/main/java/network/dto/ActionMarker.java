/*
 * An empty marker interface that imposes nothing on its implementers.
 */
package network.dto;

public interface ActionMarker {
}

package network.dto;

/**
 * Marker type with no members; implementers only need to declare it.
 */
public interface AccessTarget {
}

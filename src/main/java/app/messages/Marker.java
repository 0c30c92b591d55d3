package app.messages;

/**
 * Empty interface with no methods, usable only as a type tag.
 */
public interface Marker {

}

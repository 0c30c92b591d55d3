/*
 * Declares an empty interface, with no methods, that types can implement as a tag.
 */
package app.cta;

public interface CtaMarker {
}

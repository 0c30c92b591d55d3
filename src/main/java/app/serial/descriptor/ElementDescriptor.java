/*
 * Describes a serializable type: its name, nullability, inline flag, kind and annotations, plus
 * per-element names, indices, descriptors, annotations and optional flags, looked up by element
 * index or name.
 */
package app.serial.descriptor;

import app.media.RouteBuilder;

import java.util.List;

public interface ElementDescriptor {
    String getName();

    boolean isNullable();

    int getElementIndex(String name);

    RouteBuilder getKind();

    int getElementsCount();

    String getElementName(int index);

    List getAnnotations();

    List getElementAnnotations(int index);

    ElementDescriptor getElementDescriptor(int index);

    boolean isInline();

    boolean isElementOptional(int index);
}

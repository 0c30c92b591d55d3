/*
 * Three static attribute-id arrays; arrays stay mutable, so any write affects every reader.
 */
package app.nav;

public abstract class StyleIds {
    public static final int[] attrs = new int[]{16842755, 2130968578, 2130968952, 2130968953, 2130969761};
    public static final int[] flagAttrs = new int[]{2130969466};
    public static final int[] sizeAttrs = new int[]{2130969125};
}

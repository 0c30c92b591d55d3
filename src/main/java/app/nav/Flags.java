/*
 * Two mutable boolean flags, both false until set.
 */
package app.nav;

public final class Flags {
    public boolean primary;
    public boolean secondary;
}

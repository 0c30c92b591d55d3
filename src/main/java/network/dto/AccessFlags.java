/*
 * Abstract base holding an integer bit set plus a kind code that only affects toString. addFlags
 * sets bits, and hasFlags is true only when every requested bit is set. Subclasses supply the
 * visitor callbacks and createState.
 */
package network.dto;

import params.ColorSaveParams;
import visitor.LayoutVisitor;

public abstract class AccessFlags {

    public final int kind;
    public int flags;

    /**
     * Returns the top 8 bits as a value from 0 to 255; for example, 0x12345678 gives 0x12.
     */
    public static int highByte(int value) {
        return (value >> 24) & 0xFF;
    }

    // Reads the four bytes of the value, high to low, as characters.
    public static String toFourCharString(int value) {
        return (char) ((value >> 24) & 0xFF)
                + "" + (char) ((value >> 16) & 0xFF)
                + "" + (char) ((value >> 8) & 0xFF)
                + "" + (char) (value & 0xFF);
    }

    public void addFlags(int value) {
        this.flags |= value;
    }

    /**
     * Example: with flags 7, hasFlags(5) is true since 7 & 5 = 5. With flags 6, 6 & 5 = 4, so the
     * result is false. hasFlags(0) is always true.
     */
    public boolean hasFlags(int value) {
        return (this.flags & value) == value;
    }

    @Override
    public String toString() {
        switch (kind) {
            // Only kind 4 prints the flags as four characters. Kind 2 from the no-argument
            // constructor, and every other kind, uses Object's text.
            case 4: return toFourCharString(flags);
            default: return super.toString();
        }
    }

    public abstract ColorSaveParams createState(LayoutVisitor visitor);

    public abstract void onEnter(LayoutVisitor visitor);

    public abstract void onExit(LayoutVisitor visitor);

    public abstract void onLoad(LayoutVisitor visitor);

    public abstract void onNew(LayoutVisitor visitor);

    public abstract void onPrepare(LayoutVisitor visitor);

    public abstract void onWrite(LayoutVisitor visitor);

    public AccessFlags(int flags, int kind) {
        this.kind = kind;
        this.flags = flags;
    }

    /**
     * Leaves flags at 0 and sets kind to 2.
     */
    public AccessFlags() {
        this.kind = 2;
    }
}

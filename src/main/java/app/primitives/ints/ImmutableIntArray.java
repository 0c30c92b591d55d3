/*
 * Wraps an int array as a serializable value whose equality, hash and text form depend on its
 * contents. The constructor keeps the passed array itself and caches its length in size. The other
 * methods use size as the element count.
 */
package app.primitives.ints;

import app.calllogs.CallLogsFilterKt;

import java.io.Serializable;

public final class ImmutableIntArray implements Serializable {
    public static final int ZERO;
    public final int[] values;
    public final int size;

    public ImmutableIntArray(int[] values) {
        this.values = values;
        this.size = values.length;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof ImmutableIntArray)) {
            return false;
        }
        ImmutableIntArray that = (ImmutableIntArray) other;
        // Different lengths are unequal at once; otherwise elements are compared pairwise and the
        // first mismatch returns false.
        if (this.size != that.size) {
            return false;
        }
        int n = this.size;
        for (int i = 0; i < n; i++) {
            CallLogsFilterKt.checkElementIndex(i, n);
            int a = this.values[i];
            CallLogsFilterKt.checkElementIndex(i, that.size);
            int b = that.values[i];
            if (a != b) {
                return false;
            }
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = 1;
        int n = this.size;
        for (int i = 0; i < n; i++) {
            // Uses the same 31-based formula as List.hashCode, so [1, 2] gives (1*31+1)*31+2 =
            // 994.
            result = (result * 31) + this.values[i];
        }
        return result;
    }

    @Override
    public String toString() {
        int n = this.size;
        // An empty array prints as "[]", and [4, 7] prints as "[4, 7]".
        if (n == 0) {
            return "[]";
        }
        // n*5 is only a starting capacity, and the builder grows if the numbers print longer.
        StringBuilder sb = new StringBuilder(n * 5);
        sb.append('[');
        sb.append(this.values[0]);
        int i = 1;
        while (i < n) {
            sb.append(", ");
            sb.append(this.values[i]);
            i++;
        }
        sb.append(']');
        String string = sb.toString();
        return string;
    }

    // Builds an empty instance when the class is loaded.
    static {
        ZERO = 0;
        int[] empty = new int[0];
        new ImmutableIntArray(empty);
    }
}

/*
 * Exposes the [start, end) slice of an int array as a fixed-size List of Integer without copying,
 * reading and writing straight through to the shared array. List indexes are relative, and each
 * method adds start to reach the array, so list index 0 is values[start]. subList returns a
 * narrower view over the same array.
 */
package app.primitives.ints;

import app.calllogs.CallLogsFilterKt;

import java.io.Serializable;
import java.util.AbstractList;
import java.util.Collections;
import java.util.List;
import java.util.RandomAccess;

// A list view over the range [start, end) of an int array; never empty.
public final class IntArrayView extends AbstractList implements RandomAccess, Serializable {
    public final int[] values;
    public final int start;
    public final int end;

    /**
     * Other methods rely on 0 <= start < end <= values.length; the constructor stores the bounds
     * as given.
     */
    public IntArrayView(int start, int end, int[] values) {
        this.values = values;
        this.start = start;
        this.end = end;
    }

    @Override
    public boolean contains(Object obj) {
        if (obj instanceof Integer) {
            int intValue = (Integer) obj;
            for (int i = this.start; i < this.end; i++) {
                if (this.values[i] == intValue) {
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof IntArrayView)) {
            // Objects that are not views fall back to AbstractList.equals, which compares element
            // by element with any List.
            return super.equals(obj);
        }
        IntArrayView that = (IntArrayView) obj;
        if (size() != that.size()) {
            return false;
        }
        int N = size();
        for (int i = 0; i < N; i++) {
            int a = this.values[this.start + i];
            int b = that.values[that.start + i];
            if (a != b) {
                return false;
            }
        }
        return true;
    }

    @Override
    public Object get(int index) {
        // The index is checked against size() before start is added; with start 2, get(1) reads
        // values[3].
        CallLogsFilterKt.checkElementIndex(index, size());
        return Integer.valueOf(this.values[this.start + index]);
    }

    @Override
    public int hashCode() {
        int hash = 1;
        int i = this.start;
        int limit = this.end;
        while (i < limit) {
            // Uses the List.hashCode formula, with each int as its own Integer hash, so the result
            // matches any List holding the same numbers; for [7, 8] it is (31+7)*31+8 = 1186.
            hash = (hash * 31) + this.values[i];
            i++;
        }
        return hash;
    }

    @Override
    public int indexOf(Object obj) {
        if (obj instanceof Integer) {
            int i = this.start;
            int limit = this.end;
            while (true) {
                if (i >= limit) {
                    i = -1;
                    break;
                } else if (this.values[i] == ((Number) obj).intValue()) {
                    break;
                } else {
                    i++;
                }
            }
            // Converts the array position back to a list index; a match at values[3] with start 2
            // returns 1.
            int result = i >= 0 ? i - this.start : -1;
            return result;
        }
        return -1;
    }

    @Override
    public boolean isEmpty() {
        return false;
    }

    @Override
    public int lastIndexOf(Object obj) {
        if (obj instanceof Integer) {
            int i = this.end - 1;
            int first = this.start;
            while (true) {
                if (i < first) {
                    i = -1;
                    break;
                } else if (this.values[i] == ((Number) obj).intValue()) {
                    break;
                } else {
                    i--;
                }
            }
            int result = i >= 0 ? i - first : -1;
            return result;
        }
        return -1;
    }

    @Override
    public Object set(int index, Object value) {
        // A non-Integer value fails this cast and a null one fails when unboxed at the write, in
        // both cases before the array changes.
        Integer integer = (Integer) value;
        CallLogsFilterKt.checkElementIndex(index, size());
        int position = this.start + index;
        int[] array = this.values;
        int previous = array[position];
        array[position] = integer;
        return Integer.valueOf(previous);
    }

    @Override
    public int size() {
        return this.end - this.start;
    }

    @Override
    public List subList(int fromIndex, int toIndex) {
        CallLogsFilterKt.checkRangeIndexes(fromIndex, toIndex, size());
        // Bounds shift by this view's start, so start 2 with subList(1, 3) gives a view over [3,
        // 5) of the same array. Equal bounds return the empty list, since a view always holds at
        // least one element.
        return fromIndex == toIndex ? Collections.emptyList() : new IntArrayView(this.start + fromIndex, this.start + toIndex, this.values);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder(size() * 5);
        sb.append('[');
        // Reads values[start] before the loop, relying on the view holding at least one element.
        sb.append(this.values[this.start]);
        int i = this.start + 1;
        int limit = this.end;
        while (i < limit) {
            sb.append(", ");
            sb.append(this.values[i]);
            i++;
        }
        sb.append(']');
        String string = sb.toString();
        return string;
    }
}

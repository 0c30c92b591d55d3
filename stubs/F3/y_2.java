// Holder of the members called under the minified name F3.y_2 from media3's program-stream seeker
// (androidx.media3:media3-extractor, served, where this one is private): I reads the big-endian
// int at a position of a byte array.
package F3;

public final class y_2 {
    private y_2() {
    }

    public static int I(byte[] data, int position) {
        return (data[position] & 0xFF) << 24 | (data[position + 1] & 0xFF) << 16
                | (data[position + 2] & 0xFF) << 8 | (data[position + 3] & 0xFF);
    }
}

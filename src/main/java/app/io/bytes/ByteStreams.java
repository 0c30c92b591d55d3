/*
 * Reads an InputStream fully into one byte array: toByteArray fills a queue of growing buffers,
 * then concatBuffers joins the first totalLen bytes of that queue into a single array.
 */
package app.io.bytes;

import com.google.common.primitives.Ints;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayDeque;
import java.util.Arrays;

public abstract class ByteStreams
{
    /**
     * The queued buffers must hold at least totalLen bytes, or remove throws; a first buffer whose
     * length is exactly totalLen is returned without copying.
     */
    public static byte[] concatBuffers(ArrayDeque q, int totalLen) {
        if (q.isEmpty()) {
            return new byte[0];
        }
        byte[] r = (byte[])q.remove();
        if (r.length == totalLen) {
            return r;
        }
        int remainingBytes = totalLen - r.length;
        byte[] r2 = Arrays.copyOf(r, totalLen);
        int length;
        for (; remainingBytes > 0; remainingBytes -= length) {
            byte[] b = (byte[])q.remove();
            length = Math.min(remainingBytes, b.length);
            System.arraycopy(b, 0, r2, totalLen - remainingBytes, length);
        }
        return r2;
    }

    public static byte[] toByteArray(InputStream in) throws IOException {
        ArrayDeque<byte[]> bufs = new ArrayDeque<byte[]>(20);
        // Evaluates to 128, so buffer sizes run 128, 512, 2048, 8192, 16384 and on: four times
        // larger below 4096, then doubling.
        int bufSize = Math.min(8192, Math.max(128, Integer.highestOneBit(0) * 2));
        int totalLen = 0;
        while (totalLen < Integer.MAX_VALUE - 8) {
            final int newBufSize = Math.min(bufSize, 2147483639 - totalLen);
            final byte[] buf = new byte[newBufSize];
            bufs.add(buf);
            int off;
            for (int read = 0; read < newBufSize; read += off) {
                final int t = in.read(buf, read, newBufSize - read);
                if (t == -1) {
                    return concatBuffers(bufs, totalLen);
                }
                totalLen += t;
                off = t;
            }
            bufSize = Ints.saturatedCast(bufSize * (long)((bufSize < 4096) ? 4 : 2));
        }
        // The total has reached the cap, so one more byte means the input cannot fit.
        if (in.read() == -1) {
            return concatBuffers(bufs, 2147483639);
        }
        throw new OutOfMemoryError("input is too large to fit in a byte array");
    }

    static {
        new IconPainter();
    }
}

// Stand-in for the buffered source of Ktor's I/O (minified p5.h_2; the app's Ktor is a newer one
// than the served 2.x): f holds the bytes buffered so far (f.a.b counts them), g tells that its
// source is done, a() whether there are bytes to read.
package p5

import K5.t_2

class h_2(@JvmField val f: Buffer, @JvmField var g: Boolean) {
    fun a(): Boolean = f.a.b > 0L

    class Buffer {
        @JvmField
        val a = Size()
        private val queue = ArrayDeque<Byte>()

        fun write(bytes: ByteArray) {
            bytes.forEach { queue.addLast(it) }
            a.b = queue.size.toLong()
        }

        /** Moves up to [limit] bytes into [sink]; -1 when none are buffered. */
        fun read(sink: t_2, limit: Long): Long {
            if (queue.isEmpty()) return -1L
            val count = minOf(limit, queue.size.toLong()).toInt()
            val chunk = ByteArray(count) { queue.removeFirst() }
            sink.write(chunk, 0, count)
            a.b = queue.size.toLong()
            return count.toLong()
        }
    }

    class Size {
        @JvmField
        var b = 0L
    }
}

package app.io.file

import app.io.ForwardingSource
import java.io.File
import stream.FileRangeSource
import stream.Source

/**
 * Body that reads the bytes from [start] to [end] (inclusive) of a file.
 */
class FileRangeBody(
    /**
     * File to read from.
     */
    val file: File,
    /**
     * The first byte position in the File.
     */
    val start: Long,
    /**
     * The last byte position in the File.
     */
    val end: Long,
) : RangeBody() {
    /**
     * end is inclusive, hence the + 1: start 10 and end 19 give 10 bytes.
     */
    override fun contentLength(): Long {
        // Only read [start..end]
        return (end - start + 1L)
    }

    override fun asSource(): Source {
        val fileSource = FileRangeSource(file, start, end)
        return ForwardingSource(fileSource)
    }
}

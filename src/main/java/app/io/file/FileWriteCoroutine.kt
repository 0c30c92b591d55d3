/*
 * Writes a WriteSource's contents to a file and returns the Long that the write produces. Readable
 * inputs go straight to writeToFile, while byte and range bodies become a Source that is copied
 * through a buffered sink.
 */
package app.io.file

import errors.IllegalEnumException
import files.openOutput
import input.ByteSupplier
import input.BytesInput
import input.InputSource
import input.ReadableInput
import java.io.File
import sinks.asSink
import stream.ByteArraySource
import stream.Source
import stream.buffer
import transfer.writeToFile

internal suspend fun WriteSource.writeFileCoroutine(file: File): Long {
    val requestBody = this
    if (requestBody is ReadableInput) {
        return writeToFile(file, (requestBody.value as InputSource).readFrom())
    }
    // Any other kind throws IllegalEnumException before the file is opened.
    val source: Source = when (requestBody) {
        is BytesInput -> ByteArraySource((requestBody.value as ByteSupplier).bytes())
        is RangeBody -> requestBody.asSource()
        else -> throw IllegalEnumException(0)
    }
    return source.use { src ->
        openOutput(file, false).asSink().use { sink ->
            sink.buffer().use { bufferedSink ->
                bufferedSink.writeAll(src)
            }
        }
    }
}

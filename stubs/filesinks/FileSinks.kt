// Library-name holder for Kotlin users: filesinks.FileSinks, a made-up name of okio's File.sink(append) (okio 3).
package filesinks

import okio.Sink
import okio.sink
import java.io.File

object FileSinks {
    fun sink(file: File, append: Boolean): Sink = file.sink(append)
}

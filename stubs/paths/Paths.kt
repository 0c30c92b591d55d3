// Library-name holders: okio's path constants under the made-up names that app.util.CommonUtils
// uses (the root path, and the two separators as bytes).
package paths

import okio.ByteString
import okio.ByteString.Companion.encodeUtf8
import okio.Path.Companion.toPath

object ResourcePaths {
    @JvmField
    val ROOT: okio.Path = "/".toPath()
}

object Separators {
    @JvmField
    val SLASH: ByteString = "/".encodeUtf8()

    @JvmField
    val BACKSLASH: ByteString = "\\".encodeUtf8()
}

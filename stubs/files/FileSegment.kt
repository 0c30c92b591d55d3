// Stand-in for the AWS SDK for Kotlin's file content (smithy-kotlin runtime's FileContent, not
// served): the part of a file from start to end, both inclusive, that app/media/MediaHelpers.kt's
// File.fileSegment hands to an upload.
package files

import java.io.File

data class FileSegment(val file: File, val start: Long, val endInclusive: Long)

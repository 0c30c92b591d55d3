/*
 * Describes a file on disk as an MP4 video part with a fixed disposition name, file name and type,
 * and reads its length from the file on each access. Equality and hashing use only encoding and
 * file. Encoding is always null, so two instances are equal exactly when they wrap equal File
 * objects.
 */
package content

import java.io.File

@Suppress("MemberVisibilityCanBePrivate")
class FileContent(
   val file: File
) : Content {
   override val encoding: String? = null

   /**
    * File.length() returns 0 when the file does not exist.
    */
   override val length: Long
      get() = file.length()

   override val dispositionFileName: String
      get() = "video.mp4"

   override val type: String
      get() = "video/mp4"

   override val dispositionName: String
      get() = "video_data"

   override fun equals(other: Any?): Boolean {
      if (this === other) {
         return true
      }
      if (other !is FileContent) {
         return false
      }
      if (encoding != other.encoding) {
         return false
      }
      if (file != other.file) {
         return false
      }
      return true
   }

   override fun hashCode(): Int {
      // Fixed seed, then encoding and file
      val result = (((1371206866 + 1331818238) * 31 + 1331848029) * 31 + (encoding?.hashCode() ?: 0)) * 31
      return file.hashCode() + result
   }

   override fun toString(): String =
      "FileContent(dispositionName=video_data, dispositionFileName=video.mp4, type=video/mp4, encoding=" + encoding +
         ", file=" + file + ")"
}

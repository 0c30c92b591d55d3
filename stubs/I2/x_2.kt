// media3's TimestampAdjuster (androidx.media3:media3-common, served) under its minified name
// I2.x_2; b is adjustTsTimestamp.
package I2

import androidx.media3.common.util.TimestampAdjuster

typealias x_2 = TimestampAdjuster

fun TimestampAdjuster.b(pts90Khz: Long): Long = adjustTsTimestamp(pts90Khz)

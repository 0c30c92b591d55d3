/*
 * Holds file path, duration and orientation, and withAutoDuration copies, replacing only duration.
 */
package app.video

data class VideoFrame(val filePath: String, val duration: Long, val orientation: Orientation) {

    companion object {
        fun withAutoDuration(frame: VideoFrame): VideoFrame {
            return frame.copy(duration = 5L)
        }
    }
}

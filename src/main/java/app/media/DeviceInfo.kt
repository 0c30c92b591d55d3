package app.media

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build

/** The phone the app runs on, as the account's device calls name it. */
object DeviceInfo {
    /** Maker and model ("Google Pixel 8"); the model alone when it already names the maker. */
    @JvmStatic
    fun getDeviceName(): String {
        val maker = Build.MANUFACTURER.orEmpty().replaceFirstChar { it.uppercase() }
        val model = Build.MODEL.orEmpty()
        return if (model.startsWith(maker, ignoreCase = true)) model else "$maker $model".trim()
    }

    /** UserRepository's name for [getDeviceName]. */
    @JvmStatic
    fun deviceName(): String = getDeviceName()

    /**
     * Shows [link] (a web address, mail or phone link, or a content URI) in the app that views it,
     * as a new task when [newTask] is set.
     */
    @JvmStatic
    fun open(context: Context, link: String, newTask: Boolean) {
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(link))
        if (newTask) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(intent)
    }

    /** The callers' other names of [open]. */
    @JvmStatic
    fun openUri(context: Context, link: String, newTask: Boolean) = open(context, link, newTask)

    @JvmStatic
    fun openFile(context: Context, link: String, newTask: Boolean) = open(context, link, newTask)

    @JvmStatic
    fun openUrl(context: Context, link: String, newTask: Boolean) = open(context, link, newTask)

    @JvmStatic
    fun launchIntent(context: Context, link: String, newTask: Boolean) = open(context, link, newTask)

    // The wireframe capture's counters of the current frame (app.util.CommonUtils adds to them
    // while it captures and zeroes them when it emits the frame's statistics).
    @JvmField var startTimeNanos: Long = 0L
    @JvmField var frameCount: Int = 0
    @JvmField var lastUpdateTime: Long = 0L
    @JvmField var totalBytes: Int = 0
    @JvmField var extractTimeNanos: Long = 0L
    @JvmField var pendingCount: Int = 0
    @JvmField var scaleFactor: Float = 0.0f
    @JvmField var maxItems: Int = 0
    @JvmField var minItems: Int = 0
}

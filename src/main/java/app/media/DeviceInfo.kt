package app.media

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
}

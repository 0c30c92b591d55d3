// Plain stand-in: Intercom (io.intercom.android:intercom-sdk) is not served. Its messenger wallpaper
// loader's callback (app/callbacks/CallbackDispatcher.kt kind 14): the loaded drawable goes into the view.
package io.intercom.android.sdk.imageloader

import android.graphics.drawable.Drawable
import android.widget.ImageView

object WallpaperLoader {
    @JvmStatic
    fun b(view: ImageView, drawable: Drawable) {
        view.setImageDrawable(drawable)
    }
}

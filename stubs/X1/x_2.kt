// AndroidX Core's OnApplyWindowInsetsListener under its minified name X1.x_2 (androidx.core,
// served), with its member under the minified name e that the app implements.
package X1

import android.view.View
import androidx.core.view.WindowInsetsCompat

interface x_2 : androidx.core.view.OnApplyWindowInsetsListener {
    fun e(view: View, insets: WindowInsetsCompat): WindowInsetsCompat

    override fun onApplyWindowInsets(v: View, insets: WindowInsetsCompat): WindowInsetsCompat = e(v, insets)
}

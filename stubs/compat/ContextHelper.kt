// Library-name holder for Kotlin users (androidx.core 1.13.1): compat.ContextHelper.startActivity is
// ContextCompat.startActivity.
package compat

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.core.content.ContextCompat

object ContextHelper {
    fun startActivity(context: Context, intent: Intent, options: Bundle?) =
        ContextCompat.startActivity(context, intent, options)
}

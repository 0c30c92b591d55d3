// Library-name holder for Kotlin users: compat.ContextResources, a made-up name of appcompat-resources'
// AppCompatResources (androidx.appcompat.content.res).
package compat

import android.content.Context
import android.content.res.ColorStateList
import androidx.appcompat.content.res.AppCompatResources

object ContextResources {
    fun getColorStateList(context: Context, resId: Int): ColorStateList? = AppCompatResources.getColorStateList(context, resId)
}

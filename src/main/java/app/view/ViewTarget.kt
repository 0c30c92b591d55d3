/*
 * Describes a found view: the View itself, its class and resource names, tag, text, a source
 * string and a hierarchy string. equals, hashCode and toString cover the same seven fields in the
 * same order, so equal targets hash alike.
 */
package app.view

import android.view.View
import java.lang.ref.WeakReference

class ViewTarget(
    private val _view: View?,
    val className: String?,
    val resourceName: String?,
    val tag: String?,
    val text: String?,
    val source: String,
    val hierarchy: String?,
) {

    init {
        // The reference is created but not kept.
        WeakReference(_view)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ViewTarget) return false
        if (_view != other._view) return false
        if (className != other.className) return false
        if (resourceName != other.resourceName) return false
        if (tag != other.tag) return false
        if (text != other.text) return false
        if (source != other.source) return false
        if (hierarchy != other.hierarchy) return false
        return true
    }

    override fun hashCode(): Int {
        // _view is nullable, and Kotlin's Any?.hashCode() returns 0 for null, so a null view
        // hashes without throwing.
        var result = _view.hashCode()
        // Each later field is folded in with the usual 31 multiplier, and a null string counts as
        // 0.
        result = 31 * result + (className?.hashCode() ?: 0)
        result = 31 * result + (resourceName?.hashCode() ?: 0)
        result = 31 * result + (tag?.hashCode() ?: 0)
        result = 31 * result + (text?.hashCode() ?: 0)
        result = 31 * result + source.hashCode()
        result = 31 * result + (hierarchy?.hashCode() ?: 0)
        return result
    }

    override fun toString() =
        "ViewTarget(_view=$_view, " +
            "className=$className, " +
            "resourceName=$resourceName, " +
            "tag=$tag, " +
            "text=$text, " +
            "source=$source, " +
            "hierarchy=$hierarchy)"
}

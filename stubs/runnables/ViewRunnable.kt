// Stand-in for the task a view posts to itself (minified; kind 11): show the soft keyboard for the
// focused view.
package runnables

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager

class ViewRunnable(private val view: View, private val kind: Int) : Runnable {
    override fun run() {
        if (kind == 11) {
            (view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager).showSoftInput(view, 0)
        }
    }
}

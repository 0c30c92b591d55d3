// Stand-in for smithy-kotlin's log level (minified a6.b_2; not served), as the device log's
// priority.
package a6

import android.util.Log

enum class b_2(val priority: Int) {
    Debug(Log.DEBUG),
}

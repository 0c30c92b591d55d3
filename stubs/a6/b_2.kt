// Stand-in for smithy-kotlin's LogLevel (minified a6.b_2; in smithy-kotlin's telemetry-api, which
// the pom does not list), as the device log's priority.
package a6

import android.util.Log

enum class b_2(val priority: Int) {
    Debug(Log.DEBUG),
}

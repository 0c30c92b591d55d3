// Library-name aliases for Kotlin users: Amplitude's analytics SDK (analytics-android 1.19.2 with its
// core). d_2 = core Amplitude (a its configuration, o its diagnostics); f_2 = the Android
// Configuration (a its context, a() its storage directory, d its instance name, g its logger
// provider); a LoggerProvider's B = getLogger.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package K6

import android.content.Context
import com.amplitude.core.Amplitude
import com.amplitude.core.LoggerProvider
import java.io.File

typealias d_2 = Amplitude

typealias f_2 = com.amplitude.android.Configuration

val Amplitude.a: com.amplitude.core.Configuration get() = configuration

val Amplitude.o: com.amplitude.core.utilities.Diagnostics get() = diagnostics

val com.amplitude.android.Configuration.a: Context get() = context

fun com.amplitude.android.Configuration.a(): File? = storageDirectory

val com.amplitude.android.Configuration.d: String get() = instanceName

val com.amplitude.android.Configuration.g: LoggerProvider get() = loggerProvider

fun LoggerProvider.B(amplitude: Amplitude): com.amplitude.common.Logger = getLogger(amplitude)

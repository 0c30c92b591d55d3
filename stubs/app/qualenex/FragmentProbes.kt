// Plain stand-in (a session-recording SDK's, Smartlook, not served): its registry of fragment
// probes and the maps fragment's probe, which app/callbacks2/CallStateSync.kt kind 5 asks whether
// a view class is a map. The maps library is optional: the class is looked up by name, like
// app/qualenex/MapViewMapper.kt's MapView.
package app.qualenex

import app.probe.QualeNex

object SupportMapFragmentHolder : QualeNex {
    val fragmentClass: Class<*>? = try {
        Class.forName("com.google.android.gms.maps.SupportMapFragment")
    } catch (ignored: Exception) {
        null
    }
}

object QualeNexRegistry {
    val probes: List<QualeNex> = listOf(SupportMapFragmentHolder)
}

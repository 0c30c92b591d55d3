// Library-name alias: Play services' GoogleApiAvailabilityLight (18.4.0); d = isGooglePlayServicesAvailable(context, minApkVersion).
package z8

import android.content.Context
import com.google.android.gms.common.GoogleApiAvailabilityLight

typealias e_2 = GoogleApiAvailabilityLight

fun GoogleApiAvailabilityLight.d(context: Context, minApkVersion: Int): Int =
    isGooglePlayServicesAvailable(context, minApkVersion)

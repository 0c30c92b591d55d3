// Stand-in (aws-sdk-kotlin's region providers, not served): the region from instance metadata
// (ImdsRegionProvider, CallStateSync kind 14) and a provider's suspending lookup (kind 15).
package app.region

import app.imds.MetadataClient
import kotlin.coroutines.Continuation

class InstanceRegionSource(val client: Lazy<MetadataClient>)

fun interface RegionLookup {
    fun getRegion(continuation: Continuation<*>): Any?

    companion object {
        @JvmStatic
        fun lookup(source: RegionLookup, continuation: Continuation<*>): Any? = source.getRegion(continuation)
    }
}

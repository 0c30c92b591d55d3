// Stand-ins for aws-sdk-kotlin's region lookups that app/callbacks2/CallStateSync.kt reaches, where
// the served jars keep the member private: ImdsRegionProvider's client and loadRegion (aws-config;
// kind 14 reads the client and asks it for the region path) and RegionProviderChain's resolveRegion
// (smithy-client; kind 15; its accessor is synthetic). The client is the served
// InstanceMetadataProvider.
package app.region

import aws.sdk.kotlin.runtime.config.imds.InstanceMetadataProvider
import kotlin.coroutines.Continuation

class InstanceRegionSource(val client: Lazy<InstanceMetadataProvider>)

fun interface RegionLookup {
    fun getRegion(continuation: Continuation<*>): Any?

    companion object {
        @JvmStatic
        fun lookup(source: RegionLookup, continuation: Continuation<*>): Any? = source.getRegion(continuation)
    }
}

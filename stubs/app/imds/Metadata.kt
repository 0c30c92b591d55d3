// Stand-in for the no-argument suspending member that app/callbacks2/CallStateSync.kt kind 1
// references (a continuation handed to it). Served aws-config and smithy-client reference such
// members only where they are private (ImdsEndpointProvider.doResolveEndpoint,
// ImdsRegionProvider.loadRegion, RegionProviderChain.resolveRegion), so it cannot be called from
// here. Kind 14's instance metadata client is the served InstanceMetadataProvider in place.
package app.imds

import kotlin.coroutines.Continuation

/** A source of one value, loaded on demand (suspending: returns the value or COROUTINE_SUSPENDED). */
fun interface MetadataProvider {
    fun load(continuation: Continuation<*>): Any?
}

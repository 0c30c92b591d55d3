package io.sentry.internal.debugmeta

import app.calling.HubspotCallDisposition
import app.flow.UserSettings
import app.network.api.CallApi
import nodes.Node
import nodes.NodeSet
import kotlinx.coroutines.flow.first

/**
 * One holder class under a minified name; its fields mean what its constructor puts in them. Built
 * from the user's settings and the calls API (b and c) it is a user-scoped repository; built as
 * kind 6 it is a set of nodes (c; q adds one). Built as kind 3 it is a deep link builder of the app's
 * navigation graph: c is the uri pattern and b the A4.k_2 state that J3.y_2 hands on to navigation's
 * NavDeepLink.Builder. The call log details' view model holds the
 * user-scoped form as its HubSpot disposition use case.
 */
class c_2 {
    @JvmField
    var kind: Int = 0

    @JvmField
    var b: Any? = null

    @JvmField
    var c: Any? = null

    constructor(userPreferences: UserSettings, api: CallApi) {
        b = userPreferences
        c = api
    }

    constructor(kind: Int, flags: Byte) {
        this.kind = kind
        when (kind) {
            3 -> b = A4.k_2()
            6 -> c = NodeSet()
        }
    }

    /** Adds [node] to the set of a kind 6 holder. */
    fun q(node: Node) {
        (c as NodeSet).add(node)
    }

    val userPreferences: UserSettings get() = b as UserSettings

    val api: CallApi get() = c as CallApi

    /** Sets [disposition] as the HubSpot outcome of the call [callId], for the signed-in user. */
    suspend fun updateHubspotDisposition(callId: Long, disposition: HubspotCallDisposition): Result<Any?> =
        app.remote.UpdateDebugImageCall(this, callId, disposition)()
}

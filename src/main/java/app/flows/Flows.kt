package app.flows

import app.screens.SwitchingMapper
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

// The upstream flows that app.screens.CollectorFlow collects, by the kind it is made with: each is
// a plain flow of values (kind 0 mapped, 1 upstream, 6 the observed local user).

typealias MappedFlow = Flow<Any?>

typealias UpstreamFlow = Flow<Any?>

typealias ObservedFlow = Flow<Any?>

/**
 * The rows of direct_message_draft as drafts (SwitchingMapper's mapping 22), which
 * DirectMessageDraftViewModel's CollectorFlow turns into each client number's draft; [kind] is the
 * mapping its caller names (10).
 */
@Suppress("UNCHECKED_CAST")
fun MappedFlow(upstream: Flow<*>, kind: Int): MappedFlow =
    flow { (upstream as Flow<Any?>).collect(SwitchingMapper(this, 22)) }

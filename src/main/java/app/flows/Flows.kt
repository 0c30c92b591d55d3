package app.flows

import app.data.entity.DirectMessageDraftEntity
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

// The upstream flows that app.screens.CollectorFlow collects, by the kind it is made with: each is
// a plain flow of values (kind 0 mapped, 1 upstream, 6 the observed local user).

typealias MappedFlow = Flow<Any?>

typealias UpstreamFlow = Flow<Any?>

typealias ObservedFlow = Flow<Any?>

/**
 * The rows of direct_message_draft turned into each client number's draft (the last row of a
 * number wins), as DirectMessageDraftViewModel shows them; [kind] is the mapping its caller names
 * (10).
 */
fun MappedFlow(upstream: Flow<*>, kind: Int): MappedFlow =
    upstream.map { rows -> (rows as List<DirectMessageDraftEntity>).associate { it.clientNumber to it.draftMessage } }

package app.flows

import kotlinx.coroutines.flow.Flow

// The upstream flows that app.screens.CollectorFlow collects, by the kind it is made with: each is
// a plain flow of values (kind 0 mapped, 1 upstream, 6 the observed local user).

typealias MappedFlow = Flow<Any?>

typealias UpstreamFlow = Flow<Any?>

typealias ObservedFlow = Flow<Any?>

// Library-name aliases for Kotlin users: Sentry's sampling types (8.64.0) under their minified names.
// J1_2 = TransactionContext (d its own sampling decision, C its parent's); the options' backpressure
// monitor's a = downsample factor. Sentry 8 has no enableTracing option: it reads as never set.
package io.sentry

import io.sentry.backpressure.IBackpressureMonitor

typealias J1_2 = TransactionContext

val TransactionContext.d: TracesSamplingDecision? get() = samplingDecision

val TransactionContext.C: TracesSamplingDecision? get() = parentSamplingDecision

fun IBackpressureMonitor.a(): Int = downsampleFactor

val SentryOptions.enableTracing: Boolean? get() = null

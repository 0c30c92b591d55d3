// Library-name alias: Sentry's TracesSamplingDecision (8.64.0) under its minified name.
package com.google.firebase.messaging

typealias q_2 = io.sentry.TracesSamplingDecision

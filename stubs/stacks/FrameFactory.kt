// Library names for Kotlin users (Sentry 8.64.0): stacks.FrameFactory is SentryStackTraceFactory, and
// stackFrames hands on to its getStackFrames.
package stacks

import io.sentry.SentryStackTraceFactory
import io.sentry.protocol.SentryStackFrame

typealias FrameFactory = SentryStackTraceFactory

fun SentryStackTraceFactory.stackFrames(elements: Array<StackTraceElement>, includeSentryFrames: Boolean): List<SentryStackFrame>? =
    getStackFrames(elements, includeSentryFrames)

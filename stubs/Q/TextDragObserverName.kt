// Library-name alias for Kotlin users: Q.v0_2 is Compose foundation's TextDragObserver
// (androidx.compose.foundation.text, 1.7.6; internal to the library), the touch selection observer.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package Q

internal typealias v0_2 = androidx.compose.foundation.text.TextDragObserver

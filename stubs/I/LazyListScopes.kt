// Library names for Kotlin users (Jetpack Compose foundation, androidx.compose.foundation.lazy,
// 1.7.6): I.v_2 and I.i_2 are the lazy list's scope (the second is its implementing interval
// content, internal to the library, so both stand for LazyListScope); i_2.q is its items member.
package I

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.internal.ComposableLambda
import libnames.LazyListCalls

typealias v_2 = LazyListScope
typealias i_2 = LazyListScope

/** LazyListScope.items(count, key, contentType, itemContent), the content built as a ComposableLambda */
fun LazyListScope.q(count: Int, key: Function1<*, *>?, contentType: Function1<*, *>, itemContent: ComposableLambda) =
    LazyListCalls.items(this, count, key, contentType, itemContent)

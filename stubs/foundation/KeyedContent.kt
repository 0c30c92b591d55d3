// Stand-in of material3's private snackbar item content (androidx.compose.material3 SnackbarHost.kt,
// 1.3.1: FadeInFadeOutWithScale's `{ content(key) }`), which ComposeUtils.keyedItemsList hands to each
// message's fade transition: the host's content drawn for that message. [kind] 19 is the only one made.
package foundation

import androidx.compose.runtime.Composer

class KeyedContent(val kind: Int, val content: Function3<*, *, *, *>?, val key: Any?) : Function2<Composer, Int, Unit> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, changed: Int) {
        if ((changed and 3) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            (content as Function3<Any?, Composer, Int, Unit>).invoke(key, composer, 0)
        }
    }
}

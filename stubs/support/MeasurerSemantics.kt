@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE")
// Kept: constraintlayout-compose-android 1.1.1 is served, but its semantics block is a lambda of the
// inline ConstraintLayout, copied into the caller by the compiler (the library's own copy,
// ConstraintLayoutKt$ConstraintLayout$1$1, is a synthetic class no source can name). This is that
// lambda under the name app/media/MediaHelpers.kt gives it: hands the served Measurer2 to the design
// tools as the layout's designInfoProvider.
package support

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.constraintlayout.compose.Measurer2
import androidx.constraintlayout.compose.designInfoProvider

class MeasurerSemantics(private val measurer: Measurer2, private val kind: Int) : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(receiver: SemanticsPropertyReceiver) {
        receiver.designInfoProvider = measurer
    }
}

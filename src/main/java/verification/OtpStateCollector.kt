/*
 * Builds one OtpResultHandler from the stored scope, onResend, analytics and collector, then
 * passes viewModel.events and the handler's invoke to m0_2.h. The G_2 argument is not used.
 */
package verification

import J3.I_2
import app.screens.ViewModelAction
import ce.G_2
import fe.d0_2
import fe.m0_2
import he.e_2
import otp.OtpViewModel
import libnames.*

class OtpStateCollector(
    val viewModel: OtpViewModel,
    val scope: e_2,
    val onResend: ViewModelAction,
    val analytics: I_2,
    val collector: d0_2
) {
    suspend operator fun invoke(scope: G_2) {
        val handler = OtpResultHandler(
            scope = this.scope,
            onResend = onResend,
            analytics = analytics,
            collector = collector
        )
        m0_2.h(viewModel.events, handler::invoke)
    }
}

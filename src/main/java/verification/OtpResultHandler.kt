/*
 * Maps each OtpEvent to one reaction. ShowError and CodeSent pass an ErrorResultEmitter or a
 * SuccessResultEmitter on collector to J_2.C with scope. ResendCode runs onResend. LimitReached
 * reports an analytics event with extras built from ConfigBlock(21).
 */
package verification

import I8.a_2
import J3.I_2
import J3.L_2
import app.config.ConfigBlock
import app.screens.ViewModelAction
import ce.J_2
import fe.d0_2
import he.e_2
import otp.CodeSent
import otp.LimitReached
import otp.OtpEvent
import otp.ResendCode
import otp.ShowError
import libnames.*

class OtpResultHandler(
    val scope: e_2,
    val onResend: ViewModelAction,
    val analytics: I_2,
    val collector: d0_2
) {
    suspend operator fun invoke(value: OtpEvent) {
        when (value) {
            ShowError -> J_2.C(scope, null, null, ErrorResultEmitter(collector)::invoke, 3)

            ResendCode -> onResend.invoke()
            LimitReached -> {
                val extras: L_2 = a_2.T(ConfigBlock(21))
                I_2.r(analytics, "invalid_otp_limit_reached", extras, 4)
            }

            CodeSent -> J_2.C(scope, null, null, SuccessResultEmitter(collector)::invoke, 3)
        }
    }
}

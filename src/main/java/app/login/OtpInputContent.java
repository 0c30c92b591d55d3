/*
 * Stores every argument of one CommonHelpers.OtpScreen call and replays that call, in the same
 * order, each time it is invoked with a Composer and an Integer. It carries two contact strings,
 * the loading, enabled and error flags, a resend second count, a StateFlow, two optional texts,
 * four callbacks and two changed-flag words. The result is always Unit.
 */
package app.login;

import android.support.v4.media.session.CommonHelpers;
import androidx.compose.runtime.Composer;
import kotlinx.coroutines.flow.StateFlow;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class OtpInputContent implements Function2 {
    public final String $email;
    public final String $phoneNumber;
    public final boolean $isLoading;
    public final boolean $isEnabled;
    public final int $resendSeconds;
    public final boolean $isError;
    public final StateFlow $otpState;
    public final String $errorText;
    public final String $helperText;
    public final Function0 $onClick;
    public final Function1 $onValueChange;
    public final Function0 $onResendClick;
    public final Function0 $onDone;
    public final int $changed;
    /**
     * Second flag word. It is forwarded through h0.d_2.d0 without the low bit that $changed gets.
     */
    public final int $changed1;

    public OtpInputContent(String str, String str2, boolean z, boolean z2, int i, boolean z3, StateFlow valueFlow, String str3, String str4, Function0 function0, Function1 function1, Function0 function02, Function0 function03, int i2, int i3) {
        this.$email = str;
        this.$phoneNumber = str2;
        this.$isLoading = z;
        this.$isEnabled = z2;
        this.$resendSeconds = i;
        this.$isError = z3;
        this.$otpState = valueFlow;
        this.$errorText = str3;
        this.$helperText = str4;
        this.$onClick = function0;
        this.$onValueChange = function1;
        this.$onResendClick = function02;
        this.$onDone = function03;
        this.$changed = i2;
        this.$changed1 = i3;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        Composer composer = (Composer) o;
        ((Integer) o1).getClass();
        // Setting bit 0 changes only the first word. For example, a stored $changed of 4 becomes 5
        // before h0.d_2.d0, while $changed1 is passed through as is.
        int changedFlags = h0.d_2.d0(this.$changed | 1);
        int changedFlags1 = h0.d_2.d0(this.$changed1);
        Function0 onResendClick = this.$onResendClick;
        Function0 onDone = this.$onDone;
        CommonHelpers.OtpScreen(this.$email, this.$phoneNumber, this.$isLoading, this.$isEnabled, this.$resendSeconds, this.$isError, this.$otpState, this.$errorText, this.$helperText, this.$onClick, this.$onValueChange, onResendClick, onDone, composer, changedFlags, changedFlags1);
        return Unit.INSTANCE;
    }
}

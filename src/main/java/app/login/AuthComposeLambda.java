/*
 * Implements eleven composable content bodies in one class and picks the body by the kind fixed at
 * construction; the static fields hold one shared instance for each kind from 0 to 10. Each body
 * first applies the same skip check on the Composer and the changed flags. It then either passes
 * text or an icon to helper calls, or remembers callbacks in the composer's slot table and hands
 * them to a screen helper in CommonHelpers. Kinds 5 and 9 and the default branch open a replace
 * group, read or fill remembered slots, and close the group before the screen call.
 */
package app.login;

import android.support.v4.media.session.CommonHelpers;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import callbacks.ActionLambda;
import com.obvezo.justcall.R;
import handlers.ValueLambda;
import com.amplifyframework.storage.s3.transfer.worker.SharedHelpers;
import androidx.compose.runtime.ProvidableCompositionLocal;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import theme.AppColors;

public final class AuthComposeLambda implements Function2 {
    public static final AuthComposeLambda contentLambda0;
    public static final AuthComposeLambda contentLambda1;
    public static final AuthComposeLambda contentLambda2;
    public static final AuthComposeLambda contentLambda3;
    public static final AuthComposeLambda contentLambda4;
    public static final AuthComposeLambda contentLambda5;
    public static final AuthComposeLambda contentLambda6;
    public static final AuthComposeLambda contentLambda7;
    public static final AuthComposeLambda contentLambda8;
    public static final AuthComposeLambda contentLambda9;
    public static final AuthComposeLambda contentLambda10;
    /**
     * Selects the switch branch in invoke. Any value outside 0 to 9 takes the default branch,
     * which is also the branch contentLambda10 uses.
     */
    public final int kind;

    static {
        // Each kind gets one instance, created once when the class loads.
        contentLambda0 = new AuthComposeLambda(0);
        contentLambda1 = new AuthComposeLambda(1);
        contentLambda2 = new AuthComposeLambda(2);
        contentLambda3 = new AuthComposeLambda(3);
        contentLambda4 = new AuthComposeLambda(4);
        contentLambda5 = new AuthComposeLambda(5);
        contentLambda6 = new AuthComposeLambda(6);
        contentLambda7 = new AuthComposeLambda(7);
        contentLambda8 = new AuthComposeLambda(8);
        contentLambda9 = new AuthComposeLambda(9);
        contentLambda10 = new AuthComposeLambda(10);
    }

    public AuthComposeLambda(int i) {
        this.kind = i;
    }

    @Override
    public final Object invoke(Object composerValue, Object changedValue) {
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) composerValue;
                // Skip check shared by all branches: when the two low bits of changedValue equal 2
                // and the composer reports it is skipping, the body emits nothing and jumps to the
                // group end. For example, 6 & 3 = 2 allows the skip, while 7 & 3 = 3 always runs
                // the body. A value of 2 also runs the body when getSkipping() is false.
                if ((((Number) changedValue).intValue() & 3) == 2) {
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.getSkipping()) {
                        composerImpl.skipToGroupEnd();
                        return Unit.INSTANCE;
                    }
                }
                Composer composer2 = composer;
                // The login_email resource id goes to I9.b_2.r0 with the composer. Its String
                // result is then passed to d0.t4_2.b along with the titleMedium style.
                String text = I9.b_2.r0(composer2, R.string.login_email);
                ProvidableCompositionLocal compositionLocal = d0.m5_2.a;
                // consume reads the current value of the composition local d0.m5_2.a. The cast
                // requires that value to be a material3 Typography, and its titleMedium is passed
                // as the style argument.
                d0.t4_2.b(text, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 1, 0, null, ((androidx.compose.material3.Typography) ((ComposerImpl) composer2).consume(compositionLocal)).getTitleMedium(), composer2, 0, 3072, 57342);
                return Unit.INSTANCE;
            case 1:
                Composer composer3 = (Composer) composerValue;
                if ((((Number) changedValue).intValue() & 3) == 2) {
                    ComposerImpl composerImpl2 = (ComposerImpl) composer3;
                    if (composerImpl2.getSkipping()) {
                        composerImpl2.skipToGroupEnd();
                        return Unit.INSTANCE;
                    }
                }
                // Passes the ic_clear drawable, a null description and the primary app color.
                // Kinds 4 and 8 use the same call shape with ic_back and the secondary color.
                d0.F1_2.a(I8.a_2.U(R.drawable.ic_clear, composer3, 0), null, null, AppColors.primary(), composer3, 48, 4);
                return Unit.INSTANCE;
            case 2:
                Composer composer4 = (Composer) composerValue;
                if ((((Number) changedValue).intValue() & 3) == 2) {
                    ComposerImpl composerImpl3 = (ComposerImpl) composer4;
                    if (composerImpl3.getSkipping()) {
                        composerImpl3.skipToGroupEnd();
                        return Unit.INSTANCE;
                    }
                }
                Composer composer5 = composer4;
                // Same steps as kind 0, but with the login_password resource.
                String text2 = I9.b_2.r0(composer5, R.string.login_password);
                ProvidableCompositionLocal compositionLocal2 = d0.m5_2.a;
                d0.t4_2.b(text2, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 1, 0, null, ((androidx.compose.material3.Typography) ((ComposerImpl) composer5).consume(compositionLocal2)).getTitleMedium(), composer5, 0, 3072, 57342);
                return Unit.INSTANCE;
            case 3:
                Composer composer6 = (Composer) composerValue;
                if ((((Number) changedValue).intValue() & 3) == 2) {
                    ComposerImpl composerImpl4 = (ComposerImpl) composer6;
                    if (composerImpl4.getSkipping()) {
                        composerImpl4.skipToGroupEnd();
                        return Unit.INSTANCE;
                    }
                }
                Composer composer7 = composer6;
                String text3 = I9.b_2.r0(composer7, R.string.login_email);
                ProvidableCompositionLocal compositionLocal3 = d0.m5_2.a;
                d0.t4_2.b(text3, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 1, 0, null, ((androidx.compose.material3.Typography) ((ComposerImpl) composer7).consume(compositionLocal3)).getTitleMedium(), composer7, 0, 3072, 57342);
                return Unit.INSTANCE;
            case 4:
                Composer composer8 = (Composer) composerValue;
                if ((((Number) changedValue).intValue() & 3) == 2) {
                    ComposerImpl composerImpl5 = (ComposerImpl) composer8;
                    if (composerImpl5.getSkipping()) {
                        composerImpl5.skipToGroupEnd();
                        return Unit.INSTANCE;
                    }
                }
                // Kind 8 repeats this exact call, so contentLambda4 and contentLambda8 produce the
                // same output.
                d0.F1_2.a(I8.a_2.U(R.drawable.ic_back, composer8, 0), null, null, AppColors.secondary(), composer8, 48, 4);
                return Unit.INSTANCE;
            case 5:
                Composer composer9 = (Composer) composerValue;
                if ((((Number) changedValue).intValue() & 3) == 2) {
                    ComposerImpl composerImpl6 = (ComposerImpl) composer9;
                    if (composerImpl6.getSkipping()) {
                        composerImpl6.skipToGroupEnd();
                        return Unit.INSTANCE;
                    }
                }
                Composer composer10 = composer9;
                ComposerImpl composerImpl7 = (ComposerImpl) composer10;
                // The callback is read inside this replace group so it keeps its slot across
                // recompositions. endReplaceGroup below closes the group, and the start and end
                // calls must stay paired or the composer's group structure is left unbalanced.
                composerImpl7.startReplaceGroup(1144429062);
                Object remembered = composerImpl7.rememberedValue();
                Object composerEmpty = h0.l.a;
                // h0.l.a is the sentinel for a slot that was never filled. Only then is
                // a new callback created and stored.
                if (remembered == composerEmpty) {
                    remembered = new ActionLambda(0);
                    composerImpl7.updateRememberedValue(remembered);
                }
                // On later runs the same ActionLambda instance comes back from the slot, so the
                // helper receives an identical callback each time instead of a new object.
                Function0 function0 = (Function0) remembered;
                composerImpl7.endReplaceGroup();
                CommonHelpers.SupportForEmailNotReceivedOption(function0, composerImpl7, 6);
                return Unit.INSTANCE;
            case 6:
                Composer composer11 = (Composer) composerValue;
                if ((((Number) changedValue).intValue() & 3) == 2) {
                    ComposerImpl composerImpl8 = (ComposerImpl) composer11;
                    if (composerImpl8.getSkipping()) {
                        composerImpl8.skipToGroupEnd();
                        return Unit.INSTANCE;
                    }
                }
                // Kind 6 does nothing beyond the skip check, so it contributes no output.
                return Unit.INSTANCE;
            case 7:
                Composer composer12 = (Composer) composerValue;
                if ((((Number) changedValue).intValue() & 3) == 2) {
                    ComposerImpl composerImpl9 = (ComposerImpl) composer12;
                    if (composerImpl9.getSkipping()) {
                        composerImpl9.skipToGroupEnd();
                        return Unit.INSTANCE;
                    }
                }
                // Unlike kind 1, this call supplies a content description from
                // status_icon_description. It also passes 0 where the description-less calls pass
                // 48.
                d0.F1_2.a(I8.a_2.U(R.drawable.ic_status, composer12, 0), I9.b_2.r0(composer12, R.string.status_icon_description), null, AppColors.primary(), composer12, 0, 4);
                return Unit.INSTANCE;
            case 8:
                Composer composer13 = (Composer) composerValue;
                if ((((Number) changedValue).intValue() & 3) == 2) {
                    ComposerImpl composerImpl10 = (ComposerImpl) composer13;
                    if (composerImpl10.getSkipping()) {
                        composerImpl10.skipToGroupEnd();
                        return Unit.INSTANCE;
                    }
                }
                d0.F1_2.a(I8.a_2.U(R.drawable.ic_back, composer13, 0), null, null, AppColors.secondary(), composer13, 48, 4);
                return Unit.INSTANCE;
            case 9:
                Composer composer14 = (Composer) composerValue;
                if ((((Number) changedValue).intValue() & 3) == 2) {
                    ComposerImpl composerImpl11 = (ComposerImpl) composer14;
                    if (composerImpl11.getSkipping()) {
                        composerImpl11.skipToGroupEnd();
                        return Unit.INSTANCE;
                    }
                }
                Composer composer15 = composer14;
                ComposerImpl composerImpl12 = (ComposerImpl) composer15;
                // Same remember pattern as kind 5 under a different group key, here feeding
                // CommonHelpers.BackPressScreen.
                composerImpl12.startReplaceGroup(799603409);
                Object remembered2 = composerImpl12.rememberedValue();
                Object composerEmpty2 = h0.l.a;
                if (remembered2 == composerEmpty2) {
                    remembered2 = new ActionLambda(0);
                    composerImpl12.updateRememberedValue(remembered2);
                }
                Function0 function02 = (Function0) remembered2;
                composerImpl12.endReplaceGroup();
                CommonHelpers.BackPressScreen(function02, composerImpl12, 6);
                return Unit.INSTANCE;
            // Reached by contentLambda10 and by any instance built with a kind other than 0 to 9.
            default:
                Composer composer16 = (Composer) composerValue;
                if ((((Number) changedValue).intValue() & 3) == 2) {
                    ComposerImpl composerImpl13 = (ComposerImpl) composer16;
                    if (composerImpl13.getSkipping()) {
                        composerImpl13.skipToGroupEnd();
                        return Unit.INSTANCE;
                    }
                }
                MutableStateFlow otpState = StateFlowKt.MutableStateFlow(null);
                ComposerImpl composerImpl14 = (ComposerImpl) composer16;
                // Four callbacks are remembered inside one replace group. Each slot is filled once
                // and reused on later runs.
                composerImpl14.startReplaceGroup(-480241613);
                Object remembered3 = composerImpl14.rememberedValue();
                Object composerEmpty3 = h0.l.a;
                if (remembered3 == composerEmpty3) {
                    remembered3 = new ActionLambda(0);
                    composerImpl14.updateRememberedValue(remembered3);
                }
                Function0 onClose = (Function0) remembered3;
                // The value returned by SharedHelpers.switchGroup is tested against the same
                // sentinel as rememberedValue, so it is handled as the next remembered slot. A new
                // callback is stored only when that slot is empty.
                Object remembered4 = SharedHelpers.switchGroup(-480240301, composerImpl14, false);
                if (remembered4 == composerEmpty3) {
                    // The code-change callback is a ValueLambda of kind 13, the only Function1
                    // among the four; the other three are ActionLambda(0).
                    remembered4 = new ValueLambda(13);
                    composerImpl14.updateRememberedValue(remembered4);
                }
                Function1 onCodeChange = (Function1) remembered4;
                Object remembered5 = SharedHelpers.switchGroup(-480239181, composerImpl14, false);
                if (remembered5 == composerEmpty3) {
                    remembered5 = new ActionLambda(0);
                    composerImpl14.updateRememberedValue(remembered5);
                }
                Function0 onResend = (Function0) remembered5;
                Object remembered6 = SharedHelpers.switchGroup(-480238029, composerImpl14, false);
                if (remembered6 == composerEmpty3) {
                    remembered6 = new ActionLambda(0);
                    composerImpl14.updateRememberedValue(remembered6);
                }
                Function0 onDone = (Function0) remembered6;
                // The group is closed after the last slot is read and before OtpScreen runs.
                composerImpl14.endReplaceGroup();
                // Calls OtpScreen with fixed values: loading, enabled and error all true, and a
                // resend count of 120. The error and helper texts are null, and the call also
                // receives the state flow created above and the four remembered callbacks.
                CommonHelpers.OtpScreen("jane.doe@mail.example", "+15555550100", true, true, 120, true,
                        otpState, null, null, onClose, onCodeChange, onResend, onDone, composerImpl14, 918777270, 438);
                return Unit.INSTANCE;
        }
    }
}

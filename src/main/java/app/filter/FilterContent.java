/*
 * Three shared content lambdas, each taking a Composer and flags, whose mode picks what is drawn:
 * mode 0 a light-weight label from a string resource, mode 1 the ic_status icon tinted with the
 * icon color, and any other mode a switch row wired to remembered callbacks. Each applies the
 * usual skip test, where low two flag bits equal to 2 with a skipping composer leave the group
 * untouched. Apart from mode the instances hold no state, so the static ones can be reused
 * anywhere.
 */
package app.filter;

import com.obvezo.justcall.R;
import functions.SuspendFunction2;
import app.ui.compose.ConstantSupplier;
import app.ui.compose.SetupAction;

import theme.AppColors;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import app.compose.ComposeUtils;

import I9.StringResources;


import app.auth.ui.AuthUiUtils;

import androidx.compose.runtime.Composer;

import d0.F1_2;
import d0.MaterialTextComponent;
import androidx.compose.material3.Typography;
import d0.LocalContentColor;

import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.runtime.ComposerImpl;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class FilterContent implements SuspendFunction2 {
    /**
     * These are the instances FilterStyles wraps in composable lambdas, so the mode given here
     * fixes what each wrapper draws.
     */
    public static final FilterContent contentRow = new FilterContent(0);
    public static final FilterContent contentIcon = new FilterContent(1);
    public static final FilterContent contentMenu = new FilterContent(2);
    public final int mode;

    public FilterContent(int i) {
        this.mode = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.mode) {
            case 0:
                Composer composer = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !((ComposerImpl) composer).getSkipping()) {
                    String str = StringResources.stringResource(composer, 2132017490);
                    FontWeight fontWeight = FontWeight.Companion.getLight();
                    // The 196608 flag marks the explicitly passed font weight as stable; 65498 is
                    // the default-argument mask for the omitted parameters.
                    MaterialTextComponent.text(str, null, AppColors.textColor(), 0L, null, fontWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((Typography) ((ComposerImpl) composer).consume(LocalContentColor.a)).getLabelLarge(), composer, 196608, 0, 65498);
                } else {
                    ((ComposerImpl) composer).skipToGroupEnd();
                }
                break;
            case 1:
                Composer composer2 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !((ComposerImpl) composer2).getSkipping()) {
                    // The painter is loaded from R.drawable.ic_status and tinted with
                    // AppColors.iconColor(); 16 goes into the modifier built from
                    // Modifier.Companion.
                    F1_2.a(ComposeUtils.painterResource(R.drawable.ic_status, composer2, 0), null, androidx.compose.foundation.layout.c_2.n(androidx.compose.ui.Modifier.Companion, 16), AppColors.iconColor(), composer2, 432, 0);
                } else {
                    ((ComposerImpl) composer2).skipToGroupEnd();
                }
                break;
            default:
                Composer composer3 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !((ComposerImpl) composer3).getSkipping()) {
                    ComposerImpl impl = (ComposerImpl) composer3;
                    // The replaceable group keeps both remembered slots together; start and end
                    // must stay balanced or the slot positions after this group shift.
                    impl.startReplaceableGroup(372681697);
                    Object nextSlot = impl.rememberedValue();
                    Object empty = h0.l.a;
                    // First composition finds the empty marker from h0.l.a, creates SetupAction(6)
                    // and stores it; later recompositions get the same instance back, so the
                    // callback identity stays stable.
                    if (nextSlot == empty) {
                        nextSlot = new SetupAction(6);
                        impl.updateRememberedValue(nextSlot);
                    }
                    Function1 function1 = (Function1) nextSlot;
                    // The second slot follows the same create-once rule, yielding one
                    // ConstantSupplier(0) for the life of this call site.
                    Object remembered = com.amplifyframework.storage.s3.transfer.worker.a_2.h(372682657, impl, false);
                    if (remembered == empty) {
                        remembered = new ConstantSupplier(0);
                        impl.updateRememberedValue(remembered);
                    }
                    Function0 function0 = (Function0) remembered;
                    impl.endReplaceableGroup();
                    // Both remembered objects go to switchRow with false as its third argument and
                    // fixed flags 438.
                    AuthUiUtils.switchRow(function0, function1, false, impl, 438);
                } else {
                    ((ComposerImpl) composer3).skipToGroupEnd();
                }
                break;
        }
        return Unit.INSTANCE;
    }
}

/*
 * Composable content that shows or hides a section driven by onDismiss, with enter and exit
 * transitions, based on the number typed in the view model and on two flags fixed at construction.
 * The number field is read on every composition, so recomposing after typing re-evaluates
 * visibility.
 */
package app.dialer;

import functions.SuspendFunction2;
import androidx.compose.runtime.Composer;

import androidx.compose.ui.text.input.TextFieldValue;
import app.login.LoginAnimatedContent;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.internal.ComposableLambda;
import layout.ButtonDefaults;
import androidx.compose.runtime.ComposerImpl;
import transitions.EnterTransitionSpec;
import transitions.ExitTransitionSpec;
import transitions.TransitionFactory;

import kotlin.jvm.functions.Function0;

public final class ExpandableContent implements SuspendFunction2 {
    public final boolean enabled;
    public final boolean expanded;
    public final Function0 onDismiss;
    public final DialerViewModel viewModel;

    public ExpandableContent(DialerViewModel dialerViewModel, boolean z, boolean z2, Function0 function0) {
        this.viewModel = dialerViewModel;
        this.enabled = z;
        this.expanded = z2;
        this.onDismiss = function0;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        if ((((Number) obj2).intValue() & 3) != 2 || !((ComposerImpl) composer).getSkipping()) {
            // Visible only when the typed text is longer than four characters and both flags are
            // true: "12345" with both flags set shows it, while "1234", or either flag false,
            // hides it.
            boolean z = ((TextFieldValue) this.viewModel.getNumberField().getValue()).getText().length() > 4 && this.enabled && this.expanded;
            EnterTransitionSpec enterTransition = TransitionFactory.enter(null, 0.0f, 3);
            ExitTransitionSpec exitTransition = TransitionFactory.exit(null, 3);
            // The content lambda wraps onDismiss in LoginAnimatedContent with argument 1.
            ComposableLambda composableLambdaComposableLambda = p0.b_2.c(1885842507, new LoginAnimatedContent(this.onDismiss, 1), composer);
            // The visibility flag, the two transitions and the content lambda are all handed to
            // androidx.compose.animation.a_2.b together.
            androidx.compose.animation.a_2.b(ButtonDefaults.scope, z, null, enterTransition, exitTransition, null, composableLambdaComposableLambda, composer, 1600512, 18);
        } else {
            ((ComposerImpl) composer).skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}

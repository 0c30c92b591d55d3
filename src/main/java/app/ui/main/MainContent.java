/*
 * Builds the main screen as a chain of composable bodies chosen by variant, each outer one
 * wrapping the next inside a keyed composableLambda. The default variant provides a new
 * SnackbarHostState through AppLocals.snackbarHostState and wraps variant 2. Variant 2 passes
 * variant 1 to TypeUtils.h, and variant 1 passes variant 0 to ThemeKt.a. Variant 0 reads two
 * shared MutableState values: a true finish state shows the activity's content with a finish
 * action, and a non-null restart state calls a_2.l with a restart action and that flag. All
 * variants share the same skip test on the change flags.
 */
package app.ui.main;

import kotlin.jvm.functions.Function2;
import theme.ThemeKt;

import kotlin.Unit;

import locals.AppLocals;

import androidx.compose.material.SnackbarHostState;



import androidx.compose.runtime.Composer;

import app.compose.util.ComposableLambdas;

import com.obvezo.justcall.ui.MainActivity;

import androidx.compose.runtime.ComposerImpl;

import kotlin.jvm.functions.Function0;


public final class MainContent implements Function2 {
    /**
     * Any value other than 0, 1 or 2 takes the outermost branch, so constructing with 3 starts the
     * whole chain.
     */
    public final int variant;
    public final MainActivity activity;
    /**
     * Read as a non-null Boolean in variant 0; a null value would fail when unboxed.
     */
    public final androidx.compose.runtime.MutableState finishPromptState;
    /**
     * Three states: null skips the restart call entirely, while true or false is forwarded as the
     * flag.
     */
    public final androidx.compose.runtime.MutableState restartPromptState;

    public MainContent(MainActivity mainActivity, androidx.compose.runtime.MutableState finishPromptState, androidx.compose.runtime.MutableState restartPromptState, int i) {
        this.variant = i;
        this.activity = mainActivity;
        this.finishPromptState = finishPromptState;
        this.restartPromptState = restartPromptState;
    }

    @Override
    public final Object invoke(Object composerValue, Object flags) {
        Unit unit = Unit.INSTANCE;
        MainActivity mainActivity = this.activity;
        androidx.compose.runtime.MutableState restartState = this.restartPromptState;
        androidx.compose.runtime.MutableState finishState = this.finishPromptState;
        Composer composer = (Composer) composerValue;
        switch (this.variant) {
            case 0:
                if ((((Number) flags).intValue() & 3) != 2 || !((ComposerImpl) composer).getSkipping()) {
                    ((ComposerImpl) composer).startReplaceGroup(-677695407);
                    if (((Boolean) finishState.getValue()).booleanValue()) {
                        ((ComposerImpl) composer).startReplaceGroup(-677691619);
                        // The remembered action is reused unless the activity instance changed or
                        // the slot still holds h0.l.a. In either of those cases a new
                        // MainActivityAction with action 1 is stored, and that action finishes the
                        // activity.
                        boolean changed = ((ComposerImpl) composer).changedInstance(mainActivity);
                        Object remembered = ((ComposerImpl) composer).rememberedValue();
                        Object composerEmpty = h0.l.a;
                        if (changed || remembered == composerEmpty) {
                            remembered = new MainActivityAction(mainActivity, 1);
                            ((ComposerImpl) composer).updateRememberedValue(remembered);
                        }
                        Function0 finishAction = (Function0) remembered;
                        ((ComposerImpl) composer).endReplaceGroup();
                        // Called inside the outer replace group only while the finish state is
                        // true, so the group's content differs between the two states.
                        mainActivity.content(finishAction, (ComposerImpl) composer, 0);
                    }
                    ((ComposerImpl) composer).endReplaceGroup();
                    Boolean restartValue = (Boolean) restartState.getValue();
                    if (restartValue != null) {
                        boolean restartFlag = restartValue.booleanValue();
                        ((ComposerImpl) composer).startReplaceGroup(-1317432675);
                        boolean changed2 = ((ComposerImpl) composer).changedInstance(mainActivity);
                        Object remembered2 = ((ComposerImpl) composer).rememberedValue();
                        Object composerEmpty2 = h0.l.a;
                        // Same remember rule as above, but it builds action 2, which restarts
                        // through finishAffinity and a new MainActivity intent.
                        if (changed2 || remembered2 == composerEmpty2) {
                            remembered2 = new MainActivityAction(mainActivity, 2);
                            ((ComposerImpl) composer).updateRememberedValue(remembered2);
                        }
                        Function0 restartAction = (Function0) remembered2;
                        ((ComposerImpl) composer).endReplaceGroup();
                        io.sentry.config.a_2.l(0, (ComposerImpl) composer, restartAction, restartFlag);
                    }
                } else {
                    ((ComposerImpl) composer).skipToGroupEnd();
                }
                return unit;
            case 1:
                if ((((Number) flags).intValue() & 3) != 2 || !((ComposerImpl) composer).getSkipping()) {
                    // Each wrapping level passes the same activity and both state objects down, so
                    // every level observes one pair of states.
                    ThemeKt.a(ComposableLambdas.composableLambda(2021307755, new MainContent(mainActivity, finishState, restartState, 0), composer), composer, 6);
                } else {
                    ((ComposerImpl) composer).skipToGroupEnd();
                }
                return unit;
            case 2:
                if ((((Number) flags).intValue() & 3) != 2 || !((ComposerImpl) composer).getSkipping()) {
                    TypeUtils.h(ComposableLambdas.composableLambda(343684415, new MainContent(mainActivity, finishState, restartState, 1), composer), composer, 6);
                } else {
                    ((ComposerImpl) composer).skipToGroupEnd();
                }
                return unit;
            default:
                if ((((Number) flags).intValue() & 3) != 2 || !((ComposerImpl) composer).getSkipping()) {
                    h0.d_2.a(AppLocals.snackbarHostState.provides(new SnackbarHostState()), ComposableLambdas.composableLambda(-445032155, new MainContent(mainActivity, finishState, restartState, 2), composer), composer, 56);
                } else {
                    ((ComposerImpl) composer).skipToGroupEnd();
                }
                return unit;
        }
    }
}

/*
 * Navigation destination body that draws one of two screens, picked by the value field that each
 * constructor fixes. In mode 0, built from a logging function, it remembers a CrmDetailTracker
 * keyed on that function and hands it with Unit to h0.d_2.f. It then shows
 * CallLogComposables.ContactHeader when the state holds CRMDetails. In mode 1, built from a
 * SavedReplyViewModel, it reads a string from the state and the view model's current load state,
 * then shows ResponseParser.Screen. In both modes the back action is a ViewModelAction over the
 * NavHostController, remembered so it is rebuilt only when that controller instance changes.
 */
package app.contacts;

import androidx.compose.runtime.Composer;

import app.calllog.ui.CallLogComposables;

import app.calling.CRMDetails;

import app.replies.ResponseParser;

import app.reply.send.IntentDispatcher;

import app.reply.send.SavedReplyViewModel;

import app.screens.ViewModelAction;

import app.state.LoadState;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;

public final class DetailScreenContent implements Function4 {
    /**
     * 0 from the Function1 constructor, 1 from the SavedReplyViewModel constructor; invoke
     * switches on it, and any value other than 0 takes the default branch.
     */
    public final int value;
    /**
     * Holds a Function1 in mode 0 and a SavedReplyViewModel in mode 1; each branch casts it to the
     * type its constructor stored.
     */
    public final Object $target;
    public final androidx.compose.runtime.MutableState $state$delegate;
    /**
     * Despite its name, this field holds the NavHostController that both back actions are built
     * from.
     */
    public final androidx.navigation.NavHostController $viewModel;

    public DetailScreenContent(Function1 function1, androidx.compose.runtime.MutableState mutableState, androidx.navigation.NavHostController navController) {
        this.value = 0;
        this.$target = function1;
        this.$state$delegate = mutableState;
        this.$viewModel = navController;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        switch (this.value) {
            case 0:
                {
                    androidx.compose.animation.AnimatedContentScope animatedContentScope = (androidx.compose.animation.AnimatedContentScope) obj;
                    androidx.navigation.NavBackStackEntry navBackStackEntry = (androidx.navigation.NavBackStackEntry) obj2;
                    Composer composer = (Composer) obj3;
                    S3.u_2.x((Number) obj4, animatedContentScope, "$this$composable", navBackStackEntry, "it");
                    kotlin.Unit unit = kotlin.Unit.INSTANCE;
                    androidx.compose.runtime.ComposerImpl composerImpl = (androidx.compose.runtime.ComposerImpl) composer;
                    composerImpl.startReplaceGroup(2054334261);
                    Function1 function1 = (Function1) this.$target;
                    boolean zF = composerImpl.changed(function1);
                    Object objM = composerImpl.rememberedValue();
                    Object empty = h0.l.a;
                    // A new tracker is made and stored only when function1 changed or the
                    // remembered slot holds the value in empty. Recompositions with the same
                    // function therefore reuse one tracker instance.
                    if (zF || objM == empty) {
                        objM = new CrmDetailTracker(function1, null);
                        composerImpl.updateRememberedValue(objM);
                    }
                    kotlin.jvm.functions.Function2 tracker = (kotlin.jvm.functions.Function2) objM;
                    composerImpl.endReplaceGroup();
                    h0.d_2.f(tracker, composerImpl, unit);
                    CRMDetails crmDetails = (CRMDetails) this.$state$delegate.getValue();
                    // The header is drawn only for non-null CRMDetails; with null, only the
                    // tracker call runs and Unit is returned.
                    if (crmDetails != null) {
                        composerImpl.startReplaceGroup(-796227787);
                        androidx.navigation.NavHostController navController = this.$viewModel;
                        boolean zH = composerImpl.changedInstance(navController);
                        Object objM2 = composerImpl.rememberedValue();
                        if (zH || objM2 == empty) {
                            // changedInstance compares by identity, so the back action is replaced
                            // only for a different controller object; 19 is passed to
                            // ViewModelAction along with it.
                            objM2 = new ViewModelAction(navController, 19);
                            composerImpl.updateRememberedValue(objM2);
                        }
                        Function0 onBack = (Function0) objM2;
                        composerImpl.endReplaceGroup();
                        CallLogComposables.ContactHeader(crmDetails, onBack, composerImpl, 0);
                    }
                    return unit;
                }
            default:
                {
                    androidx.compose.animation.AnimatedContentScope animatedContentScope = (androidx.compose.animation.AnimatedContentScope) obj;
                    androidx.navigation.NavBackStackEntry navBackStackEntry = (androidx.navigation.NavBackStackEntry) obj2;
                    Composer composer = (Composer) obj3;
                    S3.u_2.x((Number) obj4, animatedContentScope, "$this$composable", navBackStackEntry, "it");
                    SavedReplyViewModel savedReplyViewModel = (SavedReplyViewModel) this.$target;
                    // Mode 1 requires the state to be an androidx.compose.runtime.MutableState holding a String; a different
                    // holder type fails at this cast.
                    String str = (String) ((androidx.compose.runtime.MutableState) this.$state$delegate).getValue();
                    // Takes the value of loadStateFlow at the time of this composition and casts
                    // it to LoadState.
                    LoadState callTagSet = (LoadState) savedReplyViewModel.loadStateFlow.getValue();
                    androidx.compose.runtime.ComposerImpl composerImpl = (androidx.compose.runtime.ComposerImpl) composer;
                    composerImpl.startReplaceGroup(27343818);
                    boolean zH2 = composerImpl.changedInstance(savedReplyViewModel);
                    Object objM2 = composerImpl.rememberedValue();
                    Object empty = h0.l.a;
                    if (zH2 || objM2 == empty) {
                        // IntentDispatcher with 7 wraps the view model as the screen's Function1
                        // callback; it is rebuilt only when the view model instance changes.
                        objM2 = new IntentDispatcher(savedReplyViewModel, 7);
                        composerImpl.updateRememberedValue(objM2);
                    }
                    Function1 function12 = (Function1) objM2;
                    composerImpl.endReplaceGroup();
                    composerImpl.startReplaceGroup(27346990);
                    androidx.navigation.NavHostController navController = this.$viewModel;
                    boolean zH3 = composerImpl.changedInstance(navController);
                    Object objM3 = composerImpl.rememberedValue();
                    if (zH3 || objM3 == empty) {
                        // Same remember pattern as the callback above, keyed on the controller,
                        // with 26 passed to ViewModelAction.
                        objM3 = new ViewModelAction(navController, 26);
                        composerImpl.updateRememberedValue(objM3);
                    }
                    Function0 onBack = (Function0) objM3;
                    composerImpl.endReplaceGroup();
                    // Argument order here is the flags 0, then the composer, then the string, load
                    // state, back action and callback.
                    ResponseParser.Screen(0, composerImpl, str, callTagSet, onBack, function12);
                    return Cd.C_2.a;
                }
        }
    }

    /**
     * Mode 1 constructor; it takes the NavHostController before the state, the reverse of the mode
     * 0 constructor.
     */
    public DetailScreenContent(SavedReplyViewModel savedReplyViewModel, androidx.navigation.NavHostController navController, androidx.compose.runtime.MutableState mutableState2) {
        this.value = 1;
        this.$target = savedReplyViewModel;
        this.$viewModel = navController;
        this.$state$delegate = mutableState2;
    }
}

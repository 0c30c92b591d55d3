package app.contacts;

import androidx.compose.runtime.Composer;

import app.calllog.ui.CallLogComposables;

import app.inbox.CrmDetails;

import app.replies.ResponseParser;

import app.reply.send.IntentDispatcher;

import app.reply.send.SavedReplyViewModel;

import app.screens.ViewModelAction;

import app.tags.CallTagSet;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;

/**
 * Destination content with two modes: 0 is the CRM detail header and 1 is the saved-reply screen.
 * The shared fields change type depending on the mode.
 */
public final class DetailScreenContent implements Function4 {
    public final int value;
    public final Object $target;
    public final h0.X_2 $state$delegate;
    public final J3.I_2 $viewModel;

    /**
     * Mode 0: the target is the logging callback and the state holds the CrmDetails value.
     */
    public DetailScreenContent(Function1 function1, h0.X_2 mutableState, J3.I_2 navController) {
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
                    x.g_2 animatedContentScope = (x.g_2) obj;
                    J3.m_2 navBackStackEntry = (J3.m_2) obj2;
                    Composer composer = (Composer) obj3;
                    S3.u_2.x((Number) obj4, animatedContentScope, "$this$composable", navBackStackEntry, "it");
                    kotlin.Unit unit = kotlin.Unit.INSTANCE;
                    h0.p_2 composerImpl = (h0.p_2) composer;
                    composerImpl.X(2054334261);
                    Function1 function1 = (Function1) this.$target;
                    boolean zF = composerImpl.f(function1);
                    Object objM = composerImpl.M();
                    h0.Q_2 empty = h0.l.a;
                    if (zF || objM == empty) {
                        objM = new CrmDetailTracker(function1, null);
                        composerImpl.h0(objM);
                    }
                    kotlin.jvm.functions.Function2 tracker = (kotlin.jvm.functions.Function2) objM;
                    composerImpl.p(false);
                    // The page-view log runs before the null check, so it is recorded even when no
                    // details are loaded.
                    h0.d_2.f(tracker, composerImpl, unit);
                    CrmDetails crmDetails = (CrmDetails) this.$state$delegate.getValue();
                    // The header is drawn only when details are present; with null the screen
                    // stays empty.
                    if (crmDetails != null) {
                        // This group exists only while details are non-null, so the group key
                        // keeps the slots of both branches apart.
                        composerImpl.X(-796227787);
                        J3.I_2 navController = this.$viewModel;
                        boolean zH = composerImpl.h(navController);
                        Object objM2 = composerImpl.M();
                        if (zH || objM2 == empty) {
                            objM2 = new ViewModelAction(navController, 19);
                            composerImpl.h0(objM2);
                        }
                        Function0 onBack = (Function0) objM2;
                        composerImpl.p(false);
                        CallLogComposables.ContactHeader(crmDetails, onBack, composerImpl, 0);
                    }
                    return unit;
                }
            default:
                {
                    x.g_2 animatedContentScope = (x.g_2) obj;
                    J3.m_2 navBackStackEntry = (J3.m_2) obj2;
                    Composer composer = (Composer) obj3;
                    S3.u_2.x((Number) obj4, animatedContentScope, "$this$composable", navBackStackEntry, "it");
                    SavedReplyViewModel savedReplyViewModel = (SavedReplyViewModel) this.$target;
                    // Mode 1 requires the state to be an h0.e0_2 holding a String; a different
                    // holder type fails at this cast.
                    String str = (String) ((h0.e0_2) this.$state$delegate).getValue();
                    // Read on each recomposition straight from the view model's flow.
                    CallTagSet callTagSet = (CallTagSet) savedReplyViewModel.loadStateFlow.getValue();
                    h0.p_2 composerImpl = (h0.p_2) composer;
                    composerImpl.X(27343818);
                    boolean zH2 = composerImpl.h(savedReplyViewModel);
                    Object objM2 = composerImpl.M();
                    h0.Q_2 empty = h0.l.a;
                    if (zH2 || objM2 == empty) {
                        // The reply handler and back action are each remembered, keyed on the
                        // instance they capture.
                        objM2 = new IntentDispatcher(savedReplyViewModel, 7);
                        composerImpl.h0(objM2);
                    }
                    Function1 function12 = (Function1) objM2;
                    composerImpl.p(false);
                    composerImpl.X(27346990);
                    J3.I_2 navController = this.$viewModel;
                    boolean zH3 = composerImpl.h(navController);
                    Object objM3 = composerImpl.M();
                    if (zH3 || objM3 == empty) {
                        objM3 = new ViewModelAction(navController, 26);
                        composerImpl.h0(objM3);
                    }
                    Function0 onBack = (Function0) objM3;
                    composerImpl.p(false);
                    ResponseParser.Screen(0, composerImpl, str, callTagSet, onBack, function12);
                    return kotlin.Unit.INSTANCE;
                }
        }
    }

    /**
     * Mode 1 constructor; the view model goes in the shared target field, so invoke has to cast it
     * back.
     */
    public DetailScreenContent(SavedReplyViewModel savedReplyViewModel, J3.I_2 navController, h0.e0_2 mutableState2) {
        this.value = 1;
        this.$target = savedReplyViewModel;
        this.$viewModel = navController;
        this.$state$delegate = mutableState2;
    }
}

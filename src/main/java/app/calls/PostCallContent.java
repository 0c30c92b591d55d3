/*
 * Builds the post-call screen as a composable body selected by type. Any type other than 0 passes
 * a new type 0 instance through p0.b_2.c to theme.ThemeKt.a. Type 0 obtains a CallingViewModel, a
 * coroutine scope, the snackbar host state and a bottom sheet state, composes the sheet only when
 * the view model's sheet count is positive, then hands the view model, scope, sheet state, count,
 * host state, call data and activity to H2_2.a through ScaffoldSlotLambda and ScreenLambda.
 */
package app.calls;

import W.H2_2;
import androidx.compose.material.SnackbarHostState;
import androidx.compose.runtime.Composer;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelStoreOwner;

import app.calling.live.CallData;
import app.call.ScreenLambda;
import app.outlines.ComposerOutlines;
import app.pullrefresh.BottomSheetState;
import app.scaffold.ScaffoldSlotLambda;
import app.state.LoadState;
import locals.AppLocals;
import com.obvezo.justcall.feature.calling.post_call.PostCallActivity;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function4;

public final class PostCallContent implements kotlin.jvm.functions.Function2 {

    public final int type;
    public final CallData state;
    public final PostCallActivity activity;

    public PostCallContent(CallData state, PostCallActivity activity, int type) {
        this.type = type;
        this.state = state;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object composer, Object flags) {
        switch (type) {
            case 0: {
                androidx.compose.runtime.ComposerImpl skipCheck;
                // The && means the cast and the skipping check happen only when the low two flag
                // bits equal 2; e.g. flags 3 go straight to composing.
                if ((((Number) flags).intValue() & 3) == 2 && (skipCheck = (androidx.compose.runtime.ComposerImpl) composer).getSkipping()) {
                    skipCheck.skipToGroupEnd();
                } else {
                    androidx.compose.runtime.ComposerImpl composerImpl = (androidx.compose.runtime.ComposerImpl) composer;
                    composerImpl.startReplaceableGroup(1890788296);
                    // A ViewModelStoreOwner is required; without one no view model can be built
                    // and composition fails.
                    ViewModelStoreOwner owner = A2.b_2.a(composerImpl);
                    if (owner == null) {
                        throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                    }
                    androidx.lifecycle.ViewModelProvider.Factory factory = i3.b_2.m(owner, composerImpl);
                    composerImpl.startReplaceableGroup(1729797275);
                    // Owners that supply default creation extras pass them on; others fall back to
                    // z2.a_2.b.
                    androidx.lifecycle.viewmodel.CreationExtras extras = owner instanceof HasDefaultViewModelProviderFactory
                            ? ((HasDefaultViewModelProviderFactory) owner).getDefaultViewModelCreationExtras() : z2.a_2.b;
                    ViewModel model = De.g_2.b0(CallingViewModel.class, owner, null, factory, extras, composerImpl);
                    // These two ends close the groups opened above, innermost first; an unbalanced
                    // start or end corrupts the composition's group structure.
                    composerImpl.endReplaceGroup();
                    composerImpl.endReplaceGroup();
                    CallingViewModel viewModel = (CallingViewModel) model;
                    Object remembered = composerImpl.rememberedValue();
                    Object empty = h0.l.a;
                    // On first composition the slot holds h0.l.a, so a new scope holder is created
                    // through ec.z_2.e; later compositions reuse the remembered holder, keeping
                    // the same CoroutineScope.
                    kotlinx.coroutines.CoroutineScope scope = ((androidx.compose.runtime.CompositionScopedCoroutineScopeCanceller) (remembered == empty
                            ? ec.z_2.e(h0.d_2.B(kotlin.coroutines.EmptyCoroutineContext.INSTANCE, composerImpl), composerImpl) : remembered)).getCoroutineScope();
                    SnackbarHostState hostState = (SnackbarHostState) composerImpl.consume(AppLocals.snackbarHostState);
                    BottomSheetState sheetState = app.ui.sheet.BottomSheetStatesKt.rememberBottomSheetState(composerImpl, 0);
                    androidx.compose.runtime.State sheetCount = h0.d_2.x(viewModel.sheetCount, composerImpl, 0);
                    // This group is opened and closed whether or not the sheet is shown, so the
                    // slot layout after it is the same in both cases.
                    composerImpl.startReplaceGroup(-46252628);
                    // The sheet is composed only while the collected count is positive
                    if (((Number) sheetCount.getValue()).intValue() > 0) {
                        LoadState value = (LoadState) viewModel.sheetUiState.getValue();
                        composerImpl.startReplaceGroup(-46244014);
                        boolean changed = composerImpl.changedInstance(viewModel);
                        Object content = composerImpl.rememberedValue();
                        // QueueActionFactory is rebuilt only when a different view model instance
                        // arrives or the slot is empty; otherwise the remembered one is reused.
                        if (changed || content == empty) {
                            content = new QueueActionFactory(viewModel, 0);
                            composerImpl.updateRememberedValue(content);
                        }
                        Function4 function = (Function4) content;
                        // The non-short-circuit | makes all three checks run every time, so each
                        // updates its own slot even when an earlier one already reports a change.
                        boolean actionChanged = ComposerOutlines.changedInNewGroup(composerImpl, false, -46227434, scope)
                                | composerImpl.changed(sheetState) | composerImpl.changedInstance(viewModel);
                        Object action = composerImpl.rememberedValue();
                        if (actionChanged || action == empty) {
                            action = new LaunchAction(scope, sheetState, viewModel);
                            composerImpl.updateRememberedValue(action);
                        }
                        Function0 onDismiss = (Function0) action;
                        composerImpl.endReplaceGroup();
                        // The sheet gets the remembered factory and dismiss action plus the
                        // current LoadState read from sheetUiState.
                        De.g_2.b(sheetState, false, function, value, onDismiss, composerImpl, 48);
                    }
                    composerImpl.endReplaceGroup();
                    // The first p0.b_2.c call receives ScaffoldSlotLambda type 4 with the view
                    // model, scope, sheet state and count State; the second receives ScreenLambda
                    // type 2 with the call data, view model, activity, scope and host state.
                    H2_2.a(null, H2_2.d(hostState, composerImpl, 1),
                            p0.b_2.c(1041894445, new ScaffoldSlotLambda(viewModel, scope, sheetState, sheetCount, 4), composerImpl),
                            null, null, null, 0, false, null, false, null, 0.0F, 0L, 0L, 0L, 0L, 0L,
                            p0.b_2.c(-1296857754, new ScreenLambda(state, viewModel, activity, scope, hostState, 2), composerImpl),
                            composerImpl, 384, 12582912, 131065);
                }
                return Cd.C_2.a;
            }
            default: {
                Composer composerValue = (Composer) composer;
                androidx.compose.runtime.ComposerImpl skipCheck;
                if ((((Number) flags).intValue() & 3) == 2 && (skipCheck = (androidx.compose.runtime.ComposerImpl) composerValue).getSkipping()) {
                    skipCheck.skipToGroupEnd();
                } else {
                    // A new type 0 instance is created on each composition of this branch,
                    // carrying the same state and activity.
                    theme.ThemeKt.a((kotlin.jvm.functions.Function2) p0.b_2.c(946610984, new PostCallContent(state, activity, 0), composerValue), composerValue, 6);
                }
                return Cd.C_2.a;
            }
        }
    }
}

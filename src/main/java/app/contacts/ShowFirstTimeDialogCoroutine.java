/*
 * One-shot coroutine that decides whether to start CheckLoginContinuation. It starts it only when
 * skipDialog is false and the view model's firstTimeDialogShown value is false, launching it on
 * the stored scope rather than waiting for it. It never suspends itself, so invoke just runs
 * create and invokeSuspend and returns Unit.
 */
package app.contacts;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import app.pullrefresh.BottomSheetState;
import ce.CoroutineBuilders;
import kotlinx.coroutines.CoroutineScope;
import upload.ResultKt;

public final class ShowFirstTimeDialogCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final boolean skipDialog;
    public final EditContactViewModel viewModel;
    public final CoroutineScope scope;
    public final BottomSheetState sheetState;

    public ShowFirstTimeDialogCoroutine(boolean z, EditContactViewModel editContactViewModel, CoroutineScope actionScope, BottomSheetState bottomSheetState, Continuation continuation) {
        super(2, continuation);
        this.skipDialog = z;
        this.viewModel = editContactViewModel;
        this.scope = actionScope;
        this.sheetState = bottomSheetState;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Copies the four stored references into a fresh instance for each start.
        return new ShowFirstTimeDialogCoroutine(this.skipDialog, this.viewModel, this.scope, this.sheetState, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ShowFirstTimeDialogCoroutine showFirstTimeDialogCoroutine = (ShowFirstTimeDialogCoroutine) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        showFirstTimeDialogCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        boolean z = this.skipDialog;
        EditContactViewModel editContactViewModel = this.viewModel;
        // With skipDialog false and firstTimeDialogShown false, it launches. If skipDialog is true
        // or firstTimeDialogShown is true, it does nothing. firstTimeDialogShown is read once, at
        // run time.
        if (!z && !((Boolean) editContactViewModel.firstTimeDialogShown.getValue()).booleanValue()) {
            CoroutineBuilders.launch(this.scope, null, null, new CheckLoginContinuation(this.sheetState, editContactViewModel, null), 3);
        }
        return Unit.INSTANCE;
    }
}

/*
 * Coroutine step that resets the saved-reply view model when it finds a bottom sheet collapsed.
 */
package app.reply.send;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

import app.pullrefresh.BottomSheetState;
import app.pullrefresh.SheetValue;

public final class SheetCollapseLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public final BottomSheetState sheetState;
    public final SavedReplyViewModel viewModel;
    /**
     * Captures the sheet state and the view model; create copies both into a new instance for each
     * launch.
     */
    public SheetCollapseLambda(BottomSheetState sheet, SavedReplyViewModel viewModel, Continuation completion) {
        super(2, completion);
        this.sheetState = sheet;
        this.viewModel = viewModel;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new SheetCollapseLambda(this.sheetState, this.viewModel, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((SheetCollapseLambda)this.create((CoroutineScope)scope, (Continuation)completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object what) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Failure results are rethrown before the sheet is checked.
        ResultKt.throwOnFailure(what);
        // The sheet is read once per run. Any other value, such as an expanded sheet, leaves the
        // view model untouched, and the check is not repeated afterwards.
        if (sheetState.currentValue() == SheetValue.Collapsed) {
            this.viewModel.resetState();
        }

        return Unit.INSTANCE;
    }
}

/*
 * Shows a fixed message once, for a short time, in the given snackbar host, as a SuspendLambda:
 * create copies it with a new completion, invoke runs that copy, and invokeSuspend steps through
 * label.
 */
package app.contacts.ui;

import androidx.compose.material.SnackbarDuration;
import androidx.compose.material.SnackbarHostState;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * Effect of the contacts tab when the list failed to load: shows the failure once in the screen's
 * snackbar (the same message the view model gives a failed phone book load).
 */
public final class ContactsErrorEffect extends SuspendLambda implements Function2<Object, Object, Object> {
    public final SnackbarHostState snackbarHostState;
    /**
     * The step the coroutine has reached: 0 before the snackbar is shown, 1 while waiting for it
     * to close.
     */
    public int label;

    public ContactsErrorEffect(SnackbarHostState snackbarHostState, Continuation continuation) {
        super(2, continuation);
        this.snackbarHostState = snackbarHostState;
    }

    @Override
    public final Continuation create(Object obj, Continuation completion) {
        // Each run gets a fresh instance starting at label 0, so a relaunched effect shows the
        // snackbar again.
        return new ContactsErrorEffect(this.snackbarHostState, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((ContactsErrorEffect) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        if (this.label == 0) {
            ResultKt.throwOnFailure(result);
            this.label = 1;
            // Label is set before the call, so when the snackbar closes and the coroutine resumes,
            // the else branch only rethrows any failure and finishes.
            if (this.snackbarHostState.showSnackbar("Something went wrong", null, SnackbarDuration.Short, this) == suspended) {
                return suspended;
            }
        } else {
            ResultKt.throwOnFailure(result);
        }
        return Unit.INSTANCE;
    }
}

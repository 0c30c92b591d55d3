/*
 * Coroutine function of a Boolean that copies that value into the view model's
 * firstTimeDialogShown state. invoke makes a fresh instance holding the value through create and
 * runs it once without suspending.
 */
package app.contacts;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import upload.ResultKt;

public final class UpdateFlagCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Set only in create, on the new instance; the instance invoke was called on keeps its own
     * value.
     */
    public boolean value;
    public final EditContactViewModel viewModel;

    public UpdateFlagCoroutine(EditContactViewModel editContactViewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = editContactViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        UpdateFlagCoroutine updateFlagCoroutine = new UpdateFlagCoroutine(this.viewModel, continuation);
        updateFlagCoroutine.value = ((Boolean) obj).booleanValue();
        return updateFlagCoroutine;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        boolean zBooleanValue = ((Boolean) obj).booleanValue();
        UpdateFlagCoroutine updateFlagCoroutine = (UpdateFlagCoroutine) create(Boolean.valueOf(zBooleanValue), (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        updateFlagCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        // Passing true sets firstTimeDialogShown to true, which makes ShowFirstTimeDialogCoroutine
        // skip its launch on a later run.
        this.viewModel.firstTimeDialogShown.setValue(Boolean.valueOf(this.value));
        return Unit.INSTANCE;
    }
}

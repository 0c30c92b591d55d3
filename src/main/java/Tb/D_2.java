package Tb;

import androidx.compose.runtime.MutableState;
import app.login.LoginViewModel;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * LoginScreen's start effect: once the screen is shown, its state moves from the logo intro to
 * the form (the logo shrinks to the top and the sheet comes up).
 */
public final class D_2 extends SuspendLambda implements Function2<Object, Object, Object> {
    public final LoginViewModel viewModel;
    public final MutableState formShown;

    public D_2(LoginViewModel viewModel, MutableState formShown, Continuation completion) {
        super(2, completion);
        this.viewModel = viewModel;
        this.formShown = formShown;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new D_2(viewModel, formShown, completion);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        D_2 effect = (D_2) create((CoroutineScope) p1, (Continuation) p2);
        return effect.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object value) {
        upload.ResultKt.throwOnFailure(value);
        formShown.setValue(Boolean.TRUE);
        return Unit.INSTANCE;
    }
}

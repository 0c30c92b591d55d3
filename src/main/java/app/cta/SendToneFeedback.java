/*
 * Coroutine block that hands a tone and a text to a RephraseViewModel as one SetInitialData event.
 * create builds a fresh instance with the same model, tone and text and ignores the scope it
 * receives. invokeSuspend posts the event once and returns Unit without suspending.
 */
package app.cta;

import kotlin.ResultKt;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

public final class SendToneFeedback extends SuspendLambda implements Function2<Object, Object, Object> {
    public final RephraseViewModel viewModel;
    public final String tone;
    public final String text;

    public SendToneFeedback(RephraseViewModel rephraseViewModel, String str, String str2, Continuation continuation) {
        super(2, continuation);
        this.viewModel = rephraseViewModel;
        this.tone = str;
        this.text = str2;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation create(Object obj, Continuation continuation) {
        String str = this.tone;
        String str2 = this.text;
        return new SendToneFeedback(this.viewModel, str, str2, continuation);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        return ((SendToneFeedback) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        // Tone is the first SetInitialData argument and text the second, matching the
        // constructor's order. Both are Strings, so swapping them here would still compile.
        SetInitialData event = new SetInitialData(tone, text);
        viewModel.onEvent(event);
        return Unit.INSTANCE;
    }
}

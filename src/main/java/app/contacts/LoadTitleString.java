/*
 * Suspend lambda that writes a localized string into the captured $title state when run. create
 * copies the context and state onto a new continuation, and invoke builds that copy and runs
 * invokeSuspend directly. The body completes without suspending and returns Cd.C_2.a.
 */
package app.contacts;

import android.content.Context;

public final class LoadTitleString extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final Context $context;
    public final androidx.compose.runtime.MutableState $title;

    public LoadTitleString(Context context, androidx.compose.runtime.MutableState mutableState, kotlin.coroutines.Continuation continuation2) {
        super(2, continuation2);
        this.$context = context;
        this.$title = mutableState;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation2) {
        return new LoadTitleString(this.$context, this.$title, continuation2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        LoadTitleString loadTitleString = (LoadTitleString) create((kotlinx.coroutines.CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2);
        // kotlin.Unit.INSTANCE is passed as the resume value, and the same object is returned to
        // the caller.
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        loadTitleString.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        l5.i_2.U(obj);
        // Context.getString resolves the resource id at run time, so the text follows the current
        // locale; an id missing from the resources makes getString throw
        // Resources.NotFoundException.
        this.$title.setValue(this.$context.getString(2132017237));
        return Cd.C_2.a;
    }
}

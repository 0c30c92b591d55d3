/*
 * Runs once when launched and finishes without suspending. If the contactModified state is present
 * and true, it sends ContactsChangedEvent to the EditContactViewModel and then removes
 * "isContactModified" from the current back-stack entry's saved state. When the state is null or
 * false, nothing happens.
 */
package app.contacts;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import androidx.navigation.NavHostController;
import androidx.navigation.NavBackStackEntry;
import kotlinx.coroutines.CoroutineScope;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import upload.ResultKt;

/**
 * Coroutine that, after an edit, tells the view model contacts changed and consumes the back-stack
 * flag.
 */
public final class ContactModifiedCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final MutableState contactModified;
    public final EditContactViewModel viewModel;
    public final NavHostController navigator;

    public ContactModifiedCoroutine(MutableState mutableState, EditContactViewModel editContactViewModel, NavHostController callItemActions, Continuation continuation) {
        super(2, continuation);
        this.contactModified = mutableState;
        this.viewModel = editContactViewModel;
        this.navigator = callItemActions;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Builds a fresh instance sharing the same three references, so each start begins from an
        // unstarted coroutine.
        return new ContactModifiedCoroutine(this.contactModified, this.viewModel, this.navigator, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // invoke never returns the suspended marker, because invokeSuspend finishes in one pass
        // and always returns Unit.
        ContactModifiedCoroutine contactModifiedCoroutine = (ContactModifiedCoroutine) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        contactModifiedCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        State state = this.contactModified;
        // A null state is treated like false, so the event is not sent.
        if (state != null && ((Boolean) state.getValue()).booleanValue()) {
            this.viewModel.onAction(ContactsChangedEvent.INSTANCE);
            // With no current entry or no saved state handle, the removal is skipped, but the
            // event has already been sent by then.
            NavBackStackEntry navBackStackEntry = this.navigator.getCurrentBackStackEntry();
            if (navBackStackEntry != null) {
                androidx.lifecycle.SavedStateHandle savedStateHandle = navBackStackEntry.getSavedStateHandle();
                if (savedStateHandle != null) {
                    // Removing the key means a later read of this entry's saved state no longer
                    // finds the flag. The removed value itself is not used.
                    Boolean bool = (Boolean) savedStateHandle.remove("isContactModified");
                }
            }
        }
        return Unit.INSTANCE;
    }
}

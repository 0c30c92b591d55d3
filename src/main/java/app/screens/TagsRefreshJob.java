/*
 * ViewModelAction kind 2 writes the same tags_updated key into the previous back stack entry; this
 * job removes it from the current one. create copies the captured state,
 * DirectMessageDraftViewModel and navigation controller into a new job. invoke builds one and runs
 * its body straight through, returning Unit.
 */
package app.screens;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.lifecycle.SavedStateHandle;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

/**
 * Coroutine run when enabledState is true: sends TagsUpdated to the view model and consumes the
 * tags_updated flag from the entry's saved state.
 */
public final class TagsRefreshJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final MutableState enabledState;
    public final DirectMessageDraftViewModel onTagsUpdated;
    public final androidx.navigation.NavHostController viewModel;

    public TagsRefreshJob(MutableState enabledState, DirectMessageDraftViewModel onTagsUpdated, androidx.navigation.NavHostController viewModel, Continuation continuation) {
        super(2, continuation);
        this.enabledState = enabledState;
        this.onTagsUpdated = onTagsUpdated;
        this.viewModel = viewModel;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        DirectMessageDraftViewModel onTagsUpdated = this.onTagsUpdated;
        androidx.navigation.NavHostController viewModel = this.viewModel;
        // The scope argument is dropped; the body needs no coroutine scope.
        return new TagsRefreshJob(this.enabledState, onTagsUpdated, viewModel, continuation);
    }

    @Override
    public final Object invoke(Object value, Object continuation) {
        TagsRefreshJob job = (TagsRefreshJob) create((CoroutineScope) value, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        job.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failure passed in as result is rethrown before the state is read.
        ResultKt.throwOnFailure(result);
        State state = enabledState;
        // Null state or false skips both the event and the saved-state removal.
        if (state != null) {
            // A null value inside a non-null state would fail the unboxing with
            // NullPointerException.
            Boolean enabled = (Boolean) state.getValue();
            if (enabled) {
                TagsUpdated event = TagsUpdated.instance;
                // The event goes out before the flag is removed, so if onEvent throws,
                // tags_updated stays in the saved state.
                onTagsUpdated.onEvent(event);
                androidx.navigation.NavBackStackEntry entry = viewModel.getCurrentBackStackEntry();
                androidx.navigation.NavBackStackEntry entry1 = entry;
                if (entry1 != null) {
                    SavedStateHandle savedState = entry1.getSavedStateHandle();
                    if (savedState != null) {
                        // Only the current entry is touched. If the key was never set, remove
                        // returns null and nothing changes.
                        Boolean tagsUpdated = (Boolean) savedState.remove("tags_updated");
                    }
                }
            }
        }
        return Unit.INSTANCE;
    }
}

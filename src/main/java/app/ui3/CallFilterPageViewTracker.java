/*
 * Coroutine body that logs a page-view event naming the call list currently selected in
 * filterState. When it runs, it reads the CallFilter, turns it into a page name, and sends that
 * name with a fixed platform property through the view model's analytics client. create copies the
 * view model and the state into a new instance for the given continuation, and invoke runs that
 * copy once and returns Unit.
 */
package app.ui3;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlin.Pair;

import collections.MapUtils;

import app.calllog.CallFilter;
import app.calllog.FilterViewModel;

import androidx.compose.runtime.MutableState;
import kotlinx.coroutines.CoroutineScope;





import errors.IllegalEnumException;

import upload.ResultKt;

import app.analytics.EventTracker;

import tracking.AnalyticsTracker;

import java.util.Map;

public final class CallFilterPageViewTracker extends SuspendLambda implements Function2<Object, Object, Object> {
    public final FilterViewModel viewModel;
    public final MutableState filterState;

    public CallFilterPageViewTracker(FilterViewModel viewModel, MutableState filterState, Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
        this.filterState = filterState;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new CallFilterPageViewTracker(viewModel, filterState, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        CallFilterPageViewTracker instance = (CallFilterPageViewTracker) create((CoroutineScope) scope, (Continuation) continuation);
        Unit result = Unit.INSTANCE;
        instance.invokeSuspend(result);
        return result;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(value);
        CallFilter filter = (CallFilter) filterState.getValue();
        String pageName;
        // Example: MISSED gives the page name missed calls. Any constant outside these three
        // throws IllegalEnumException, so nothing is logged for it, and a null filter fails at the
        // switch with a NullPointerException.
        switch (filter) {
            case ALL:
                pageName = "all calls";
                break;
            case MISSED:
                pageName = "missed calls";
                break;
            case VOICEMAILS:
                pageName = "voicemails";
                break;
            default:
                throw new IllegalEnumException(0);
        }
        FilterViewModel vm = viewModel;
        Map map = MapUtils.mapOf(new Pair("platform", "Android"), new Pair("page name", pageName));
        EventTracker tracker = vm.getAnalytics();
        // Unlike the AI insights tracker, this sends through the static AnalyticsTracker.logEvent,
        // passing the tracker's client rather than calling a method on the tracker itself.
        AnalyticsTracker.logEvent(tracker.client, "jc mobile app page viewed", map, 4);
        return Unit.INSTANCE;
    }
}

/*
 * Picks one of three coroutine jobs from two flags and launches it in the stored scope, returning
 * Unit at once without waiting for the job.
 */
package app.calling.live;

import coroutines.CoroutineLauncher;
import androidx.compose.material.SnackbarHostState;
import kotlinx.coroutines.CoroutineScope;
import app.pullrefresh.BottomSheetState;

import android.content.Context;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class CallStartAction implements Function0 {
    public final boolean canStart;
    public final boolean shouldRefresh;
    public final CoroutineScope scope;
    /**
     * Used only by the refresh branch; filterState and context go only to the two message jobs.
     */
    public final BottomSheetState sheetState;
    public final SnackbarHostState filterState;
    public final Context context;

    public CallStartAction(boolean bool, boolean z, CoroutineScope actionScope, BottomSheetState bottomSheetState, SnackbarHostState filterStateHolder, Context context) {
        this.canStart = bool;
        this.shouldRefresh = z;
        this.scope = actionScope;
        this.sheetState = bottomSheetState;
        this.filterState = filterStateHolder;
        this.context = context;
    }

    @Override
    public final Object invoke() {
        boolean z = this.canStart;
        CoroutineScope actionScope = this.scope;
        SnackbarHostState filterStateHolder = this.filterState;
        Context context = this.context;
        // canStart and shouldRefresh both true launch RefreshCallDataJob on the sheet state;
        // canStart true with shouldRefresh false launches ShowStringMessageJob; canStart false
        // launches ShowErrorMessageJob whatever shouldRefresh is.
        if (z) {
            if (this.shouldRefresh) {
                CoroutineLauncher.launch(actionScope, null, null, new RefreshCallDataJob(this.sheetState), 3);
            } else {
                CoroutineLauncher.launch(actionScope, null, null, new ShowStringMessageJob(filterStateHolder, context), 3);
            }
        } else {
            CoroutineLauncher.launch(actionScope, null, null, new ShowErrorMessageJob(filterStateHolder, context), 3);
        }
        return Unit.INSTANCE;
    }
}

/*
 * Zero-argument action that, depending on constructor, hands ce.J_2.C the scope and either a
 * TrackPageViewJob or, after sending DropdownMenuToggle to the view model, a ResetJob.
 * PostCallContent passes the first form to De.g_2.b as onDismiss.
 */
package app.calls;

import kotlin.jvm.functions.Function0;

public final class LaunchAction implements Function0 {

    public final int type;
    public final CallingViewModel viewModel;
    public final kotlinx.coroutines.CoroutineScope scope;
    public final app.pullrefresh.BottomSheetState navigator;

    /**
     * The two constructors take the same three values in different orders; the order alone picks
     * type 0 or type 1.
     */
    public LaunchAction(kotlinx.coroutines.CoroutineScope scope, app.pullrefresh.BottomSheetState navigator, CallingViewModel viewModel) {
        this.type = 0;
        this.scope = scope;
        this.navigator = navigator;
        this.viewModel = viewModel;
    }

    public LaunchAction(CallingViewModel viewModel, kotlinx.coroutines.CoroutineScope scope, app.pullrefresh.BottomSheetState navigator) {
        this.type = 1;
        this.viewModel = viewModel;
        this.scope = scope;
        this.navigator = navigator;
    }

    @Override
    public final Object invoke() {
        if (this.type == 0) {
            ce.J_2.C(scope, null, null, new TrackPageViewJob(navigator, viewModel), 3);
            return Cd.C_2.a;
        } else {
            viewModel.handleEvent(DropdownMenuToggle.INSTANCE);
            ce.J_2.C(scope, null, null, new ResetJob(navigator), 3);
            return Cd.C_2.a;
        }
    }
}

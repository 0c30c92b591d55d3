/*
 * Holds the arguments for StringResources.CallHeader and replays them when invoked as a
 * two-argument function with a Composer first. invoke ignores its second argument. It passes the
 * stored values in constructor order, then the composer and a flag word derived from changed.
 */
package app.calling.live;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function0;

import ui.StringResources;
import app.pullrefresh.BottomSheetState;

public final class ComposeCallHeader implements kotlin.jvm.functions.Function2 {

    public final BottomSheetState item;
    public final int position;
    public final boolean selected;
    public final long durationMillis;
    public final String timeLabel;
    public final long timestampMillis;
    public final kotlinx.coroutines.flow.MutableStateFlow viewModel;
    public final Function0 onBack;
    public final Function0 onNext;
    public final int changed;

    public ComposeCallHeader(BottomSheetState item, int position, boolean selected, long second, String micPermissionLauncher,
                               long timestampMillis, kotlinx.coroutines.flow.MutableStateFlow viewModel, Function0 onBack, Function0 onNext,
                               int changed) {
        this.item = item;
        this.position = position;
        this.selected = selected;
        // The constructor parameter second lands in durationMillis and micPermissionLauncher lands
        // in timeLabel. Both reach CallHeader in the fourth and fifth positions, so callers must
        // pass them there whatever the parameter names suggest.
        this.durationMillis = second;
        this.timeLabel = micPermissionLauncher;
        this.timestampMillis = timestampMillis;
        this.viewModel = viewModel;
        this.onBack = onBack;
        this.onNext = onNext;
        this.changed = changed;
    }

    public final Object invoke(Object param1, Object param2) {
        Composer $composer = (Composer) param1;
        // The lowest bit of changed is forced on before h0.d_2.d0; for example, 0 becomes 1 and 2
        // becomes 3.
        int changedFlags = h0.d_2.d0(changed | 1);

        StringResources.CallHeader(item, position, selected, durationMillis, timeLabel,
                timestampMillis, viewModel, onBack, onNext, $composer, changedFlags);
        return Cd.C_2.a;
    }
}

/*
 * Stores the arguments of PlaybackSliderKt.PlaybackSlider, then on invoke calls it again with them
 * and the received Composer, returning Unit.
 */
package app.ui.compose;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import androidx.compose.material3.SliderColors;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import common.PlaybackSliderKt;
/** Restart lambda for the slider composable. */
public final class ComposableSliderRestart implements Function2 {
    public final float value;
    /**
     * Passed through to the slider as is; this class never calls it.
     */
    public final Function1 onValueChange;
    public final Modifier modifier;
    public final boolean enabled;
    public final SliderColors colors;
    public final int changed;

    public ComposableSliderRestart(float value, Function1 onValueChange, Modifier modifier, boolean enabled, SliderColors colors, int changed) {
        this.value = value;
        this.onValueChange = onValueChange;
        this.modifier = modifier;
        this.enabled = enabled;
        this.colors = colors;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object flagsArg) {
        Composer composer = (Composer) composerArg;
        ((Number) flagsArg).intValue();
        // changed | 1 sets the lowest bit before h0.d_2.d0, so 0 becomes 1 and 3 stays 3. The
        // flags argument is unboxed and discarded.
        int updatedFlags = h0.d_2.d0(this.changed | 1);
        PlaybackSliderKt.PlaybackSlider(this.value, this.onValueChange, this.modifier, this.enabled, this.colors, composer, updatedFlags);
        return Unit.INSTANCE;
    }
}

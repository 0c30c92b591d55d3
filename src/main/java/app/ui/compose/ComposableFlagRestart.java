/*
 * Re-invokes one of three composables with stored arguments and the Composer it receives,
 * returning Unit. The flags argument is unboxed and otherwise ignored. Kind 0 passes target as a
 * Modifier to StateViews.Loading. Kind 1 passes it as a Function0 to a static call. Any other kind
 * passes it as a String to ListUtils.SectionTitle.
 */
package app.ui.compose;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import app.ui.util.ListUtils;
import app.ui.state.StateViews;

/** Restart lambda for composables taking one argument, a boolean flag and two int values. */
public final class ComposableFlagRestart implements Function2 {
    public final int kind;
    public final int primary;
    public final boolean enabled;
    public final Object target;
    public final int secondary;

    /**
     * Takes the kind as an argument, while the second constructor fixes it at 1.
     */
    public ComposableFlagRestart(Object target, boolean enabled, int primary, int secondary, int kind) {
        this.kind = kind;
        this.target = target;
        this.enabled = enabled;
        this.primary = primary;
        this.secondary = secondary;
    }

    @Override
    public final Object invoke(Object composerArg, Object flagsArg) {
        int currentKind = this.kind;
        Composer composer = (Composer) composerArg;
        ((Number) flagsArg).intValue();
        switch (currentKind) {
            case 0:
                // primary | 1 sets the lowest bit before h0.d_2.d0, so 4 becomes 5 and 5 stays 5.
                // secondary is passed unchanged.
                StateViews.Loading((Modifier) this.target, this.enabled, composer, h0.d_2.d0(this.primary | 1), this.secondary);
                return Unit.INSTANCE;
            case 1:
                // Here the roles swap: secondary gets its lowest bit set, and primary is passed
                // unchanged as the first argument.
                io.sentry.config.a_2.e(this.primary, h0.d_2.d0(this.secondary | 1), composer, (Function0) this.target, this.enabled);
                return Unit.INSTANCE;
            default:
                ListUtils.SectionTitle((String) this.target, this.enabled, composer, h0.d_2.d0(this.primary | 1), this.secondary);
                return Unit.INSTANCE;
        }
    }

    /**
     * Builds the kind 1 variant with a Function0 target.
     */
    public ComposableFlagRestart(int primary, int secondary, Function0 target, boolean enabled) {
        this.kind = 1;
        this.primary = primary;
        this.enabled = enabled;
        this.target = target;
        this.secondary = secondary;
    }
}

/*
 * A no-argument callback that performs one small update of a MutableState, chosen by $r8$classId.
 * Depending on the kind, it flips a Boolean, sets it to TRUE or FALSE, or stores null. Kind 15
 * only reads the state and returns a Boolean. Kind 29 first reads a loading State and a
 * RephraseViewModel, then either sets the state or sends an event. The two-argument constructor
 * serves every kind except 29, which needs the four-argument one.
 */
package app.ui.compose;

import kotlin.Unit;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import kotlin.jvm.functions.Function0;

public final class ToggleStateAction implements Function0 {
    // Selects which state update this action performs.
    public final int $r8$classId;
    public final MutableState $state;

    /**
     * Leaves viewModel and loading null, so an action built here must not use kind 29, which
     * dereferences both.
     */
    public ToggleStateAction(MutableState mutableState, int $r8$classId) {
        this.$r8$classId = $r8$classId;
        this.$state = mutableState;
        this.viewModel = null;
        this.loading = null;
    }

    // Kind 29 (app.calling.live.ScreenLambda kind 2): the rephrase sheet's tone-check switch.
    public final app.cta.RephraseViewModel viewModel;
    /**
     * Read only by kind 29. While it holds true, that kind does nothing; a null value would fail
     * the unboxing.
     */
    public final State loading;

    /**
     * $state here is the confirm flag that kind 29 may set to TRUE.
     */
    public ToggleStateAction(app.cta.RephraseViewModel viewModel, State loading, MutableState confirmShown, int $r8$classId) {
        this.$r8$classId = $r8$classId;
        this.$state = confirmShown;
        this.viewModel = viewModel;
        this.loading = loading;
    }

    @Override
    public final Object invoke() {
        switch (this.$r8$classId) {
            // The flip kinds (0, 2, 12, 18, 19, 20) unbox the current value, so the state must
            // hold a non-null Boolean or a NullPointerException is thrown. True is stored as
            // false, and the reverse.
            case 0: {
                MutableState state = this.$state;
                state.setValue(!(Boolean) state.getValue());
                return Unit.INSTANCE;
            }
            // Kinds that only assign TRUE or FALSE ignore the current value, so calling them twice
            // gives the same result as calling them once.
            case 1:
                this.$state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 2: {
                MutableState state = this.$state;
                state.setValue(!(Boolean) state.getValue());
                return Unit.INSTANCE;
            }
            case 3:
                this.$state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 4:
                this.$state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 5:
                this.$state.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            case 6:
                this.$state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 7:
                this.$state.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            case 8:
                this.$state.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            case 9:
                this.$state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 10:
                this.$state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 11:
                this.$state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 12: {
                MutableState state = this.$state;
                state.setValue(!(Boolean) state.getValue());
                return Unit.INSTANCE;
            }
            case 13:
                this.$state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 14:
                this.$state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 15: {
                // True when the value is 0, 1 or not set.
                State state = this.$state;
                // Works on an Integer state, not a Boolean; any other type held in the state
                // throws ClassCastException at this cast.
                Integer value = (Integer) state.getValue();
                boolean matches = true;
                if (value == null || value.intValue() != 0) {
                    Integer value1 = (Integer) state.getValue();
                    // For a value of 2, the 0 test, the 1 test and the null test all fail, so
                    // matches becomes false. A value of 1 fails the first test but passes the
                    // second, so it stays true.
                    if ((value1 == null || value1.intValue() != 1) && state.getValue() != null) {
                        matches = false;
                    }
                }
                // Unlike every other branch, this returns a boxed Boolean rather than Unit.
                return matches;
            }
            case 16:
                this.$state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 17:
                this.$state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 18: {
                MutableState state = this.$state;
                state.setValue(!(Boolean) state.getValue());
                return Unit.INSTANCE;
            }
            case 19: {
                MutableState state = this.$state;
                state.setValue(!(Boolean) state.getValue());
                return Unit.INSTANCE;
            }
            case 20: {
                MutableState state = this.$state;
                state.setValue(!(Boolean) state.getValue());
                return Unit.INSTANCE;
            }
            case 21:
                this.$state.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            case 22:
                this.$state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 23:
                this.$state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 24:
                this.$state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 25:
                this.$state.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            case 26:
                this.$state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 27:
                // Kind 27, like the default branch, stores null rather than a Boolean.
                this.$state.setValue(null);
                return Unit.INSTANCE;
            case 28:
                this.$state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 29:
                // While a switch is running nothing happens; turning the check off asks first (the
                // confirm dialog), turning it on goes straight to the view model.
                if (!(Boolean) this.loading.getValue()) {
                    // Uses Boolean.TRUE.equals, so a null or false availability takes the else
                    // path and sends ToggleLoading instead of setting the flag.
                    if (Boolean.TRUE.equals(this.viewModel.isAvailable().getValue())) {
                        this.$state.setValue(Boolean.TRUE);
                    } else {
                        this.viewModel.onEvent(app.cta.ToggleLoading.INSTANCE);
                    }
                }
                return Unit.INSTANCE;
            // Any kind above 29, or a negative one, clears the state to null.
            default:
                this.$state.setValue(null);
                return Unit.INSTANCE;
        }
    }
}

/*
 * Wraps a Function0 so that calling invoke runs it once and then returns Unit.INSTANCE, dropping
 * whatever the wrapped action returned. The variant is fixed at construction and only picks a
 * switch branch. Numbers 0 to 28 have their own cases, and any other int, negative or larger,
 * lands in default, which makes the same call.
 */
package app.ui.compose;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

public final class DelegatingAction implements Function0 {
    // Every variant simply forwards to the wrapped action.
    public final int variant;
    /**
     * Must be non-null, because invoke calls it with no check and a null would throw
     * NullPointerException on the first call.
     */
    public final Function0 $action;

    /**
     * Takes the action first and the variant second, the opposite of the order the fields are
     * declared in.
     */
    public DelegatingAction(Function0 this$0, int i) {
        this.variant = i;
        this.$action = this$0;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // No branch catches anything, so an exception thrown by the wrapped action passes straight
        // out of invoke and no Unit is returned in that case.
        switch (this.variant) {
            case 0:
                this.$action.invoke();
                // Returns Unit.INSTANCE instead of the action's own result, so a caller expecting
                // a Unit-returning Function0 gets one whatever the wrapped action yields.
                return Unit.INSTANCE;
            case 1:
                this.$action.invoke();
                return Unit.INSTANCE;
            case 2:
                this.$action.invoke();
                return Unit.INSTANCE;
            case 3:
                this.$action.invoke();
                return Unit.INSTANCE;
            case 4:
                this.$action.invoke();
                return Unit.INSTANCE;
            case 5:
                this.$action.invoke();
                return Unit.INSTANCE;
            case 6:
                this.$action.invoke();
                return Unit.INSTANCE;
            case 7:
                this.$action.invoke();
                return Unit.INSTANCE;
            case 8:
                this.$action.invoke();
                return Unit.INSTANCE;
            case 9:
                this.$action.invoke();
                return Unit.INSTANCE;
            case 10:
                this.$action.invoke();
                return Unit.INSTANCE;
            case 11:
                this.$action.invoke();
                return Unit.INSTANCE;
            case 12:
                this.$action.invoke();
                return Unit.INSTANCE;
            case 13:
                this.$action.invoke();
                return Unit.INSTANCE;
            case 14:
                this.$action.invoke();
                return Unit.INSTANCE;
            case 15:
                this.$action.invoke();
                return Unit.INSTANCE;
            case 16:
                this.$action.invoke();
                return Unit.INSTANCE;
            case 17:
                this.$action.invoke();
                return Unit.INSTANCE;
            case 18:
                this.$action.invoke();
                return Unit.INSTANCE;
            case 19:
                this.$action.invoke();
                return Unit.INSTANCE;
            case 20:
                this.$action.invoke();
                return Unit.INSTANCE;
            case 21:
                this.$action.invoke();
                return Unit.INSTANCE;
            case 22:
                this.$action.invoke();
                return Unit.INSTANCE;
            case 23:
                this.$action.invoke();
                return Unit.INSTANCE;
            case 24:
                this.$action.invoke();
                return Unit.INSTANCE;
            case 25:
                this.$action.invoke();
                return Unit.INSTANCE;
            case 26:
                this.$action.invoke();
                return Unit.INSTANCE;
            case 27:
                this.$action.invoke();
                return Unit.INSTANCE;
            case 28:
                this.$action.invoke();
                return Unit.INSTANCE;
            default:
                this.$action.invoke();
                return Unit.INSTANCE;
        }
    }
}

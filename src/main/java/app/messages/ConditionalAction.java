/*
 * Runs the stored action only if the condition captured at construction was true; it drops the
 * action's own result and returns Unit.
 */
package app.messages;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ConditionalAction implements Function0 {

    public final boolean condition;
    public final Function0 action;

    public ConditionalAction(boolean condition, Function0 action) {
        this.condition = condition;
        this.action = action;
    }

    @Override
    public Object invoke() {
        if (this.condition) {
            this.action.invoke();
        }
        return Unit.INSTANCE;
    }
}

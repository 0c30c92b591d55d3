/*
 * Combines two Function0 callbacks into one that runs firstAction and then secondAction and
 * returns Cd.C_2.a. The result of neither callback is kept.
 */
package app.calling.live;

import kotlin.jvm.functions.Function0;

public final class DualActionWrapper implements Function0 {
    public final int n;
    public final Function0 firstAction;
    public final Function0 secondAction;
    public DualActionWrapper(Function0 first, Function0 second, int n) {
        this.n = n;
        this.firstAction = first;
        this.secondAction = second;
    }

    @Override
    public Object invoke() {
        // Every case, including default, runs the same two calls in the same order, so n does not
        // affect behaviour. If firstAction throws, secondAction is skipped.
        switch (n) {
            case 0:
                firstAction.invoke();
                secondAction.invoke();
                return Cd.C_2.a;
            case 1:
                firstAction.invoke();
                secondAction.invoke();
                return Cd.C_2.a;
            case 2:
                firstAction.invoke();
                secondAction.invoke();
                return Cd.C_2.a;
            case 3:
                firstAction.invoke();
                secondAction.invoke();
                return Cd.C_2.a;
            default:
                firstAction.invoke();
                secondAction.invoke();
                return Cd.C_2.a;
        }
    }
}

/*
 * Holds two shared composable lambdas that are created once when the class loads, so callers reuse
 * the same instances instead of building a new lambda on each recomposition. Field a draws
 * SearchListTitle and can skip its group. Field c draws SelectedOptionMark on every call and does
 * not read the scope it receives.
 */
package gc;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import app.ui.util2.SearchListPartsKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * The composable singletons of TypeUtils' search list and option row: a, the list's top bar
 * title; c, the selected option's mark (AnimatedVisibility content).
 */
@SuppressWarnings("rawtypes")
public final class l {
    private l() {}

    public static final ComposableLambda a = ComposableLambdaKt.composableLambdaInstance(-1893245431, false,
            new Function2() {
                @Override
                public Object invoke(Object composer, Object changed) {
                    Composer c = (Composer) composer;
                    // The body is skipped only when the low two bits of changed are exactly 2 and
                    // the composer allows skipping. For example, changed 2 can skip, while changed
                    // 3 always redraws.
                    if ((((Integer) changed).intValue() & 3) == 2 && c.getSkipping()) {
                        c.skipToGroupEnd();
                    } else {
                        SearchListPartsKt.SearchListTitle(c, 0);
                    }
                    return Unit.INSTANCE;
                }
            });

    public static final ComposableLambda c = ComposableLambdaKt.composableLambdaInstance(1420562716, false,
            new Function3() {
                @Override
                public Object invoke(Object scope, Object composer, Object changed) {
                    SearchListPartsKt.SelectedOptionMark((Composer) composer, 0);
                    return Unit.INSTANCE;
                }
            });
}

/*
 * Wraps a ComposableLambdaImpl so it can be passed where a two-argument composable is expected:
 * invoke takes the Composer and the changed flags, and either skips or runs the wrapped lambda.
 */
package app.calllog;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaImpl;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SlotContent implements Function2 {
    public final int kind;

    public final ComposableLambdaImpl modifier;

    /**
     * headerSlot is just a parameter name; any ComposableLambdaImpl can be wrapped, and i becomes
     * kind.
     */
    public SlotContent(final ComposableLambdaImpl headerSlot, int i) {
        this.kind = i;
        this.modifier = headerSlot;
    }

    // Every kind draws the wrapped content unless the composer can skip it.
    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object object, Object object3) {
        Composer composer;
        Integer num2;
        int i = this.kind;
        switch (i) {
            case 0:
                composer = (Composer) object;
                // Low two bits equal to 2 mean nothing changed and nothing forced recomposition;
                // with the composer also skipping, skipToGroupEnd reuses the previous output.
                if ((((Number) object3).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    num2 = 0;
                    // The wrapped lambda gets 0 as its flags, so it has no change information from
                    // here and compares its own inputs.
                    this.modifier.invoke(composer, num2);
                }
                return Unit.INSTANCE;
            case 1:
                composer = (Composer) object;
                if ((((Number) object3).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    num2 = 0;
                    this.modifier.invoke(composer, num2);
                }
                return Unit.INSTANCE;
            default:
                composer = (Composer) object;
                if ((((Number) object3).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    num2 = 0;
                    this.modifier.invoke(composer, num2);
                }
                return Unit.INSTANCE;
        }
    }
}

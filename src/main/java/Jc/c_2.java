/*
 * Holds three composable lambdas that are built once when the class loads and shared by every use.
 * a and c take a composer and changed flags, and b also takes a scope first. Each one skips its
 * body when the flags match its mask and the composer is skipping. Otherwise it draws one part
 * from ReferralSheetPartsKt with changed 0.
 */
package Jc;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import app.ui.util2.ReferralSheetPartsKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * The composable singletons of TypeUtils' referral sheet: a, the sheet's drag handle; b, its main
 * button's label (Button content); c, its close icon (IconButton content).
 */
@SuppressWarnings("rawtypes")
public final class c_2 {
    /**
     * The class has only static members, and the private constructor keeps it from being created.
     */
    private c_2() {}

    public static final ComposableLambda a = ComposableLambdaKt.composableLambdaInstance(-1040185402, false,
            new Function2() {
                @Override
                public Object invoke(Object composer, Object changed) {
                    Composer c = (Composer) composer;
                    // Flags 2 give 2 & 3 = 2, so a skipping composer jumps to the group's end.
                    // Flags 0, 1 or 3 always draw the drag handle.
                    if ((((Integer) changed).intValue() & 3) == 2 && c.getSkipping()) {
                        c.skipToGroupEnd();
                    } else {
                        ReferralSheetPartsKt.ReferralSheetDragHandle(c, 0);
                    }
                    return Unit.INSTANCE;
                }
            });

    public static final ComposableLambda b = ComposableLambdaKt.composableLambdaInstance(1672533418, false,
            new Function3() {
                @Override
                public Object invoke(Object scope, Object composer, Object changed) {
                    Composer c = (Composer) composer;
                    // Mask 17 keeps bits 0 and 4. Flags 18 give 16 and may skip, while flags 19
                    // give 17 and draw the label.
                    if ((((Integer) changed).intValue() & 17) == 16 && c.getSkipping()) {
                        c.skipToGroupEnd();
                    } else {
                        ReferralSheetPartsKt.StartReferringLabel(c, 0);
                    }
                    return Unit.INSTANCE;
                }
            });

    public static final ComposableLambda c = ComposableLambdaKt.composableLambdaInstance(-601384937, false,
            new Function2() {
                @Override
                public Object invoke(Object composer, Object changed) {
                    Composer c = (Composer) composer;
                    if ((((Integer) changed).intValue() & 3) == 2 && c.getSkipping()) {
                        c.skipToGroupEnd();
                    } else {
                        ReferralSheetPartsKt.ReferralSheetCloseIcon(c, 0);
                    }
                    return Unit.INSTANCE;
                }
            });
}

/*
 * Divides numerator by denominator in float each time it is invoked and returns the result boxed
 * as a Float, unclamped. For example, 3 and 4 give 0.75, and 5 and 4 give 1.25.
 */
package app.calllog;

import kotlin.jvm.functions.Function0;

public final class ProgressFractionProvider implements Function0 {

    public final boolean isValid;
    public final long numerator;
    public final long denominator;

    /**
     * Argument order is numerator, denominator, isValid, unlike the field order.
     */
    public ProgressFractionProvider(long numerator, long denominator, boolean isValid) {
        this.isValid = isValid;
        this.numerator = numerator;
        this.denominator = denominator;
    }

    @Override
    public Object invoke() {
        // Zero when disabled or when either value is zero
        Float result = Float.valueOf(
                isValid && 0 != numerator && 0 != denominator ?
                        ((float) numerator) / ((float) denominator) : 0.0f
        );
        return result;
    }
}

// Library-name holder: kotlin.NoWhenBranchMatchedException (thrown where no branch of an
// exhaustive when matched), under the made-up name that app.cta.CtaToneClickTracker throws.
package failures;

public final class UnmatchedBranchException extends kotlin.NoWhenBranchMatchedException {
    public UnmatchedBranchException(int kind) {
        super();
    }
}

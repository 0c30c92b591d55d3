// Library-name holder: kotlin.NoWhenBranchMatchedException (thrown where no branch of an
// exhaustive when matched), under the made-up name that app.contact.DismissContinuation throws.
package errors;

public final class IllegalEnumException extends kotlin.NoWhenBranchMatchedException {
    public IllegalEnumException(int kind) {
        super();
    }
}

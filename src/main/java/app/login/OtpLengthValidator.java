/*
 * Coroutine body that rejects an OTP string longer than a given count. invoke builds a fresh copy
 * through create, runs invokeSuspend directly in the calling frame and returns Unit; the body
 * never suspends.
 */
package app.login;

import com.amplifyframework.storage.s3.transfer.worker.SharedHelpers;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import util.ResultUtils;

public final class OtpLengthValidator extends SuspendLambda implements Function2<Object, Object, Object> {
    public final int otpCount;
    public final String otp;

    public OtpLengthValidator(String str, int i, Continuation continuation) {
        super(2, continuation);
        this.otp = str;
        this.otpCount = i;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new OtpLengthValidator(this.otp, this.otpCount, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        OtpLengthValidator otpLengthValidator = (OtpLengthValidator) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        otpLengthValidator.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // If the resumed result holds a failure, it is rethrown here before the length check runs.
        ResultUtils.throwOnFailure(obj);
        // A null otp throws NullPointerException at length().
        int length = this.otp.length();
        int otpCount = this.otpCount;
        // Only a strictly greater length fails. With otpCount 6, a 6-character code passes and a
        // 7-character code throws IllegalArgumentException. An empty string passes whenever
        // otpCount is 0 or more.
        if (length > otpCount) {
            throw new IllegalArgumentException(SharedHelpers.concat(otpCount,
                    "Otp text value must not have more than otpCount: ", " characters"));
        }
        return Unit.INSTANCE;
    }
}

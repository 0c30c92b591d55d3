/*
 * Coroutine body that maps each emitted LoginState onto four MutableState holders and, for a
 * SuccessState, onto callbacks. invoke builds a fresh frame through create, bound to the state,
 * and runs invokeSuspend at once. invokeSuspend checks the state's class and writes Booleans to
 * isSubmitting and errorMessage and StringRes labels to showLoginOption and showSecondaryOption. A
 * LoadingState reuses the labels its fallbackState would show. A SuccessState calls onSuccess and
 * sends an event to eventSink, or else calls onRetry. States of any other class change nothing.
 */
package app.login;

import app.screens.ViewModelAction;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import app.inbox.TwoFADetails;
import androidx.compose.runtime.MutableState;
import kotlin.jvm.functions.Function1;

/** Routes each [LoginState] to the matching handler. */
public final class LoginStateCollector extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * When false, a LoadingState updates only isSubmitting and leaves both label holders
     * unchanged.
     */
    public final boolean showSecondary;
    public final ViewModelAction onRetry;
    public final LoginViewModel eventSink;
    public final MutableState isSubmitting;
    public final MutableState errorMessage;
    public final MutableState showLoginOption;
    public final MutableState showSecondaryOption;
    public final Function1 onSuccess;
    /**
     * Set by create to the emitted value. invokeSuspend casts it to LoginState, so a value of any
     * other type throws ClassCastException.
     */
    public Object state;

    public LoginStateCollector(
            ViewModelAction onRetry,
            Continuation completion,
            LoginViewModel eventSink,
            MutableState isSubmitting,
            MutableState errorMessage,
            MutableState showLoginOption,
            MutableState showSecondaryOption,
            Function1 onSuccess,
            boolean showSecondary) {
        super(2, completion);
        this.showSecondary = showSecondary;
        this.onRetry = onRetry;
        this.isSubmitting = isSubmitting;
        this.errorMessage = errorMessage;
        this.showLoginOption = showLoginOption;
        this.showSecondaryOption = showSecondaryOption;
        this.onSuccess = onSuccess;
        this.eventSink = eventSink;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        ViewModelAction onRetry = this.onRetry;
        MutableState showLoginOption = this.showLoginOption;
        MutableState showSecondaryOption = this.showSecondaryOption;
        boolean showSecondary = this.showSecondary;
        MutableState isSubmitting = this.isSubmitting;
        MutableState errorMessage = this.errorMessage;
        Function1 onSuccess = this.onSuccess;
        LoginViewModel eventSink = this.eventSink;
        LoginStateCollector collector =
                new LoginStateCollector(
                        onRetry,
                        completion,
                        eventSink,
                        isSubmitting,
                        errorMessage,
                        showLoginOption,
                        showSecondaryOption,
                        onSuccess,
                        showSecondary);
        collector.state = value;
        return collector;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // Unless p1 is a LoginState and p2 a Continuation, these casts throw ClassCastException.
        // invokeSuspend runs to completion here; its return value is dropped and Unit is returned
        // instead.
        LoginStateCollector collector = (LoginStateCollector) create((LoginState) p1, (Continuation) p2);
        Unit unit = Unit.INSTANCE;
        collector.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        upload.ResultKt.throwOnFailure(value);
        LoginState loginState = (LoginState) state;
        boolean isIdle = loginState instanceof LoginIdle;
        // OtpTitleRes is the default login label. Only the LoadingState branch may replace it,
        // with its fallback's label.
        StringRes loginLabel = OtpTitleRes.INSTANCE;
        StringRes secondaryLabel = OtpMessageRes.INSTANCE;
        MutableState errorMessage = this.errorMessage;
        MutableState showSecondaryOption = this.showSecondaryOption;
        MutableState showLoginOption = this.showLoginOption;
        MutableState isSubmitting = this.isSubmitting;
        // The idle state writes false to both Boolean holders and shows the title and message
        // labels.
        if (isIdle) {
            Boolean falseValue = Boolean.FALSE;
            isSubmitting.setValue(falseValue);
            errorMessage.setValue(falseValue);
            showLoginOption.setValue(loginLabel);
            showSecondaryOption.setValue(secondaryLabel);
        } else {
            // The SSO and password branches swap the hint and message labels between the two
            // holders. Both copy isSecondaryLoginOptionAllowed into errorMessage, and only the
            // password branch sets isSubmitting to true.
            boolean isSso = loginState instanceof LoginWithSsoState;
            OtpHintRes hint = OtpHintRes.INSTANCE;
            if (isSso) {
                isSubmitting.setValue(Boolean.FALSE);
                errorMessage.setValue(((LoginWithSsoState) loginState).isSecondaryLoginOptionAllowed);
                showLoginOption.setValue(hint);
                showSecondaryOption.setValue(secondaryLabel);
            } else if (loginState instanceof LoginWithPasswordState) {
                isSubmitting.setValue(Boolean.TRUE);
                errorMessage.setValue(((LoginWithPasswordState) loginState).isSecondaryLoginOptionAllowed);
                showLoginOption.setValue(secondaryLabel);
                showSecondaryOption.setValue(hint);
            } else if (loginState instanceof LoadingState) {
                LoadingState loading = (LoadingState) loginState;
                // isSubmitting is true only when the fallback is a LoginWithPasswordState.
                // errorMessage is not written for loading states.
                isSubmitting.setValue(loading.fallbackState instanceof LoginWithPasswordState);
                if (showSecondary) {
                    LoginState fallback = loading.fallbackState;
                    // Example: an SSO fallback gives the hint as login label, matching the SSO
                    // branch. A password fallback gives the message label. A LoginIdle fallback,
                    // or one of any other class, keeps the title.
                    if (!(fallback instanceof LoginIdle)) {
                        if (fallback instanceof LoginWithSsoState) {
                            loginLabel = hint;
                        } else if (fallback instanceof LoginWithPasswordState) {
                            loginLabel = secondaryLabel;
                        }
                    }
                    showLoginOption.setValue(loginLabel);
                    // The condition reduces to the fallback not being a LoginWithPasswordState;
                    // only a password fallback shows the hint here, as the password branch does.
                    showSecondaryOption.setValue(
                            fallback instanceof LoginIdle || fallback instanceof LoginWithSsoState
                                    || !(fallback instanceof LoginWithPasswordState) ? secondaryLabel : hint);
                }
            } else if (loginState instanceof SuccessState) {
                SuccessState success = (SuccessState) loginState;
                // When 2FA is required but twoFADetails is null, no callback runs and no event is
                // sent. Otherwise onSuccess receives the details before the reset event reaches
                // eventSink.
                if (success.isTwoFARequired) {
                    TwoFADetails details = success.twoFADetails;
                    if (details != null) {
                        onSuccess.invoke(details);
                        ResetUiStateToCheckSsoEvent event = ResetUiStateToCheckSsoEvent.INSTANCE;
                        eventSink.handleAction(event);
                    }
                } else {
                    // A success without 2FA only calls onRetry and sends nothing to eventSink.
                    onRetry.invoke();
                }
            }
        }
        return Unit.INSTANCE;
    }
}

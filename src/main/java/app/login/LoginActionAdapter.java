/*
 * A Function0 that, each time it is invoked, sends one event to a LoginViewModel through
 * handleAction and returns Unit. The kind fixed at construction picks which event is sent.
 */
package app.login;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

/** Sends a fixed event, chosen by [kind], to a [LoginViewModel] when invoked. */
public final class LoginActionAdapter implements Function0 {
    public final int kind;
    public final LoginViewModel sink;

    public LoginActionAdapter(LoginViewModel sink, int kind) {
        this.kind = kind;
        this.sink = sink;
    }

    @Override
    public final Object invoke() {
        // kind 0 sends the ForgotPasswordEmailChangedEvent singleton and 1 sends a newly built
        // OnEmailUpdate. Any other value, negatives included, falls to default and sends the
        // ResetOtpEvent singleton.
        switch (kind) {
            case 0: {
                ForgotPasswordEmailChangedEvent event = ForgotPasswordEmailChangedEvent.INSTANCE;
                sink.handleAction(event);
                break;
            }
            case 1: {
                OnEmailUpdate event = new OnEmailUpdate("");
                sink.handleAction(event);
                break;
            }
            default: {
                ResetOtpEvent event = ResetOtpEvent.INSTANCE;
                sink.handleAction(event);
                break;
            }
        }
        return Unit.INSTANCE;
    }
}

package app.messages;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ClickDispatchAction implements Function0 {

    public final int kind;
    public final P3.c_2 chatSession;

    public ClickDispatchAction(P3.c_2 chatSession, int kind) {
        this.kind = kind;
        this.chatSession = chatSession;
    }

    @Override
    public Object invoke() {
        switch (this.kind) {
            case 0: {
                this.chatSession.e();
                return Unit.INSTANCE;
            }
            case 1: {
                this.chatSession.e();
                return Unit.INSTANCE;
            }
            case 2: {
                this.chatSession.e();
                return Unit.INSTANCE;
            }
            default: {
                this.chatSession.e();
                return Unit.INSTANCE;
            }
        }
    }
}

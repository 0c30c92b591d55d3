package Ab;

import androidx.compose.runtime.Composer;
import app.login.AuthUiEvent;
import app.ui.util2.TypeUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/** Restart lambda of the forgot-password form (EmailEntryContent, kind 7). */
public final class W_2 implements Function2 {
    public final int changed;
    public final int kind;
    public final AuthUiEvent state;
    public final Function1 onSubmit;
    public final Function0 onEmailChanged;
    public final Function0 onBack;

    public W_2(int changed, int kind, AuthUiEvent state, Function1 onSubmit, Function0 onEmailChanged, Function0 onBack) {
        this.changed = changed;
        this.kind = kind;
        this.state = state;
        this.onSubmit = onSubmit;
        this.onEmailChanged = onEmailChanged;
        this.onBack = onBack;
    }

    @Override
    public final Object invoke(Object composer, Object flags) {
        TypeUtils.EmailEntryContent(state, onSubmit, onEmailChanged, onBack, (Composer) composer, h0.d_2.d0(changed | 1));
        return Unit.INSTANCE;
    }
}

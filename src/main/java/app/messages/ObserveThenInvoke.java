/*
 * Callback that reads the state's current value when invoked, not when constructed, and passes it
 * to consumer, then calls onDone. mode decides how the value is read: 0 as a Set, 1 as a
 * TextFieldValue, and any other mode as a String. onDone runs only after consumer returns, so it
 * sees whatever consumer changed.
 */
package app.messages;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import androidx.compose.ui.text.input.TextFieldValue;
import java.util.Set;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ObserveThenInvoke implements Function0 {
	public final int mode;
	public final Function1 consumer;
	public final Function0 onDone;
	public final MutableState state;

	public ObserveThenInvoke(Function1 consumer, Function0 onDone, MutableState state, int mode) {
		this.mode = mode;
		this.consumer = consumer;
		this.onDone = onDone;
		this.state = state;
	}

	@Override
	public final Object invoke() {
		String text;
		Set selection;
		switch(this.mode) {
			case 0:
				// The cast throws ClassCastException if the state holds something other than a
				// Set. The same holds for the casts in the other branches.
				selection = (Set) this.state.getValue();
				this.consumer.invoke(selection);
				this.onDone.invoke();
				return Unit.INSTANCE;
			case 1:
				// In mode 1 the state must hold a TextFieldValue, and only its text is
				// passed on.
				text = ((TextFieldValue) this.state.getValue()).getAnnotatedString().getText();
				this.consumer.invoke(text);
				this.onDone.invoke();
				return Unit.INSTANCE;
			// Every mode except 0 and 1 reads the state as a plain String.
			default:
				text = (String) this.state.getValue();
				this.consumer.invoke(text);
				this.onDone.invoke();
				return Unit.INSTANCE;
		}
	}
}

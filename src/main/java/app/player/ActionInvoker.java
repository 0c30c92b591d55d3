/*
 * A no-argument callback that applies an int argument to a target chosen by the kind code. Kind 0
 * reads an int state and returns the non-negative gap. Kinds 1 and 2 send a removal event carrying
 * the argument to a chat or add-contact view model. Any other kind stores the argument into a
 * Compose state and returns Unit.
 */
package app.player;

import androidx.lifecycle.ViewModel;

import app.chat.ChatViewModel;
import app.chat.MmsRemovedEvent;
import app.messages.AddContactViewModel;
import app.messages.MmsRemoved;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Invokes stored actions.
 */
public final class ActionInvoker implements Function0 {
    public final int kind;
    public final int argument;
    public final Object target;

    public ActionInvoker(int argument, androidx.compose.runtime.MutableState target, int kind) {
        this.kind = kind;
        this.argument = argument;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                int value = ((androidx.compose.runtime.MutableIntState)target).getIntValue();
                // The result is never below zero: argument 10 with state 3 gives 7, and with state
                // 12 gives 0.
                int difference = argument - value;
			return difference < 0 ? 0 : difference;
        }
        switch (kind) {
            case 1:
                MmsRemovedEvent event = new MmsRemovedEvent(argument);
            ((ChatViewModel)target).handleAction(event);
            return Unit.INSTANCE;
		}
		switch (kind) {
			case 2:
				MmsRemoved remove = new MmsRemoved(argument);
				((AddContactViewModel)target).onEvent(remove);
				return Unit.INSTANCE;
		}
		Integer idx = Integer.valueOf(argument);
		((androidx.compose.runtime.MutableState)target).setValue(idx);
		return Unit.INSTANCE;
    }

	/**
	 * Takes the view model first and the int second, the reverse of the other constructor's order.
	 */
	public ActionInvoker(ViewModel param, int position, int kind) {
		this.kind = kind;
		this.target = param;
        this.argument = position;
    }
}

/*
 * Compose content lambda that draws one message-bar icon through F1_2.a, chosen by variant. The
 * icons are a schedule icon, a note-mode toggle, a second icon with a string-resource description,
 * and a fourth icon with no description. Its tint and, for the toggle, its background depend on
 * the enabled flag and the observable noteMode state. Each branch first checks whether the
 * composer lets it skip, and otherwise reads resources and draws.
 */
package app.messages;

import androidx.compose.foundation.layout.c_2;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import com.obvezo.justcall.R;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import d0.F1_2;
import androidx.compose.ui.graphics.painter.Painter;
import app.compose.ComposeUtils;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import I9.StringResources;
import theme.AppColors;

public final class MessageBarContent implements Function2 {
	/**
	 * Picks the branch. 0 and 3 draw the same schedule icon, 1 and 5 the same note toggle, and 2
	 * and the default branch the same described icon. 4 draws an icon with no description.
	 */
	public final int variant;
	public final boolean enabled;
	/**
	 * Must hold a Boolean, since every branch casts its value. Reading it during composition ties
	 * this content to the state, so a change to noteMode redraws the icon.
	 */
	public final MutableState noteMode;

	public MessageBarContent(boolean enabled, MutableState noteMode, int variant) {
		this.variant = variant;
		this.enabled = enabled;
		this.noteMode = noteMode;
	}

	/**
	 * first is the Composer and second the changed bitmask. Any variant outside 0 to 5 falls to
	 * the default branch.
	 */
	@Override
	public final Object invoke(Object first, Object second) {
		switch(this.variant) {
			case 0: {
				Composer composer = (Composer) first;
				ComposerImpl composerImpl;
				// skip when the composition reports nothing changed
				if ((((Number) second).intValue() & 3) == 2 && (composerImpl = (ComposerImpl) composer).getSkipping()) {
					// Skips only when the low two bits of second equal 2 and the composer reports
					// skipping. For example, 6 & 3 is 2 and may skip, while 7 & 3 is 3 and always
					// draws.
					composerImpl.skipToGroupEnd();
				} else {
					Painter painter = ComposeUtils.painterResource(R.drawable.ic_schedule, composer, 0);
					// Enabled colour only when enabled is true and note mode is off. With enabled
					// true and note mode on, the icon gets the disabled colour.
					long tint = this.enabled && !((Boolean) this.noteMode.getValue()).booleanValue() ? AppColors.enabledColor() : AppColors.disabledColor();
					F1_2.a(painter, "Schedule a message", c_2.n(androidx.compose.ui.Modifier.Companion, 28), tint,
							composer, 432, 0);
				}
				return Unit.INSTANCE;
			}
			case 1: {
				Composer composer = (Composer) first;
				ComposerImpl composerImpl;
				if ((((Number) second).intValue() & 3) == 2 && (composerImpl = (ComposerImpl) composer).getSkipping()) {
					composerImpl.skipToGroupEnd();
				} else {
					Painter painter = ComposeUtils.painterResource(2131231197, composer, 0);
					State state = this.noteMode;
					// The toggle does the reverse. When enabled, note mode on gives the checked
					// colour and off gives the enabled colour. When not enabled it always gets the
					// disabled colour.
					long tint = this.enabled ? ((Boolean) state.getValue()).booleanValue() ? AppColors.checkedColor() : AppColors.enabledColor() : AppColors.disabledColor();
					Modifier modifier = c_2.n(androidx.compose.ui.Modifier.Companion, 36);
					// The background follows note mode alone, whatever enabled is, so a disabled
					// toggle can still show the checked background.
					long background = ((Boolean) state.getValue()).booleanValue() ? AppColors.checkedBackground() : AppColors.uncheckedBackground();
					// The same value 4 goes both to P.h_2.c for the background shape and to the
					// outer a_2.k call.
					float size = 4;
					F1_2.a(painter, "Switch to note message",
							androidx.compose.foundation.layout.a_2.k(androidx.compose.foundation.a_2.b(modifier, background,
							P.h_2.c(size)), size), tint, composer, 48, 0);
				}
				return Unit.INSTANCE;
			}
			case 2: {
				Composer composer = (Composer) first;
				ComposerImpl composerImpl;
				if ((((Number) second).intValue() & 3) == 2 && (composerImpl = (ComposerImpl) composer).getSkipping()) {
					composerImpl.skipToGroupEnd();
				} else {
					Painter painter = ComposeUtils.painterResource(2131231226, composer, 0);
					String description = StringResources.stringResource(composer, 2132018362);
					long tint = this.enabled && !((Boolean) this.noteMode.getValue()).booleanValue() ? AppColors.enabledColor() : AppColors.disabledColor();
					F1_2.a(painter, description, c_2.n(androidx.compose.ui.Modifier.Companion, 28), tint, composer, 384, 0);
				}
				return Unit.INSTANCE;
			}
			// Same drawing as variant 0. A change to one should be matched in the other.
			case 3: {
				Composer composer = (Composer) first;
				ComposerImpl composerImpl;
				if ((((Number) second).intValue() & 3) == 2 && (composerImpl = (ComposerImpl) composer).getSkipping()) {
					composerImpl.skipToGroupEnd();
				} else {
					Painter painter = ComposeUtils.painterResource(R.drawable.ic_schedule, composer, 0);
					long tint = this.enabled && !((Boolean) this.noteMode.getValue()).booleanValue() ? AppColors.enabledColor() : AppColors.disabledColor();
					F1_2.a(painter, "Schedule a message", c_2.n(androidx.compose.ui.Modifier.Companion, 28), tint,
							composer, 432, 0);
				}
				return Unit.INSTANCE;
			}
			case 4: {
				Composer composer = (Composer) first;
				ComposerImpl composerImpl;
				if ((((Number) second).intValue() & 3) == 2 && (composerImpl = (ComposerImpl) composer).getSkipping()) {
					composerImpl.skipToGroupEnd();
				} else {
					Painter painter = ComposeUtils.painterResource(2131231091, composer, 0);
					long tint = this.enabled && !((Boolean) this.noteMode.getValue()).booleanValue() ? AppColors.enabledColor() : AppColors.disabledColor();
					// Passes null where the other variants pass a description.
					F1_2.a(painter, null, c_2.n(androidx.compose.ui.Modifier.Companion, 28), tint, composer, 432, 0);
				}
				return Unit.INSTANCE;
			}
			// Same drawing as variant 1. Keep the two in step.
			case 5: {
				Composer composer = (Composer) first;
				ComposerImpl composerImpl;
				if ((((Number) second).intValue() & 3) == 2 && (composerImpl = (ComposerImpl) composer).getSkipping()) {
					composerImpl.skipToGroupEnd();
				} else {
					Painter painter = ComposeUtils.painterResource(2131231197, composer, 0);
					State state = this.noteMode;
					long tint = this.enabled ? ((Boolean) state.getValue()).booleanValue() ? AppColors.checkedColor() : AppColors.enabledColor() : AppColors.disabledColor();
					Modifier modifier = c_2.n(androidx.compose.ui.Modifier.Companion, 36);
					long background = ((Boolean) state.getValue()).booleanValue() ? AppColors.checkedBackground() : AppColors.uncheckedBackground();
					float size = 4;
					F1_2.a(painter, "Switch to note message",
							androidx.compose.foundation.layout.a_2.k(androidx.compose.foundation.a_2.b(modifier, background,
							P.h_2.c(size)), size), tint, composer, 48, 0);
				}
				return Unit.INSTANCE;
			}
			// Same drawing as variant 2. It also catches any variant value not listed above.
			default: {
				Composer composer = (Composer) first;
				ComposerImpl composerImpl;
				if ((((Number) second).intValue() & 3) == 2 && (composerImpl = (ComposerImpl) composer).getSkipping()) {
					composerImpl.skipToGroupEnd();
				} else {
					Painter painter = ComposeUtils.painterResource(2131231226, composer, 0);
					String description = StringResources.stringResource(composer, 2132018362);
					long tint = this.enabled && !((Boolean) this.noteMode.getValue()).booleanValue() ? AppColors.enabledColor() : AppColors.disabledColor();
					F1_2.a(painter, description, c_2.n(androidx.compose.ui.Modifier.Companion, 28), tint, composer, 384, 0);
				}
				return Unit.INSTANCE;
			}
		}
	}
}

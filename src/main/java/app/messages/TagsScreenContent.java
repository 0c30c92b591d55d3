/*
 * Content lambda that calls ComposeSections.TagsScreen with the arguments it captured when it was
 * built. Each run therefore redraws the tags screen with the same sheet state, flow, tags,
 * selection and callbacks.
 */
package app.messages;

import androidx.compose.runtime.Composer;

import java.util.List;
import java.util.Set;

import kotlinx.coroutines.flow.Flow;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import app.ui.compose3.ComposeSections;
import app.pullrefresh.BottomSheetState;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

public final class TagsScreenContent implements Function2 {
	public final BottomSheetState sheetState;
	public final Flow flow;
	public final List tags;
	public final Set selectedTags;
	public final Function1 onSelectionChange;
	public final Function2 onAction;
	public final Function3 rowContent;
	public final Function1 onCreate;
	public final Function1 onNavigate;
	public final int changedFlags;

	public TagsScreenContent(BottomSheetState sheetState, Flow flow, List tags, Set selectedTags, Function1 onSelectionChange, Function2 onAction, Function3 rowContent, Function1 onCreate, Function1 onNavigate, int changedFlags) {
		this.sheetState = sheetState;
		this.flow = flow;
		this.tags = tags;
		this.selectedTags = selectedTags;
		this.onSelectionChange = onSelectionChange;
		this.onAction = onAction;
		this.rowContent = rowContent;
		this.onCreate = onCreate;
		this.onNavigate = onNavigate;
		this.changedFlags = changedFlags;
	}

	@Override
	public final Object invoke(Object composer, Object changed) {
		// The incoming changed argument is ignored. The flags come from changedFlags with bit 0
		// forced on before h0.d_2.d0, so 6 becomes 7 and 7 stays 7.
		ComposeSections.TagsScreen(this.sheetState, this.flow, this.tags, this.selectedTags, this.onSelectionChange, this.onAction, this.rowContent, this.onCreate, this.onNavigate, (Composer) composer, h0.d_2.d0(this.changedFlags | 1));
		return Unit.INSTANCE;
	}
}

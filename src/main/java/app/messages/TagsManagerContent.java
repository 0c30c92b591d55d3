/*
 * Compose content that hosts the tag-management screens in a navigation host. Unless the composer
 * lets it skip, it remembers a nav controller and builds a sized modifier. It then keeps a
 * TagsNavGraph builder in the composition. The builder is rebuilt only when a captured input or
 * the controller changes, and is otherwise reused across recompositions.
 * AuthUiUtils.navHostWithDefaults then receives the controller, the "manage_tags" route, the
 * modifier and that builder.
 */
package app.messages;

import kotlin.Unit;
import androidx.compose.foundation.layout.c_2;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import java.util.List;
import java.util.Set;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.Flow;
import kotlin.jvm.functions.Function2;
import androidx.navigation.NavHostController;
import androidx.navigation.Navigator;
import app.auth.ui.AuthUiUtils;
import androidx.navigation.compose.NavHostControllerKt;
import androidx.compose.runtime.ComposerImpl;
import app.pullrefresh.BottomSheetState;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

public final class TagsManagerContent implements Function2 {
	public final Function1 onSelectionChange;
	public final List tags;
	public final Set selectedTags;
	public final CoroutineScope scope;
	public final BottomSheetState sheetState;
	public final Function1 onCreate;
	public final Function1 onNavigate;
	public final Flow flow;
	public final Function2 onAction;
	public final Function3 rowContent;

	public TagsManagerContent(Function1 onSelectionChange, List tags, Set selectedTags, CoroutineScope scope, BottomSheetState sheetState, Function1 onCreate, Function1 onNavigate, Flow flow, Function2 onAction, Function3 rowContent) {
		this.onSelectionChange = onSelectionChange;
		this.tags = tags;
		this.selectedTags = selectedTags;
		this.scope = scope;
		this.sheetState = sheetState;
		this.onCreate = onCreate;
		this.onNavigate = onNavigate;
		this.flow = flow;
		this.onAction = onAction;
		this.rowContent = rowContent;
	}

	@Override
	public final Object invoke(Object first, Object second) {
		Composer composer = (Composer) first;
		ComposerImpl skipCheck;
		// skip when the composition reports nothing changed
		if ((((Number) second).intValue() & 3) == 2 && (skipCheck = (ComposerImpl) composer).getSkipping()) {
			skipCheck.skipToGroupEnd();
		} else {
			// The controller is remembered, so recompositions get the same instance. It is part of
			// the change check below, so a new controller forces a new graph.
			NavHostController controller = NavHostControllerKt.rememberNavController(new Navigator[0], composer, 0);
			Modifier modifier = c_2.c(c_2.e(androidx.compose.ui.Modifier.Companion, 1.0F), 0.9F);
			ComposerImpl composerImpl = (ComposerImpl) composer;
			// This group and its end call must stay paired around the remembered-value read and
			// write, or the composition's slot layout goes out of step.
			composerImpl.startReplaceableGroup(1965833673);
			// Non-short-circuit | is used so every changed call runs on each pass. Each call
			// records its argument in the composition, and skipping one would shift later slots.
			boolean changed = composerImpl.changed(this.onSelectionChange) | composerImpl.changedInstance(this.tags) | composerImpl.changedInstance(this.selectedTags);
			CoroutineScope scope = this.scope;
			boolean anyChanged = changed | composerImpl.changedInstance(scope) | composerImpl.changed(this.sheetState) | composerImpl.changedInstance(controller) | composerImpl.changed(this.onCreate) | composerImpl.changed(this.onNavigate) | composerImpl.changedInstance(this.flow) | composerImpl.changed(this.onAction) | composerImpl.changed(this.rowContent);
			Object remembered = composerImpl.rememberedValue();
			// Rebuilds when any input changed or when the slot still holds h0.l.a, which happens
			// on the first pass before anything has been stored.
			if (anyChanged || remembered == h0.l.a) {
				TagsNavGraph graph = new TagsNavGraph(this.onSelectionChange, this.tags, this.selectedTags, scope, this.sheetState, controller, this.onCreate, this.onNavigate, this.flow, this.onAction, this.rowContent);
				composerImpl.updateRememberedValue(graph);
				remembered = graph;
			}
			Function1 builder = (Function1) remembered;
			composerImpl.endReplaceableGroup();
			// The other optional parameters are passed as null.
			AuthUiUtils.navHostWithDefaults(controller, "manage_tags", modifier, null, null, null, null, null, null, null, builder, composerImpl, 432, 0, 1016);
		}
		return Unit.INSTANCE;
	}
}

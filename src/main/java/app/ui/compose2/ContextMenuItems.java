/*
 * Keeps an observable list of composable item lambdas and draws them in insertion order. addItem
 * wraps an icon, a show flag and a text into a ContextMenuItemContent, turns it into a
 * ComposableLambda and appends it. content then runs each stored lambda with the given colors
 * inside a restart group, so Compose can rerun or skip it.
 */
package app.ui.compose2;

import androidx.compose.runtime.Composer;

import androidx.compose.runtime.ScopeUpdateScope;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class ContextMenuItems {

    public final androidx.compose.runtime.snapshots.SnapshotStateList items = new androidx.compose.runtime.snapshots.SnapshotStateList();

    public static void addItem(ContextMenuItems contextMenuItems, Function2 composeLeadingIcon, boolean show, Function0 composeText) {
        androidx.compose.ui.Modifier modifier = androidx.compose.ui.Modifier.Companion;

        ContextMenuItemContent function = new ContextMenuItemContent(composeLeadingIcon, show, modifier, null, composeText);

        androidx.compose.runtime.internal.ComposableLambda itemLambda = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(262103052, true, function);

        contextMenuItems.items.add(itemLambda);
    }

    public final void content(ContextMenuColors contextMenuColors, Composer composer, int changed) {

        androidx.compose.runtime.ComposerImpl composerImpl = (androidx.compose.runtime.ComposerImpl) composer;

        composerImpl.startRestartGroup(1320309496);

        int dirty;

        // A zero slot means the caller did not know whether colors changed, so the composer is
        // asked: 4 marks the value as changed, 2 as unchanged.
        if((changed & 6) == 0){
            dirty = (composerImpl.changed(contextMenuColors) ? 4 : 2) | changed;
        }else{
            dirty = changed;
        }
        if((changed & 0x30) == 0){
            dirty |= composerImpl.changed(this) ? 32 : 16;
        }
        // Skips only when both parameters are known unchanged and the force bit is clear, e.g.
        // dirty 2|16 = 18.
        if((dirty & 0x13) == 18 && composerImpl.getSkipping()){
            composerImpl.skipToGroupEnd();
        }else{
            androidx.compose.runtime.snapshots.SnapshotStateList list = this.items;
            int size = list.size();
            for(int index = 0; index < size; index++){
                ((Function3) list.get(index)).invoke(contextMenuColors, composerImpl, dirty & 14);
            }
        }

        ScopeUpdateScope recordUp = composerImpl.endRestartGroup();

        if (recordUp != null) {
            recordUp.updateScope((c, f) -> {
                // Or-ing in 1 sets the force bit, so the rerun does not skip.
                content(contextMenuColors, (Composer) c, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return kotlin.Unit.INSTANCE;
            });
        }
    }
}

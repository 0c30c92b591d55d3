/*
 * Restart callback that re-runs ExpandableOverview with the values it captured when it was built.
 * invoke takes the Composer from its first argument, ignores the second, and ORs the stored
 * changed bits with 1 before normalizing them with updateChangedFlags.
 */
package app.calling.live;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import ui.StringResources;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ContentWrapper implements Function2 {
    public final Modifier modifier;
    public final int count;
    public final long lineHeightTextScale;
    public final String overviewText;
    public final String expandButtonText;
    /**
     * The expanded flag is fixed at creation, so a restart passes the value captured when this
     * wrapper was built.
     */
    public final boolean isExpandedFirst;
    public final Function0 toggleExpandedFirst;
    public final Function0 toggleExpandedSecond;
    public final int changed;

    public ContentWrapper(Modifier modifier, int count, long lineHeightTextScale, String overviewText, String expandButtonText, boolean isExpandedFirst, Function0 toggleExpandedFirst, Function0 toggleExpandedSecond, int changed) {
        this.modifier = modifier;
        this.count = count;
        this.lineHeightTextScale = lineHeightTextScale;
        this.overviewText = overviewText;
        this.expandButtonText = expandButtonText;
        this.isExpandedFirst = isExpandedFirst;
        this.toggleExpandedFirst = toggleExpandedFirst;
        this.toggleExpandedSecond = toggleExpandedSecond;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // changed is final, so each restart starts from the same captured bits.
        int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
        StringResources.ExpandableOverview(modifier, count, this.lineHeightTextScale, overviewText, expandButtonText, isExpandedFirst, toggleExpandedFirst, toggleExpandedSecond, composer, updatedFlags);
        return Unit.INSTANCE;
    }
}

/*
 * Replays a call to one of two button composables with the eleven arguments it captured: kind 0
 * calls TextButtonKt.textButton, and any other kind calls ClassLookup.textButtonAlt. Before the
 * call, the stored changed flags (with 1 ORed in) and the default flags are each passed through
 * updateChangedFlags.
 */
package app.calllog;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.paging.compose.LazyPagingItems;

import app.calllog.ui.ClassLookup;
import app.calllog.ui.TextButtonKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class PlayerControlsContent implements Function2 {
    public final int kind;
    public final int $changed1;
    public final int $default;
    public final boolean $message$delegate;
    public final boolean $modifier;
    public final boolean $selected;
    public final LazyPagingItems $anchorBounds;
    public final Function1 $expanded;
    public final boolean $visible;
    public final Function1 loading,  onConfirm, onSelect, onCancel;
    public final boolean $onOpen;

    /**
     * Constructor parameter names do not match the fields. z to z5 go to the boolean fields,
     * modifier goes to $anchorBounds, and the five Function1 values go to $expanded, loading,
     * onConfirm, onSelect and onCancel in that order, which is the order invoke forwards them.
     */
    public PlayerControlsContent(boolean z, boolean z2, boolean z3, boolean z4, boolean z5, LazyPagingItems modifier, Function1 paginationState, Function1 onOpen, Function1 onQueryChange, Function1 onFocusChange, Function1 onSelectVoicemail, int changed1Flag, int defaultFlag, int kind) {
        this.kind = kind;
        this.$message$delegate = z;
        this.$modifier = z2;
        this.$selected = z3;
        this.$onOpen = z4;
        this.$visible = z5;
        this.$anchorBounds = modifier;
        this.$expanded = paginationState;
        this.loading = onOpen;
        this.onConfirm = onQueryChange;
        this.onSelect = onFocusChange;
        this.onCancel = onSelectVoicemail;
        this.$changed1 = changed1Flag;
        this.$default = defaultFlag;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object object, Object object3) {
        int i = this.kind;
        Composer composer = (Composer) object;
        int changed;
        int changedDefault;
        switch (i) {
            case 0:
                ((Integer) object3).intValue();
                // ORing in 1 forces the restarted call, so stored flags of 4 become 5; $default
                // gets no such bit.
                changed = RecomposeScopeImplKt.updateChangedFlags(1 | this.$changed1);
                changedDefault = RecomposeScopeImplKt.updateChangedFlags(this.$default);
                TextButtonKt.textButton(this.$message$delegate, this.$modifier, this.$selected, this.$onOpen, this.$visible, this.$anchorBounds, this.$expanded, this.loading, this.onConfirm, this.onSelect, this.onCancel, composer, changed, changedDefault);
                return  Unit.INSTANCE;
            default:
                ((Integer) object3).intValue();
                changed = RecomposeScopeImplKt.updateChangedFlags(1 | this.$changed1);
                changedDefault = RecomposeScopeImplKt.updateChangedFlags(this.$default);
                ClassLookup.textButtonAlt(this.$message$delegate, this.$modifier, this.$selected, this.$onOpen, this.$visible, this.$anchorBounds, this.$expanded, this.loading, this.onConfirm, this.onSelect, this.onCancel, composer, changed, changedDefault);
                return  Unit.INSTANCE;
        }
    }
}

/*
 * Replays a toggle composable with stored arguments. invoke takes the Composer, ORs 1 into the
 * stored flags, and passes the boolean, the two Function0 callbacks and the content lambda on.
 * Kind 0 goes to TextButtonKt.toggleContent, kind 1 to ClassLookup.toggleContentAlt, and any other
 * kind to UntypedValueDecoder.AnimatedStateContainer.
 */
package app.calllog;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;

import app.calllog.ui.ClassLookup;
import app.calllog.ui.TextButtonKt;
import app.calllog.ui.UntypedValueDecoder;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ToggleContent implements Function2 {

   public final int  kind;
    public final ComposableLambdaImpl content;
    public final boolean continuation;
    /**
     * Holds the changed flags of the replayed call, not a click handler.
     */
    public final int onLongClick;
    public final Function0 onToggle;
    public final Function0 onRelease;


    /**
     * Parameters map as follows: isError to continuation, query to onToggle, translationOffsetPx
     * to onRelease, state to content, element to the flags, and force to kind.
     */
    public ToggleContent(boolean isError, Function0 query, Function0 translationOffsetPx, ComposableLambdaImpl state, int element, int force) {
        this.kind = force;
        this.continuation = isError;
        this.onToggle = query;
        this.onRelease = translationOffsetPx;
        this.content = state;
        this.onLongClick = element;

    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object object, Object obj) {
        int i = this.kind;
        Composer composer;
        int changed;
        switch (i) {
            case 0:
                composer = (Composer) object;
                ((Integer) obj).getClass();
                // The Integer argument was only checked for null by getClass(), and its value is
                // not read. The flags come from onLongClick, so stored flags of 2 become 3 after
                // ORing in 1.
                changed = RecomposeScopeImplKt.updateChangedFlags(this.onLongClick | 1);
                TextButtonKt.toggleContent(this.continuation, this.onToggle, this.onRelease, this.content, composer, changed);
                return Unit.INSTANCE;
            case 1:
                composer = (Composer) object;
                ((Integer) obj).getClass();
                changed = RecomposeScopeImplKt.updateChangedFlags(this.onLongClick | 1);
                ClassLookup.toggleContentAlt(this.continuation, this.onToggle, this.onRelease, this.content, composer, changed);
                return Unit.INSTANCE;
            default:
                composer = (Composer) object;
                ((Integer) obj).getClass();
                changed = RecomposeScopeImplKt.updateChangedFlags(this.onLongClick | 1);
                UntypedValueDecoder.AnimatedStateContainer(this.continuation, this.onToggle, this.onRelease, this.content, composer, changed);
                return  Unit.INSTANCE;
        }
    }
}

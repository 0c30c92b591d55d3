/*
 * Builds a two-argument composable body whose kind picks one of two renderings, each taking a
 * Composer and an int flags value and returning Unit. For kind 0, when enabled is true and the
 * text in primary is not blank, it remembers a CallbackAction wrapping the Function1 in secondary
 * and draws DividerComponent.button with that action as its click handler. For any other kind, it
 * draws the FieldDefaults container from the interaction source and colors it holds. Both branches
 * first test the flags against the composer and can skip the group instead.
 */
package app.ui.compose;

import functions.SuspendFunction2;
import androidx.compose.runtime.Composer;

import material.DividerComponent;
import material.FieldColors;
import material.FieldDefaults;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.material3.ShapeDefaults;
import shapes.ShapeSpec;
import kotlin.text.StringsKt;

/** Composable content lambda: a clear button for non-blank text, or a field container. */
public final class ComposableContentSlot implements SuspendFunction2 {
    /**
     * Selects the branch in invoke: 0 for the button, every other value for the container.
     */
    public final int kind;
    public final boolean enabled;
    /**
     * Holds a String for kind 0 and a MutableInteractionSource otherwise. invoke casts it, so a
     * value of the wrong type fails with ClassCastException.
     */
    public final Object primary;
    public final Object secondary;

    public ComposableContentSlot(int kind, Object primary, Object secondary, boolean enabled) {
        this.kind = kind;
        this.enabled = enabled;
        this.primary = primary;
        this.secondary = secondary;
    }

    @Override
    public final Object invoke(Object composerArg, Object flagsArg) {
        switch (this.kind) {
            case 0:
                {
                    Composer composer = (Composer) composerArg;
                    ComposerImpl composerImpl;
                    // For example, flags 6 gives 6 & 3 = 2, so the group is skipped if the
                    // composer is skipping. Flags 7 gives 3, so the body runs anyway.
                    if ((((Number) flagsArg).intValue() & 3) == 2 && (composerImpl = (ComposerImpl) composer).getSkipping()) {
                        composerImpl.skipToGroupEnd();
                    } else if (this.enabled && !StringsKt.isBlank((String) this.primary)) {
                        ComposerImpl groupComposer = (ComposerImpl) composer;
                        groupComposer.startReplaceGroup(189244978);
                        Function1 backgroundWithParams = (Function1) this.secondary;
                        boolean changed = groupComposer.changed(backgroundWithParams);
                        Object remembered = groupComposer.rememberedValue();
                        // The CallbackAction is rebuilt only when the Function1 changed or the
                        // slot still holds h0.l.a. Otherwise the remembered instance is reused
                        // across recompositions.
                        if (changed || remembered == h0.l.a) {
                            remembered = new CallbackAction(backgroundWithParams, 0);
                            groupComposer.updateRememberedValue(remembered);
                        }
                        Function0 onClick = (Function0) remembered;
                        groupComposer.endReplaceGroup();
                        DividerComponent.button(onClick, null, false, null, null, IconComposableHolder.footerLambda, groupComposer, 196608, 30);
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    Composer composer2 = (Composer) composerArg;
                    ComposerImpl composerImpl2;
                    if ((((Number) flagsArg).intValue() & 3) == 2 && (composerImpl2 = (ComposerImpl) composer2).getSkipping()) {
                        composerImpl2.skipToGroupEnd();
                    } else {
                        FieldDefaults fieldDefaults = FieldDefaults.INSTANCE;
                        ShapeSpec shape = ShapeDefaults.DEFAULT;
                        float thickness = FieldDefaults.borderThickness;
                        FieldColors fieldColors = (FieldColors) this.secondary;
                        MutableInteractionSource mutableInteractionSource = (MutableInteractionSource) this.primary;
                        // The same thickness value is passed for both border width arguments.
                        fieldDefaults.container(this.enabled, mutableInteractionSource, fieldColors, shape, thickness, thickness, composer2, 12583344);
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}

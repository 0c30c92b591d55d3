/*
 * Holds the inputs for one of two screens and draws it later when called with a Composer: kind 0
 * renders ComposeHelpersKt.ProgressSection and kind 1 renders
 * ComposeScreens.AdditionalNumbersForm. Each constructor stores its values into the shared fields
 * and fixes kind. invoke casts those fields back to the types that constructor took. Both branches
 * finish by passing the composer and the two flag words through d_2.d0, the first with bit 0 set.
 */
package app.calls2;

import androidx.compose.runtime.Composer;

import Cd.C_2;
import kotlin.Function;
import androidx.compose.material.BottomSheetState;
import app.ui.compose3.ComposeScreens;
import callinfo.ListStatus;
import callplayer.ComposeHelpersKt;
import calltags.CallTagSet;
import h0.d_2;
import androidx.compose.runtime.snapshots.SnapshotStateList;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlin.jvm.functions.Function2;

// The Object fields hold different types depending on kind; see the two constructors
public final class ProgressComposable implements Function2 {
    /**
     * Set only by the constructors: 0 for the CallTagSet form and 1 for the BottomSheetState form.
     * invoke sends 0 to ProgressSection and any other value to AdditionalNumbersForm.
     */
    public final int kind;

    /**
     * Holds a CallTagSet for kind 0 and a BottomSheetState for kind 1.
     */
    public final Object host;
    public final Object title;
    public final Object subtitle;
    /**
     * A ListStatus for kind 0, where title and subtitle are CallTagSet; for kind 1, all three are
     * Strings.
     */
    public final Object artist;
    /**
     * theme and label are OverlayState2 for kind 0; for kind 1, theme is a SnapshotStateList and
     * label is a String.
     */
    public final Object theme;
    public final Object label;

    /**
     * For kind 0, these four carry NotesStateValue, Float, PlaybackProgress and RecordingIntent in
     * that order; for kind 1, they are two Function1 callbacks followed by two Function2
     * callbacks.
     */
    public final Object left;
    public final Object right;
    public final Object overlay;
    public final Object trailing;

    public final Function0 onClick;
    public final Function1 onChange;
    public final Function1 onSelect;
    public final boolean enabled;
    public final Function0 onOpen;
    public final Function0 onClose;
    public final int changedFlags;
    public final int defaultFlags;
    /**
     * Typed as the common supertype Function, so one field can hold a Function0 for kind 0 and a
     * Function1 for kind 1; onAction follows the same split.
     */
    public final Function onSubmit;
    public final Function onAction;
    public final String tag;


    /**
     * Parameters run in ProgressSection's argument order, so the call in invoke reads the fields
     * back in the order they arrive here.
     */
    public ProgressComposable(CallTagSet host,
                               CallTagSet title,
                               CallTagSet subtitle,
                               ListStatus artist,
                               String tag,
                               boolean enabled,

                               OverlayState2 theme,
                               OverlayState2 label,
                               NotesStateValue left,
                               Float right,
                               PlaybackProgress overlay,
                               RecordingIntent trailing,

                               Function1 onChange,
                               Function1 onSelect,

                               Function0 onClick,
                               Function0 onOpen,
                               Function0 onClose,

                               Function0 onSubmit,
                               Function0 onAction,
                               int changedFlags,
                               int defaultFlags
    ) {
        this.kind = 0;
        this.host = host;
        this.title = title;
        this.subtitle = subtitle;
        this.artist = artist;
        this.tag = tag;
        this.enabled = enabled;
        this.theme = theme;
        this.label = label;
        this.left = left;
        this.right = right;
        this.overlay = overlay;
        this.trailing = trailing;
        this.onChange = onChange;
        this.onSelect = onSelect;


        this.onClick = onClick;
        this.onOpen = onOpen;
        this.onClose = onClose;
        this.onSubmit = onSubmit;
        this.onAction = onAction;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    /**
     * Parameters run in AdditionalNumbersForm's argument order: tag comes second here, and enabled
     * sits between onSubmit and onAction.
     */
    public ProgressComposable(BottomSheetState host,
                               String tag,
                               String title,
                               String subtitle,
                               String artist,
                               SnapshotStateList theme,
                               String label,
                               Function0 onClick,
                               Function1 onChange,
                               Function1 onSelect,
                               Function1 left,
                               Function1 right,
                              Function2 overlay,
                              Function2 trailing,
                               Function1 onSubmit,
                               boolean enabled,
                               Function1 onAction,
                               Function0 onOpen,
                               Function0 onClose,
                               int changedFlags,
                               int defaultFlags
    ) {
        this.kind = 1;
        this.host = host;
        this.tag = tag;
        this.title = title;
        this.subtitle = subtitle;
        this.artist = artist;
        this.theme = theme;
        this.label = label;
        this.onClick = onClick;
        this.onChange = onChange;
        this.onSelect = onSelect;
        this.left = left;
        this.right = right;
        this.overlay = overlay;
        this.trailing = trailing;
        this.onSubmit = onSubmit;
        this.enabled = enabled;
        this.onAction = onAction;
        this.onOpen = onOpen;
        this.onClose = onClose;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    /**
     * Because kind and every field are final and are set together in one constructor, each
     * branch's casts match what was stored; null fields also pass the casts.
     */
    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int kind = this.kind;
        Composer composer = (Composer) composerArg;
        switch (kind) {
            case 0: {
                ((Integer) changedArg).intValue();

                // The fields that are not typed Object (tag, enabled, onChange, onSelect, onClick,
                // onOpen, onClose) go through without casts; onSubmit and onAction must be
                // narrowed back to Function0.
                ComposeHelpersKt.ProgressSection(
                        (CallTagSet) this.host,
                        (CallTagSet) this.title,
                        (CallTagSet) this.subtitle,
                        (ListStatus) this.artist,
                        this.tag,
                        this.enabled,
                        (OverlayState2) this.theme,
                        (OverlayState2) this.label,
                        (NotesStateValue) this.left,
                        (Float) this.right,
                        (PlaybackProgress) this.overlay,
                        (RecordingIntent) this.trailing,
                        this.onChange,
                        this.onSelect,
                        this.onClick,
                        this.onOpen,
                        this.onClose,
                        (Function0) this.onSubmit,
                        (Function0) this.onAction,
                        composer,
                        d_2.d0(this.changedFlags | 1),
                        d_2.d0(this.defaultFlags));
                return C_2.a;
            }
            default: {
                ((Integer) changedArg).intValue();
                // Same flag handling as kind 0, computed into locals before the call.
                int changed = d_2.d0(this.changedFlags | 1);

                int defaults = d_2.d0(this.defaultFlags);

                
                Function0 onOpen = this.onOpen;
                Function0 onClose = this.onClose;
                // Every cast here mirrors the second constructor's parameter types; a mismatched
                // cast would throw ClassCastException when drawing, not at construction.
                ComposeScreens.AdditionalNumbersForm( (BottomSheetState) this.host,
                        (String) this.tag, (String) this.title, (String) this.subtitle, (String) this.artist,
                        (SnapshotStateList) this.theme, (String) this.label, this.onClick,
                        this.onChange, this.onSelect, (Function1) this.left, (Function1) this.right,
                        (Function2) this.overlay, (Function2) this.trailing, (Function1) this.onSubmit,
                        this.enabled, (Function1) this.onAction, onOpen, onClose, composer, changed, defaults);
                return C_2.a;
            }
        }

    }
}

/*
 * Renders one voicemail row as a composable body. invoke reads the row's log entry and playback
 * fields, blanks the playback state when the row is not selectable, and passes everything to
 * UntypedValueDecoder.VoicemailItem. The three handlers that take the log entry are wrapped in
 * DelegateCallback, so the row receives no-argument callbacks. Each wrapper is kept in the
 * composer's remembered slots, which lets recomposition reuse it. onPlay and onSeek are passed
 * through as given.
 */
package app.calllog;

import androidx.compose.runtime.Composer;

import app.calling.VoicemailLog;

import app.calllog.ui.UntypedValueDecoder;

import app.download.RelativeDateTime;


import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import java.time.Duration;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;


public final class CallCardContent implements Function2 {

    public final String label;
    public final VoicemailLog item;
    public final boolean selectable;
    public final boolean expanded;
    public final boolean muted;
    public final long positionMs;
    public final long durationMs;
    public final Function1 onSeekStart;
    public final Function0 onPlay;
    public final Function1 onSeek;
    public final Function1 onStop;
    public final Function1 onAction;

    public CallCardContent(
            String label,
            VoicemailLog item,
            boolean selectable,
            boolean expanded,
            boolean muted,
            long positionMs,
            long durationMs,
            Function1 onSeekStart,
            Function0 onPlay,
            Function1 onSeek,
            Function1 onStop,
            Function1 onAction
    ) {
        this.label = label;
        this.item = item;
        this.selectable = selectable;
        this.expanded = expanded;
        this.muted = muted;
        this.positionMs = positionMs;
        this.durationMs = durationMs;
        this.onSeekStart = onSeekStart;
        this.onPlay = onPlay;
        this.onSeek = onSeek;
        this.onStop = onStop;
        this.onAction = onAction;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        Composer composer0 = (Composer) composer;
        int changedValue = ((Number) changed).intValue();
        // The body is skipped only when the low two bits of changed equal 2 and the composer
        // reports it may skip; for example, changed = 6 gives 6 & 3 = 2, while changed = 1 gives 1
        // and always runs the body.
        if ((changedValue & 3) == 2) {
            Composer composer1 = composer0;
            if (composer1.getSkipping()) {
                composer1.skipToGroupEnd();
                return Unit.INSTANCE;
            }
        }
        VoicemailLog item = this.item;
        RelativeDateTime relativeDateTime = UntypedValueDecoder.formatRelativeTime(item.timestamp);
        boolean selectable = this.selectable;
        // A row that is not selectable always shows collapsed, unmuted and at position 0, whatever
        // the stored flags say; the non-short-circuit & on muted gives the same result as && here.
        boolean expanded = selectable && this.expanded;
        boolean muted = selectable & this.muted;
        long positionMs = selectable ? this.positionMs : 0L;
        // Without selection the length comes from the log entry, read as seconds, so item.duration
        // = 45 yields 45000 ms; with selection the durationMs field is used as given.
        long durationMs = selectable ? this.durationMs : Duration.ofSeconds(item.duration).toMillis();
        Composer composer1 = composer0;

        // each callback is remembered until its handler or the item changes
        composer1.startReplaceGroup(652374985);
        Function1 seekStartHandler = this.onSeekStart;
        // Both checks always run because | does not short-circuit, so the composer compares the
        // handler and the item on every pass even when the first already changed.
        boolean seekStartChanged = composer1.changedInstance(seekStartHandler) | composer1.changed(item);
        Object seekStartValue = composer1.rememberedValue();
        Object empty = h0.l.a;
        // A slot that still holds empty gets a fresh wrapper; otherwise the stored wrapper is
        // returned as is, so the row gets the same callback object across recompositions.
        if (seekStartChanged || seekStartValue == empty) {
            // The kind value 2 only picks a switch branch; DelegateCallback calls the handler with
            // item whatever the kind.
            seekStartValue = new DelegateCallback(seekStartHandler, item, 2);
            composer1.updateRememberedValue(seekStartValue);
        }
        Function0 onSeekStart = (Function0) seekStartValue;
        composer1.endReplaceGroup();

        composer1.startReplaceGroup(652382722);
        Function1 stopHandler = this.onStop;
        boolean stopChanged = composer1.changedInstance(stopHandler) | composer1.changed(item);
        Object stopValue = composer1.rememberedValue();
        if (stopChanged || stopValue == empty) {
            stopValue = new DelegateCallback(stopHandler, item, 3);
            composer1.updateRememberedValue(stopValue);
        }
        Function0 onStop = (Function0) stopValue;
        composer1.endReplaceGroup();

        composer1.startReplaceGroup(652385349);
        Function1 actionHandler = this.onAction;
        boolean actionChanged = composer1.changedInstance(actionHandler) | composer1.changed(item);
        Object actionValue = composer1.rememberedValue();
        if (actionChanged || actionValue == empty) {
            actionValue = new DelegateCallback(actionHandler, item, 4);
            composer1.updateRememberedValue(actionValue);
        }
        Function0 onAction = (Function0) actionValue;
        composer1.endReplaceGroup();

        UntypedValueDecoder.VoicemailItem(this.label, item.number, relativeDateTime, selectable, expanded, muted, positionMs, durationMs, onSeekStart, this.onPlay, this.onSeek, onStop, onAction, composer1, 0, 0);
        return Unit.INSTANCE;
    }
}

/*
 * Wraps the full set of player panel inputs so the panel can be drawn later by calling this object
 * with a Composer. The constructor only stores its arguments. invoke passes each one, unchanged
 * and in the same order, to ListUtils.PlayerPanel, followed by the composer and the two flag
 * words. The callbacks are forwarded, not run here.
 */
package app.calls2;

import androidx.compose.runtime.Composer;

import Cd.C_2;
import app.call.status.CallStatus;
import app.ui.util.ListUtils;
import callinfo.ActionItems;
import callinfo.CallSummary;
import h0.d_2;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlin.jvm.functions.Function2;

public final class PlayerComposable implements Function2 {
    public final CallStatus playerState;
    public final CallSummary track;
    public final String title;
    public final String artist;
    /**
     * These are OverlayState2 values, such as FetchingState.FETCHING or HiddenState.HIDDEN, handed
     * through as received.
     */
    public final OverlayState2 primaryLabel;
    public final OverlayState2 secondaryLabel;
    public final NotesStateValue controls;
    public final Float speed;
    public final ActionItems chapter;
    /**
     * A PlaybackProgress such as PlayingState or ReadyState, whose fraction and elapsedText were
     * fixed when it was built.
     */
    public final PlaybackProgress progress;
    public final RecordingIntent options;
    /**
     * The callbacks from here down are passed to the panel as they are; this class never calls
     * them.
     */
    public final Function0 onPlay;
    public final Function0 onPause;
    public final Function1 onSeek;
    public final Function0 onStop;
    public final Function2 overlay;
    public final Function1 onSelect;
    public final Function1 onChange;
    public final Function1 onDismiss;
    /**
     * Both flag words are kept as received; only changedFlags gets bit 0 set at call time.
     */
    public final int changedFlags;
    public final int defaultFlags;

    public PlayerComposable(
            CallStatus playerState,
            CallSummary track,
            String title,
            String artist,
            OverlayState2 primaryLabel,
            OverlayState2 secondaryLabel,
            NotesStateValue controls,
            Float speed,
            ActionItems chapter,
            PlaybackProgress progress,
            RecordingIntent options,
            Function0 onPlay,
            Function0 onPause,
            Function1 onSeek,
            Function0 onStop,
            Function2 overlay,
            Function1 onSelect,
            Function1 onChange,
            Function1 onDismiss,
            int changedFlags,
            int defaultFlags
    ) {
        this.playerState = playerState;
        this.track = track;
        this.title = title;
        this.artist = artist;
        this.primaryLabel = primaryLabel;
        this.secondaryLabel = secondaryLabel;
        this.controls = controls;
        this.speed = speed;
        this.chapter = chapter;
        this.progress = progress;
        this.options = options;
        this.onPlay = onPlay;
        this.onPause = onPause;
        this.onSeek = onSeek;
        this.onStop = onStop;
        this.overlay = overlay;
        this.onSelect = onSelect;
        this.onChange = onChange;
        this.onDismiss = onDismiss;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;

    }
    @Override
    public final Object invoke(Object composerArg, Object changedArg) {

        // The first argument must be a Composer; any other type fails this cast with
        // ClassCastException.
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        // Argument order must match PlayerPanel's parameters: the nineteen values in field order,
        // then the composer, then d_2.d0 of changedFlags with bit 0 set, then d_2.d0 of
        // defaultFlags.
        ListUtils.PlayerPanel(
               playerState,
                track,
                title,
                artist,
                primaryLabel,
                secondaryLabel,
                controls,
                speed,
                chapter,
                progress,
                options,
                onPlay,
                onPause,
                onSeek,
                onStop,
                overlay,
                onSelect,
                onChange,
                onDismiss,
                composer,
                d_2.d0(this.changedFlags | 1),
                d_2.d0(this.defaultFlags)
              );
        return C_2.a;
    }


}

/*
 * Captures every input of the player controls so they can be drawn later by calling this object
 * with a Composer. The constructor only stores its arguments. invoke forwards all thirty-one of
 * them, in constructor order, to ComposeHelpersKt.PlayerControls, followed by the composer and
 * four flag words. The only work done here is passing each flag word through d_2.d0, with bit 0
 * set on the first.
 */
package app.calls2;

import androidx.compose.runtime.Composer;

import Cd.C_2;
import app.call.status.CallStatus;
import callinfo.ActionItems;
import callinfo.CallSummary;
import callplayer.ComposeHelpersKt;
import calltags.CallTagSet;
import h0.d_2;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlin.jvm.functions.Function2;

public final class PlayerControlsComposable implements Function2 {

    /**
     * expanded, showTitle and playing are stored and forwarded unchanged; this class never
     * branches on them.
     */
    public final boolean expanded;

    public final CallStatus uiState;

    public final boolean showTitle;
    public final String title;
    public final String subtitle;

    public final CallSummary track;
    public final String artist;
    public final String album;
    public final boolean playing;

    /**
     * Overlay states such as FetchingState.FETCHING or HiddenState.HIDDEN, forwarded as received.
     */
    public final OverlayState2 primaryLabel;
    public final OverlayState2 secondaryLabel;
    public final NotesStateValue controls;


    /**
     * A boxed Float passed on as the same object, so a null value reaches PlayerControls as null.
     */
    public final Float speed;
    public final ActionItems chapter;

    /**
     * A PlaybackProgress subclass whose fraction and elapsedText were fixed when it was built;
     * this wrapper does not recompute them.
     */
    public final PlaybackProgress progress;
    public final RecordingIntent options;

    public final CallTagSet leftIcon;
    public final CallTagSet rightIcon;


    /**
     * The callbacks from onSelect to onPrevious are forwarded without being called here.
     */
    public final Function1 onSelect;
    public final Function0 onPlay;
    public final Function0 onPause;
    public final Function0 onStop;
    public final Function1 onSeek;
    public final Function0 onRetry;
    public final Function2 overlay;
    public final Function1 onExpand;
    public final Function1 onCollapse;
    public final Function1 onDismiss;
    public final Function0 onBack;
    public final Function0 onNext;
    public final Function0 onPrevious;
    /**
     * There is one word for each trailing int parameter of the PlayerControls call; only the first
     * has bit 0 set before d_2.d0.
     */
    public final int changedFlags;
    public final int changedFlags2;
    public final int changedFlags3;
    public final int changedFlags4;

    /**
     * Parameter order equals the argument order of the PlayerControls call, so values can be
     * traced across by position.
     */
    public PlayerControlsComposable(
            boolean expanded,
            CallStatus uiState,
            boolean showTitle,
            String title,
            String subtitle,
            CallSummary track,
            String artist,
            String album,
            boolean playing,
            OverlayState2 primaryLabel,
            OverlayState2 secondaryLabel,
            NotesStateValue controls,
            Float speed,
            ActionItems chapter,
            PlaybackProgress progress,
            RecordingIntent options,
            CallTagSet leftIcon,
            CallTagSet rightIcon,
            Function1 onSelect,
            Function0 onPlay,
            Function0 onPause,
            Function0 onStop,
            Function1 onSeek,
            Function0 onRetry,
            Function2 overlay,
            Function1 onExpand,
            Function1 onCollapse,
            Function1 onDismiss,
            Function0 onBack,
            Function0 onNext,
            Function0 onPrevious,
            int changedFlags,
            int changedFlags2,
            int changedFlags3,
            int changedFlags4
    ) {
        this.expanded = expanded;
        this.uiState = uiState;
        this.showTitle = showTitle;
        this.title = title;
        this.subtitle = subtitle;
        this.track = track;
        this.artist = artist;
        this.album = album;
        this.playing = playing;
        this.primaryLabel = primaryLabel;
        this.secondaryLabel = secondaryLabel;
        this.controls = controls;
        this.speed = speed;
        this.chapter = chapter;
        this.progress = progress;
        this.options = options;
        this.leftIcon = leftIcon;
        this.rightIcon = rightIcon;
        this.onSelect = onSelect;
        this.onPlay = onPlay;
        this.onPause = onPause;
        this.onStop = onStop;
        this.onSeek = onSeek;
        this.onRetry = onRetry;
        this.overlay = overlay;
        this.onExpand = onExpand;
        this.onCollapse = onCollapse;
        this.onDismiss = onDismiss;
        this.onBack = onBack;
        this.onNext = onNext;
        this.onPrevious = onPrevious;
        this.changedFlags = changedFlags;
        this.changedFlags2 = changedFlags2;
        this.changedFlags3 = changedFlags3;
        this.changedFlags4 = changedFlags4;

    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {

        // A first argument that is not a Composer fails this cast with ClassCastException.
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        // Order matters: first the thirty-one values, then the composer, then d_2.d0 of
        // changedFlags with bit 0 set, then d_2.d0 of changedFlags2, changedFlags3 and
        // changedFlags4 as stored. Swapping two arguments of the same type, such as onPlay and
        // onPause, would still compile but would wire the wrong actions.
        ComposeHelpersKt.PlayerControls(
                expanded,
                uiState,
                showTitle,
                title,
                subtitle,
                track,
                artist,
                album,
                playing,
                primaryLabel,
                secondaryLabel,
                controls,
                speed,
                chapter,
                progress,
                options,
                leftIcon,
                rightIcon,
                onSelect,
                onPlay,
                onPause,
                onStop,
                onSeek,
                onRetry,
                overlay,
                onExpand,
                onCollapse,
                onDismiss, onBack, onNext, onPrevious, composer,
                d_2.d0(this.changedFlags | 1),
                d_2.d0(this.changedFlags2),
                d_2.d0(this.changedFlags3),
                d_2.d0(this.changedFlags4)
                
              );
        return C_2.a;
    }
}

/*
 * Holds eight shared Compose lambdas for the player, built once when the class is first loaded.
 * The static block wraps seven ComposeLambda entries and the PlayPauseContent singleton with
 * composableLambdaInstance. Each gets its own fixed integer key and a tracked flag of false, and
 * the results are stored in public static fields that callers read instead of creating new
 * instances.
 */
package app.player;

/**
 * Provides Compose content for the player controls.
 */
public abstract class PlayerStyles {
    public static final androidx.compose.runtime.internal.ComposableLambda headerText;
    public static final androidx.compose.runtime.internal.ComposableLambda thumbnail;
    public static final androidx.compose.runtime.internal.ComposableLambda loadingPlaceholders;
    public static final androidx.compose.runtime.internal.ComposableLambda forwardIcon;
    public static final androidx.compose.runtime.internal.ComposableLambda backwardIcon;
    public static final androidx.compose.runtime.internal.ComposableLambda replayIcon;
    public static final androidx.compose.runtime.internal.ComposableLambda playPauseContent;
    public static final androidx.compose.runtime.internal.ComposableLambda moreIcon;

    static {
        // Each pair of lines first picks an entry into obj and then wraps it. Moving an assignment
        // below its call would wrap the previous entry instead.
        ComposeLambda obj = ComposeLambda.HeaderText;
        headerText = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(530821711, false, obj);
        obj = ComposeLambda.Thumbnail;
        thumbnail = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-854941970, false, obj);
        obj = ComposeLambda.LoadingPlaceholders;
        loadingPlaceholders = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-2037833312, false, obj);
        obj = ComposeLambda.ForwardIcon;
        forwardIcon = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-1535596547, false, obj);
        obj = ComposeLambda.BackwardIcon;
        backwardIcon = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-2052884044, false, obj);
        obj = ComposeLambda.ReplayIcon;
        replayIcon = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-1625063586, false, obj);
        // Play/pause is the only content taken from PlayPauseContent rather than from
        // ComposeLambda.
        PlayPauseContent playPause = PlayPauseContent.INSTANCE;
        playPauseContent = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-1554124636, false, playPause);
        obj = ComposeLambda.MoreIcon;
        moreIcon = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(651254310, false, obj);
    }
}

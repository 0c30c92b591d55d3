package app.player;

/**
 * Provides Compose content for the player controls.
 */
public abstract class PlayerStyles {
    /**
     * Each field wraps one composable body with a fixed integer key; the keys are distinct per
     * field and changing one changes how Compose identifies that group.
     */
    public static final p0.a_2 headerText;
    public static final p0.a_2 thumbnail;
    public static final p0.a_2 loadingPlaceholders;
    public static final p0.a_2 forwardIcon;
    public static final p0.a_2 backwardIcon;
    public static final p0.a_2 replayIcon;
    public static final p0.a_2 playPauseContent;
    public static final p0.a_2 moreIcon;

    static {
        ComposeLambda obj = ComposeLambda.HeaderText;
        headerText = new p0.a_2(obj, false, 530821711);
        obj = ComposeLambda.Thumbnail;
        thumbnail = new p0.a_2(obj, false, -854941970);
        obj = ComposeLambda.LoadingPlaceholders;
        loadingPlaceholders = new p0.a_2(obj, false, -2037833312);
        obj = ComposeLambda.ForwardIcon;
        forwardIcon = new p0.a_2(obj, false, -1535596547);
        obj = ComposeLambda.BackwardIcon;
        backwardIcon = new p0.a_2(obj, false, -2052884044);
        obj = ComposeLambda.ReplayIcon;
        replayIcon = new p0.a_2(obj, false, -1625063586);
        // The play and pause body comes from its own singleton rather than the shared lambda enum.
        PlayPauseContent playPause = PlayPauseContent.INSTANCE;
        playPauseContent = new p0.a_2(playPause, false, -1554124636);
        obj = ComposeLambda.MoreIcon;
        moreIcon = new p0.a_2(obj, false, 651254310);
    }
}

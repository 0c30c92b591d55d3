/*
 * Two ComposableLambda instances, each built once at class load, one over
 * EmptyStateContent.ALTERNATE and one over the animated icon content, for callers to share.
 */
package app.player2;

import lambdas.ComposableLambda;
public abstract class DownloadSettingsKeys {
    public static final ComposableLambda imageKey = new ComposableLambda(EmptyStateContent.ALTERNATE, false, -1149855936);
    public static final ComposableLambda videoKey = new ComposableLambda(AnimatedIconContentKt.getAnimatedIconContent(), false, -1000012696);
}

/*
 * One ComposableLambda over EmptyStateContent.PRIMARY, created once at class load for callers to
 * share.
 */
package app.player2;

import lambdas.ComposableLambda;
/**
 * Composable lambda singletons.
 */
public abstract class PlayerSettingsKeys {
    public static final ComposableLambda speedKey = new ComposableLambda(EmptyStateContent.PRIMARY, false, -221855097);
}

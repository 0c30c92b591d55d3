/*
 * Holds eight ComposableLambda instances that are built once when the class initialises and shared
 * by every reader. Entries 2 to 5 wrap ComposeLambda indices 0 to 3 in order, and entries 0, 1, 6
 * and 7 wrap ComposeLambdas members. Each entry passes false and its own fixed int key.
 */
package app.settings;

import lambdas.ComposableLambda;
public abstract class ComposeCache {
    public static final ComposableLambda lambda0Cache = new ComposableLambda(ComposeLambdas.LAMBDA_0, false, -846040834);
    public static final ComposableLambda lambda1Cache = new ComposableLambda(ComposeLambdas.LAMBDA_1, false, -1535872324);
    public static final ComposableLambda lambda2Cache = new ComposableLambda(ComposeLambda.LAMBDA_0, false, -1243612744);
    public static final ComposableLambda lambda3Cache = new ComposableLambda(ComposeLambda.LAMBDA_1, false, -1588528489);
    public static final ComposableLambda lambda4Cache = new ComposableLambda(ComposeLambda.LAMBDA_2, false, 2040536159);
    public static final ComposableLambda lambda5Cache = new ComposableLambda(ComposeLambda.LAMBDA_3, false, 2126133287);
    public static final ComposableLambda lambda6Cache = new ComposableLambda(ComposeLambdas.LAMBDA_2, false, 96257611);
    public static final ComposableLambda lambda7Cache = new ComposableLambda(ComposeLambdas.LAMBDA_3, false, 1594447831);
}

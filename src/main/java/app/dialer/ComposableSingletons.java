/*
 * Holds three ComposableLambda wrappers, built once at class load, around the IconLambda instances
 * and DialerButtonIcon; ButtonLambda uses rowSlot as its button content.
 */
package app.dialer;

import lambdas.ComposableLambda;
public abstract class ComposableSingletons {
    public static final ComposableLambda iconSlot = new ComposableLambda(IconLambda.iconInstance, false, -2014740249);
    public static final ComposableLambda rowSlot = new ComposableLambda(DialerButtonIcon.INSTANCE, false, 1549441228);
    public static final ComposableLambda labelSlot = new ComposableLambda(IconLambda.textInstance, false, 855293744);
}

/*
 * Two shared composable lambdas, built when the class loads, wrap the title and person-name
 * preview bodies; two more are built in the static block.
 */
package app.reply.send;

import lambdas.ComposableLambda;
public abstract class TextStyles {
    public static final ComposableLambda headerStyle = new ComposableLambda(ComposePreviews.alphaTitleSample, false, -885127533);
    public static final ComposableLambda bodyStyle = new ComposableLambda(ComposePreviews.personNameSample, false, 1954249266);

    static {
        // Created but not kept
        new ComposableLambda(ComposePreviews.checkboxSample, false, 1501067213);
        new ComposableLambda(ComposePreviews.personListSample, false, 48442415);
    }
}

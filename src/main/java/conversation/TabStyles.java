/*
 * Builds three composable lambdas once at class load. They wrap ContentLambda's text, icon and
 * scaffold instances under fixed keys.
 */
package conversation;

public abstract class TabStyles {
    public static final androidx.compose.runtime.internal.ComposableLambda conversationTypeStyle;
    public static final androidx.compose.runtime.internal.ComposableLambda tagsStyle;

    static {
        // Every use of a field shares one static ContentLambda, so each renders the same body.
        conversationTypeStyle = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(211455293, false, ContentLambda.TextContent);
        tagsStyle = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-1470304258, false, ContentLambda.IconContent);
        // The result of this call is not assigned to any field.
        androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(483765713, false, ContentLambda.ScaffoldContent);
    }
}

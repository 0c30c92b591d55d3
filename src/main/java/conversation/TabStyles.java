package conversation;

/**
 * Holds precompiled composable content for the tab contents; the third entry is built but not
 * stored.
 */
public abstract class TabStyles {
    public static final p0.a_2 conversationTypeStyle;
    public static final p0.a_2 tagsStyle;

    static {
        conversationTypeStyle = new p0.a_2(ContentLambda.TextContent, false, 211455293);
        tagsStyle = new p0.a_2(ContentLambda.IconContent, false, -1470304258);
        new p0.a_2(ContentLambda.ScaffoldContent, false, 483765713);
    }
}

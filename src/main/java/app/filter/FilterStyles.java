/*
 * Builds composable lambdas at class load around the shared FilterContent instances:
 * unselectedStyle draws the light text label of contentRow, selectedStyle the status icon of
 * contentIcon, each under its own fixed key.
 */
package app.filter;

import composable.ComposableLambdaImpl;

public abstract class FilterStyles {
    public static final ComposableLambdaImpl unselectedStyle;
    public static final ComposableLambdaImpl selectedStyle;

    static {
        FilterContent filterContent = FilterContent.contentRow;
        ComposableLambdaImpl composableLambdaImpl = new ComposableLambdaImpl(filterContent, false, 1696749616);
        unselectedStyle = composableLambdaImpl;
        selectedStyle = new ComposableLambdaImpl(FilterContent.contentIcon, false, 1971378895);
        new ComposableLambdaImpl(FilterContent.contentMenu, false, 647649531);
    }
}

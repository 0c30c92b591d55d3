/*
 * Maps each RecordingPage ordinal to a fixed case number from 1 to 3 for switches over pages.
 */
package app.calls2;

public abstract class PageSwitchMap {
    public static final int[] $SwitchMap$app$calls2$RecordingPage;

    static {
        int[] indices = new int[RecordingPage.values().length];
        // A NoSuchFieldError for one constant leaves its slot at 0 without stopping the others.
        try {
            indices[RecordingPage.CALL_INFO.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            indices[RecordingPage.AI_INSIGHTS.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            indices[RecordingPage.INTEGRATIONS.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$app$calls2$RecordingPage = indices;
    }
}

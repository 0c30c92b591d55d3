// Plain stand-in for Intercom's survey colours (Intercom is not served): the background and button
// colours as colour ints.
package io.intercom.android.sdk.survey;

public final class SurveyUiColors {
    public final int background;
    public final int button;

    public SurveyUiColors(int background, int button) {
        this.background = background;
        this.button = button;
    }
}

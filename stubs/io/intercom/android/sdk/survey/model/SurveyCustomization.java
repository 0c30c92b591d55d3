// Plain stand-in for Intercom's survey customization (Intercom is not served): the survey's
// background and button colours as hex strings, as a stored customization gives them.
package io.intercom.android.sdk.survey.model;

public final class SurveyCustomization {
    public final String backgroundColor;
    public final String buttonColor;

    public SurveyCustomization(String backgroundColor, String buttonColor) {
        this.backgroundColor = backgroundColor;
        this.buttonColor = buttonColor;
    }

    /** The constructor with the Kotlin default-argument mask (the colours are given). */
    public SurveyCustomization(String backgroundColor, String buttonColor, int mask,
            kotlin.jvm.internal.DefaultConstructorMarker marker) {
        this(backgroundColor, buttonColor);
    }
}

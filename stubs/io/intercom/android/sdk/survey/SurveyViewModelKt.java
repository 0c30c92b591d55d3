// Plain stand-in for Intercom's survey colour mapping (Intercom is not served): a customization's
// hex colours as colour ints.
package io.intercom.android.sdk.survey;

import android.graphics.Color;
import io.intercom.android.sdk.survey.model.SurveyCustomization;

public final class SurveyViewModelKt {
    private SurveyViewModelKt() {}

    public static SurveyUiColors toSurveyUiColors(SurveyCustomization customization) {
        return new SurveyUiColors(Color.parseColor(customization.backgroundColor),
                Color.parseColor(customization.buttonColor));
    }
}

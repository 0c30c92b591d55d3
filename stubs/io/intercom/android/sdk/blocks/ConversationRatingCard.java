// Plain stand-in: Intercom (io.intercom.android:intercom-sdk) is not served. Its messenger's
// conversation rating card, as app/screens/ActionRunner.kt (kind 20) builds the card's content: a
// view in the given context (no rating is sent anywhere).
package io.intercom.android.sdk.blocks;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;

public final class ConversationRatingCard {
    public static View createContent(ConversationRatingCard card, Context context) {
        LinearLayout content = new LinearLayout(context);
        content.setOrientation(LinearLayout.VERTICAL);
        return content;
    }
}

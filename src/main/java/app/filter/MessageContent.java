/*
 * Restart lambda for six single-string composables: mode picks which one is called, and each
 * receives the captured text and the saved changed flags with the lowest bit set. The composer's
 * own flags are unboxed and ignored.
 */
package app.filter;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import screens.EmptyStateKt;

import androidx.compose.runtime.Composer;

import common.Selectors;

import app.chat.ui.ChatComposables;

import results.ResultContent;


public final class MessageContent implements Function2 {
    public final int mode;
    public final String text;
    public final int changed;

    /**
     * Argument order is text, then changed flags, then mode; swapping the two ints sends the call
     * to the wrong composable or replays a mode number as flags.
     */
    public MessageContent(String str, int i, int i2) {
        this.mode = i2;
        this.text = str;
        this.changed = i;
    }

    @Override // Function2
    public final Object invoke(Object obj, Object obj2) {
        int i = this.mode;
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        switch (i) {
            case 0:
                String str = this.text;
                EmptyStateKt.emptyStateTitle(str, composer, h0.d_2.d0(this.changed | 1));
                break;
            case 1:
                String str2 = this.text;
                EmptyStateKt.emptyStateSubtitle(str2, composer, h0.d_2.d0(this.changed | 1));
                break;
            case 2:
                String str3 = this.text;
                ResultContent.resultMessage(str3, composer, h0.d_2.d0(this.changed | 1));
                break;
            case 3:
                String str4 = this.text;
                Selectors.SectionTitle(str4, composer, h0.d_2.d0(this.changed | 1));
                break;
            case 4:
                String str5 = this.text;
                ChatComposables.renderTitleText(str5, composer, h0.d_2.d0(this.changed | 1));
                break;
            // Any mode other than 0 to 4, including negative values, renders the alert banner.
            default:
                String str6 = this.text;
                ChatComposables.renderAlertBanner(str6, composer, h0.d_2.d0(this.changed | 1));
                break;
        }
        return Unit.INSTANCE;
    }
}

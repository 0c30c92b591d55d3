// Stands for AndroidX browser's CustomTabsIntent (androidx.browser.customtabs) under the minified
// name the older login screen uses: a_2 is its Builder (a: build), a(context, uri) is launchUrl.
package n;

import android.content.Context;
import android.net.Uri;

import androidx.browser.customtabs.CustomTabsIntent;

public final class d_2 {
    private final CustomTabsIntent intent;

    d_2(CustomTabsIntent intent) {
        this.intent = intent;
    }

    public void a(Context context, Uri uri) {
        intent.launchUrl(context, uri);
    }

    public static final class a_2 {
        private final CustomTabsIntent.Builder builder = new CustomTabsIntent.Builder();

        public d_2 a() {
            return new d_2(builder.build());
        }
    }
}

/*
 * Click handler for a media download button whose behaviour depends on mode: 0 handles an image
 * and any other value a video. Each path reads the shared Compose states and then either calls
 * DownloadFileCoroutineKt.startDownload with a file prefix and a StateUpdateAction over one of the
 * states, or shows a toast saying why nothing started.
 */
package app.player2;

import android.content.Context;

import androidx.compose.runtime.MutableState;

import app.ui.compose3.CallNotificationsKt;
import app.download.DownloadFileCoroutineKt;
import app.messages.StateUpdateAction;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class DownloadMediaAction implements Function0 {
    public final int mode;
    public final String url;
    public final Context context;
    public final MutableState downloading;
    public final MutableState downloadedUri;

    public DownloadMediaAction(String str, Context context, MutableState mutableState, MutableState mutableState2, int i) {
        this.mode = i;
        this.url = str;
        this.context = context;
        this.downloading = mutableState;
        this.downloadedUri = mutableState2;
    }

    @Override
    public final Object invoke() {
        switch (mode) {
            case 0: {
                // The checks run in order: a download in progress wins over an existing result, so
                // each tap gives at most one toast or one new download.
                if (!((Boolean) this.downloading.getValue()).booleanValue()) {
                    if (this.downloadedUri.getValue() == null) {
                        String str = this.url;
                        // A null url skips the download without a toast and leaves both states
                        // untouched.
                        if (str != null) {
                            DownloadFileCoroutineKt.startDownload(this.context, str, "JC_IMG_", new StateUpdateAction(this.downloading, 9));
                            // Set after starting, so a second tap before completion reaches the
                            // in-progress toast instead of starting again.
                            this.downloading.setValue(true);
                        }
                    } else {
                        CallNotificationsKt.showToast(this.context, "Image already downloaded");
                    }
                } else {
                    CallNotificationsKt.showToast(this.context, "Download already in progress");
                }
                return Unit.INSTANCE;
            }
            default: {
                if (this.downloading.getValue() == null) {
                    String str2 = this.url;
                    if (str2 != null) {
                        DownloadFileCoroutineKt.startDownload(this.context, str2, "JC_VID_", new StateUpdateAction(this.downloadedUri, 13));
                        this.downloadedUri.setValue(true);
                    }
                } else {
                    CallNotificationsKt.showToast(this.context, "Video already downloaded");
                }
                return Unit.INSTANCE;
            }
        }
    }
}

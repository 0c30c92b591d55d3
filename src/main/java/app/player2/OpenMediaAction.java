/*
 * Click handler that shares a downloaded image (mode 0) or video (any other mode), downloading it
 * first when no Uri is stored yet. It reads downloading and downloadedUri. It sets launched on
 * every path except a direct share. When a download is needed, it hands a StateResetAction over
 * launched and downloading to DownloadFileCoroutineKt.startDownload.
 */
package app.player2;

import android.content.Context;
import android.net.Uri;

import androidx.compose.runtime.MutableState;

import app.download.DownloadFileCoroutineKt;
import app.calllog.ui.UntypedValueDecoder;
import conversation.StateResetAction;
import app.media.RouteBuilder;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class OpenMediaAction implements Function0 {
    public final int mode;
    public final String url;
    public final MutableState downloading;
    public final MutableState launched;
    public final MutableState downloadedUri;
    public final Context context;

    public OpenMediaAction(String str, MutableState mutableState, MutableState mutableState2, MutableState mutableState3, Context context, int i) {
        this.mode = i;
        this.url = str;
        this.downloading = mutableState;
        this.launched = mutableState2;
        this.downloadedUri = mutableState3;
        this.context = context;
    }

    @Override
    public final Object invoke() {
        switch (this.mode) {
            case 0: {
                if (!((Boolean) this.downloading.getValue()).booleanValue()) {
                    // A stored Uri means the file is already local, so it is shared straight away
                    // without downloading it again.
                    if (this.downloadedUri.getValue() != null) {
                        Uri uri = (Uri) this.downloadedUri.getValue();
                        // The state is read a second time here, and this null check covers that
                        // second read.
                        if (uri != null) {
                            UntypedValueDecoder.shareImage(this.context, uri);
                        }
                    } else {
                        // Set before the url check, so a null url still marks launched even though
                        // no download starts.
                        this.launched.setValue(true);
                        String str = this.url;
                        if (str != null) {
                            DownloadFileCoroutineKt.startDownload(this.context, str, "JC_IMG_", new StateResetAction(this.launched, this.downloading, 12));
                        }
                    }
                } else {
                    // A download already in progress is not restarted; the tap only sets launched.
                    this.launched.setValue(true);
                }
                return Unit.INSTANCE;
            }
            default: {
                // Follows the same decision order as the image branch, with the video prefix and
                // RouteBuilder.shareVideo in place of the image calls.
                if (!((Boolean) this.downloading.getValue()).booleanValue()) {
                    if (this.downloadedUri.getValue() != null) {
                        Uri uri2 = (Uri) this.downloadedUri.getValue();
                        if (uri2 != null) {
                            RouteBuilder.shareVideo(this.context, uri2);
                        }
                    } else {
                        this.launched.setValue(true);
                        String str2 = this.url;
                        if (str2 != null) {
                            DownloadFileCoroutineKt.startDownload(this.context, str2, "JC_VID_", new StateResetAction(this.downloading, this.launched, 13));
                        }
                    }
                } else {
                    this.launched.setValue(true);
                }
                return Unit.INSTANCE;
            }
        }
    }
}

// Stand-in for the LightCompressor video library (not served here) under the name the older
// composer uses. Transcoding is an engine that is not rebuilt here: each video is copied as it is
// into the app's files under the given directory, and the listener hears its start, progress and
// end on the main thread.
package c4;

import android.content.Context;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import e4.CompressConfig;

public final class VideoCompressor {
    private static final ExecutorService EXECUTOR = Executors.newSingleThreadExecutor();

    private VideoCompressor() {
    }

    public static void compress(Context context, List<Uri> uris, boolean isStreamable, String saveAt,
                                CompressListener listener, CompressConfig config) {
        Handler main = new Handler(Looper.getMainLooper());
        File dir = context.getExternalFilesDir(saveAt);
        if (dir == null) dir = new File(context.getFilesDir(), saveAt);
        File target = dir;
        EXECUTOR.execute(() -> {
            for (int i = 0; i < uris.size(); i++) {
                int index = i;
                main.post(() -> listener.onStart(index));
                File out = new File(target, "video_" + System.currentTimeMillis() + "_" + index + ".mp4");
                try (InputStream in = context.getContentResolver().openInputStream(uris.get(i))) {
                    target.mkdirs();
                    if (in == null) throw new java.io.FileNotFoundException(String.valueOf(uris.get(i)));
                    try (OutputStream os = new FileOutputStream(out)) {
                        byte[] buffer = new byte[8192];
                        for (int n; (n = in.read(buffer)) > 0; ) os.write(buffer, 0, n);
                    }
                    main.post(() -> {
                        listener.onProgress(index, 100f);
                        listener.onSuccess(index, out.length(), out.getPath());
                    });
                } catch (Exception e) {
                    main.post(() -> listener.onFailure(index, String.valueOf(e.getMessage())));
                }
            }
        });
    }
}

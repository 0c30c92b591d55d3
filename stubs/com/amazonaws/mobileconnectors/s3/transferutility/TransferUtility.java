// Stand-in for the AWS Android SDK's S3 transfer utility (com.amazonaws.mobileconnectors.s3), which
// no registry here serves: written from the app's callers. An upload really puts the file into
// the backend replacement's storage (/storage/<bucket>/<key>), which serves it back.
// The one-letter member is the name the older Java screen calls.
package com.amazonaws.mobileconnectors.s3.transferutility;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.amazonaws.services.s3.model.ObjectMetadata;

import java.io.File;
import java.nio.file.Files;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicInteger;

import backend.StorageClient;

public class TransferUtility {
    private static final ExecutorService EXECUTOR = Executors.newCachedThreadPool();
    private static final AtomicInteger IDS = new AtomicInteger();

    private final String bucket;

    private TransferUtility(Builder builder) {
        this.bucket = builder.bucket;
    }

    public static Builder builder() {
        return new Builder();
    }

    /** Uploads [file] under [key]; the observer's listener hears progress and the end, on the main thread. */
    public TransferObserver upload(String key, File file, ObjectMetadata metadata) {
        TransferObserver observer = new TransferObserver(IDS.incrementAndGet());
        Handler main = new Handler(Looper.getMainLooper());
        EXECUTOR.execute(() -> {
            try {
                main.post(() -> observer.changed(TransferState.IN_PROGRESS));
                byte[] bytes = Files.readAllBytes(file.toPath());
                StorageClient.put(bucket, key, bytes, metadata.getContentType());
                main.post(() -> {
                    observer.progress(bytes.length, bytes.length);
                    observer.changed(TransferState.COMPLETED);
                });
            } catch (Exception e) {
                main.post(() -> {
                    observer.failed(e);
                    observer.changed(TransferState.FAILED);
                });
            }
        });
        return observer;
    }

    public TransferObserver k(String key, File file, ObjectMetadata metadata) {
        return upload(key, file, metadata);
    }

    public static class Builder {
        private String bucket;

        public Builder context(Context context) {
            return this;
        }

        public Builder defaultBucket(String bucket) {
            this.bucket = bucket;
            return this;
        }

        public TransferUtility build() {
            if (bucket == null) throw new IllegalStateException("No default bucket");
            return new TransferUtility(this);
        }
    }
}

/*
 * Undoes what a Compose disposable effect set up for a download: the broadcast receiver registered
 * on context and the lifecycle observer added to lifecycleOwner.
 */
package app.player2;

import android.content.Context;

import androidx.compose.runtime.DisposableEffectResult;
import androidx.lifecycle.LifecycleOwner;

import app.filter.LifecycleEventHandler;

public final class DownloadReceiverDisposable implements DisposableEffectResult {
    public final Context context;
    public final DownloadCompleteReceiver receiver;
    public final LifecycleOwner lifecycleOwner;
    public final LifecycleEventHandler observer;

    public DownloadReceiverDisposable(Context context, DownloadCompleteReceiver receiver, LifecycleOwner lifecycleOwner, LifecycleEventHandler lifecycleEventHandler) {
        this.context = context;
        this.receiver = receiver;
        this.lifecycleOwner = lifecycleOwner;
        this.observer = lifecycleEventHandler;
    }

    @Override
    public final void dispose() {
        // Context.unregisterReceiver throws IllegalArgumentException for a receiver that is not
        // registered, and the observer removal below would then be skipped, so dispose must run
        // once, after registration.
        this.context.unregisterReceiver(this.receiver);
        this.lifecycleOwner.getLifecycle().removeObserver(this.observer);
    }
}

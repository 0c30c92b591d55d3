/*
 * Acts as a lifecycle observer that re-reads five flags on every resume: whether notifications are
 * enabled, whether the contacts and audio-recording permissions are granted, and whether the
 * messages and calls channels are enabled. It writes each answer into its MutableState so that
 * composables reading those states update. Other lifecycle events are ignored.
 */
package app.settings;

import android.content.Context;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import app.ui.util.AppUtils;

import androidx.core.content.ContextCompat;

import notifications.NotificationAccess;
import notifications.NotificationChecks;

import androidx.compose.runtime.MutableState;
public final class PermissionObserver implements LifecycleEventObserver {
    public final Context context;
    public final MutableState contactsGranted;
    public final MutableState notificationsEnabled;
    public final MutableState callsChannelEnabled;
    public final MutableState audioGranted;
    public final MutableState messagesChannelEnabled;

    /**
     * Arguments map by position to notificationsEnabled, contactsGranted, audioGranted,
     * messagesChannelEnabled and callsChannelEnabled, which is not the order the fields are
     * declared in.
     */
    public PermissionObserver(Context context, MutableState mutableState, MutableState mutableState2, MutableState mutableState3, MutableState mutableState4, MutableState mutableState5) {
        this.context = context;
        this.notificationsEnabled = mutableState;
        this.contactsGranted = mutableState2;
        this.audioGranted = mutableState3;
        this.messagesChannelEnabled = mutableState4;
        this.callsChannelEnabled = mutableState5;
    }

    @Override
    public final void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
        if (event == Lifecycle.Event.ON_RESUME) {
            Context context = this.context;
            // A new NotificationAccess is built on each resume, and only its manager is passed on.
            this.notificationsEnabled.setValue(Boolean.valueOf(NotificationChecks.areEnabled(new NotificationAccess(context).manager)));
            // checkSelfPermission returns 0 for a granted permission, so the comparison is true
            // only when the permission is granted.
            this.contactsGranted.setValue(Boolean.valueOf(ContextCompat.checkSelfPermission(context, "android.permission.READ_CONTACTS") == 0));
            this.audioGranted.setValue(Boolean.valueOf(ContextCompat.checkSelfPermission(context, "android.permission.RECORD_AUDIO") == 0));
            this.messagesChannelEnabled.setValue(Boolean.valueOf(AppUtils.isChannelEnabled(context, "messages_channel_id")));
            this.callsChannelEnabled.setValue(Boolean.valueOf(AppUtils.isChannelEnabled(context, "calls_channel_id")));
        }
    }
}

/*
 * Receives broadcasts in one of two modes fixed by the constructor. Mode 0 writes the current
 * ringer mode into a Compose MutableState. Mode 1 runs a Play services callback when the broadcast
 * data names that package, then unregisters. The shared ringerState field holds whichever object
 * the chosen constructor received.
 */
package app.call;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.net.Uri;

import androidx.compose.runtime.MutableState;
public final class AudioEventReceiver extends BroadcastReceiver {
   public final int variant;
   public Context context;
   public final Object ringerState;

   public AudioEventReceiver(com.google.android.gms.common.api.internal.zabw callback) {
      super();
      this.variant = 1;
      this.ringerState = callback;
   }

   public AudioEventReceiver(Context context, MutableState state) {
      super();
      this.variant = 0;
      this.context = context;
      this.ringerState = state;
   }

   /**
    * The context is set to null afterwards, so a second call skips unregistering.
    */
   public synchronized void unregister() {
      Context context = this.context;
      if (context != null) {
         context.unregisterReceiver(this);
      }

      this.context = null;
   }

   @Override
   public final void onReceive(Context context, Intent intent) {
      switch (this.variant) {
         case 0:
            // Reads the service from the stored context, not from the one the broadcast passes in.
            AudioManager audioManager = (AudioManager)this.context.getSystemService("audio");
            // The state gets null when no AudioManager is available.
            Integer ringerMode = audioManager != null ? Integer.valueOf(audioManager.getRingerMode()) : null;
            ((MutableState)this.ringerState).setValue(ringerMode);
            return;
         default:
            Uri data = intent.getData();
            // A null data URI compares as null, so it never matches the package name.
            if ("com.google.android.gms".equals(data != null ? data.getSchemeSpecificPart() : null)) {
               ((com.google.android.gms.common.api.internal.zabw)this.ringerState).zaa();
               unregister();
            }
            return;
      }
   }
}

package common;

import android.content.Context;
import android.media.Ringtone;
import android.media.RingtoneManager;

/**
 * The call screens' call sound: the default ringtone, silenced by stop() when an incoming call is
 * answered, hung up or gone.
 */
public class CallSoundPlayer {
    private static CallSoundPlayer instance;

    private final Ringtone ringtone;

    private CallSoundPlayer(Context context) {
        ringtone = RingtoneManager.getRingtone(context, RingtoneManager.getDefaultUri(RingtoneManager.TYPE_RINGTONE));
    }

    public static synchronized CallSoundPlayer getInstance(Context context) {
        if (instance == null) instance = new CallSoundPlayer(context.getApplicationContext());
        return instance;
    }

    public void stop() {
        if (ringtone != null && ringtone.isPlaying()) ringtone.stop();
    }

    /** Stops the sound and lets the next getInstance start afresh. */
    public void release() {
        stop();
        synchronized (CallSoundPlayer.class) {
            if (instance == this) instance = null;
        }
    }
}

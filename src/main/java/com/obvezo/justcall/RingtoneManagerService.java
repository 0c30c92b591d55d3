/*
 * Plays and stops the incoming-call ring for the app, driven by started intents whose "key" extra
 * is "play" or "stop". A play picks the ringtone URI saved in SessionPrefs, or else the system
 * default ringtone, or else a sound bundled with the app. It starts it with an optional looping
 * vibration. In vibrate or silent ringer mode, when the ring setting allows it, it replays the
 * same URI through a MediaPlayer instead. The playing flag, savedRingtone and mediaPlayer carry
 * state from a play call to the later stop call or to onDestroy.
 */
package com.obvezo.justcall;

import android.app.Service;
import android.content.Intent;
import android.content.SharedPreferences;
import android.media.AudioAttributes;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.media.Ringtone;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.DeadObjectException;
import android.os.IBinder;
import android.os.VibrationEffect;
import android.os.Vibrator;
import android.preference.PreferenceManager;

import java.util.Objects;

import common.SessionPrefs;

public class RingtoneManagerService extends Service {

    /**
     * The Ringtone instance that was actually started. Stop and onDestroy go through this field
     * because ringtone is replaced by a fresh object on every start command.
     */
    Ringtone savedRingtone;
    Ringtone ringtone;
    /**
     * Set to 1 after a play and back to 0 by stop, so a second "play" while ringing is ignored.
     */
    int playing = 0;
    static int counter = 0;
    /**
     * Read on every start command; "YES" or an empty value enables vibration, and the first run
     * forces "YES".
     */
    String vibrateSetting = "";
    /**
     * Created once with the service and reused across plays; stop only resets it, and it is
     * released only in onDestroy.
     */
    MediaPlayer mediaPlayer = new MediaPlayer();

    @Override
    public IBinder onBind(Intent intent) {
        // Returning null means the service can only be started, not bound.
        return null;
    }
    @Override
    public void onDestroy() {
        try {
            Vibrator v = (Vibrator) getSystemService(VIBRATOR_SERVICE);
            // The player is stopped and reset only while it is playing, but it is released in
            // every case because the service is ending.
            if (mediaPlayer != null) {
                if (mediaPlayer.isPlaying()) {
                    mediaPlayer.setAudioStreamType(AudioManager.STREAM_ALARM);
                    mediaPlayer.stop();
                    mediaPlayer.reset();
                }
                mediaPlayer.release();
            }

            // The whole cleanup sits inside a try, so any failure here is swallowed and
            // super.onDestroy below still runs.
            if (savedRingtone.equals(null) || savedRingtone.equals("")) {
            } else {
                if (savedRingtone != null) {
                    ringtone = savedRingtone;
                    ringtone.stop();
                }
            }
            v.cancel();


        } catch (Exception e) {
        }
        super.onDestroy();
    }
    @Override
    public int onStartCommand(Intent startIntent, int flags, int startId) {

        Intent mIntent = startIntent;
        Bundle mBun = mIntent.getExtras();
        // A start intent with no extras throws here, outside the try, so it is not swallowed.
        Objects.requireNonNull(mBun);
        String mValue = (String) mBun.get("key");

        try {

            Uri ringtoneUri = Uri.parse(SessionPrefs.getRingtoneUri(this));

            String ringtoneUriStr = ringtoneUri.toString();
            // The stored preference may hold the literal strings "0", "None" or "null" rather than
            // a URI; each of these falls back to the system default ringtone.
            if (ringtoneUriStr == null || (ringtoneUriStr.equals("0")) || ringtoneUriStr.equals("None") || ringtoneUriStr.equals("null") || ringtoneUriStr.equals(0) || ringtoneUriStr.equals(null)) {

                ringtoneUri = RingtoneManager.getActualDefaultRingtoneUri(RingtoneManagerService.this,
                        RingtoneManager.TYPE_RINGTONE);
            }

            // This is always a new Ringtone object, which is why play copies it into
            // savedRingtone.
            ringtone = RingtoneManager.getRingtone(RingtoneManagerService.this, ringtoneUri);
            Vibrator v = (Vibrator) getSystemService(VIBRATOR_SERVICE);
            vibrateSetting = SessionPrefs.getVibrateSetting(getBaseContext());
            SharedPreferences sprefs = PreferenceManager.getDefaultSharedPreferences(this);
            // On the first run the vibrate setting is forced to "YES" and the flag is cleared with
            // commit, which writes synchronously, so only this first start takes the branch.
            if (sprefs.getBoolean("FIRSTRUN", true)) {
                vibrateSetting = "YES";
                SharedPreferences.Editor editor = sprefs.edit();
                editor.putBoolean("FIRSTRUN", false);
                editor.commit();
            }

            // Reached when the device has no default ringtone set; the app's bundled raw sound is
            // used instead.
            if (ringtoneUri == null) {
                ringtoneUri = Uri.parse("android.resource://com.obvezo.justcall/raw/incoming");
                if (ringtoneUri == null) {
                    ringtoneUri = RingtoneManager.getActualDefaultRingtoneUri(RingtoneManagerService.this,
                            RingtoneManager.TYPE_NOTIFICATION);
                }
                ringtone = RingtoneManager.getRingtone(RingtoneManagerService.this, ringtoneUri);
            }

            // Any key other than "play" or "stop", or a repeated "play" while playing is 1, falls
            // through and changes nothing.
            if (mValue.equals("play") && playing != 1) {

                savedRingtone = ringtone;
                ringtone.play();

                // Ringtone.setLooping exists only from API 28, so on older devices the ringtone
                // plays once.
                if (Build.VERSION.SDK_INT >= 28)
                    ringtone.setLooping(true);
                // Timings are in milliseconds: wait 0, vibrate 250, pause 250, vibrate 250, pause
                // 250. The repeat index 0 passed below restarts the pattern from the start until
                // cancel is called.
                long[] pattern = {0, 250, 250, 250, 250};
                if (v.hasVibrator() && (vibrateSetting.equals("YES") || vibrateSetting.equals(""))) {

                    AudioAttributes audioAttributesRing = new AudioAttributes.Builder()
                            .setUsage(AudioAttributes.USAGE_NOTIFICATION_RINGTONE)
                            .setContentType(AudioAttributes.CONTENT_TYPE_MUSIC)
                            .build();
                    // VibrationEffect exists from API 26 (O); older devices use the long[]-based
                    // vibrate overload with the same pattern.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                        v.vibrate(VibrationEffect.createWaveform(pattern, 0), audioAttributesRing);
                    } else {
                        v.vibrate(pattern, 0, audioAttributesRing);
                    }
                } else {
                    v.cancel();
                }

                AudioManager audioManager;
                audioManager = (AudioManager) getSystemService(RingtoneManagerService.AUDIO_SERVICE);
                String ringstatus = SessionPrefs.getRingSetting(this);
                // In silent and vibrate modes the ringtone is played on the alarm stream instead
                switch (audioManager.getRingerMode()) {
                    case AudioManager.RINGER_MODE_NORMAL:
                        break;
                    case AudioManager.RINGER_MODE_VIBRATE:
                        if (ringstatus.equals("YES")) {

                            try {
                                ringtone.stop();
                                // Reset returns a player left from an earlier ring to the idle
                                // state, because setDataSource is only allowed in that state.
                                mediaPlayer.reset();
                                mediaPlayer.setDataSource(RingtoneManagerService.this, ringtoneUri);
                                // The stream type must be set before prepare, or it has no effect;
                                // the alarm stream keeps sounding when the ringer is in vibrate or
                                // silent mode.
                                mediaPlayer.setAudioStreamType(AudioManager.STREAM_ALARM);
                                mediaPlayer.setLooping(true);
                                mediaPlayer.prepare();
                                mediaPlayer.start();
                            } catch (Exception e) {

                            }
                        }

                        break;

                    case AudioManager.RINGER_MODE_SILENT:
                        if (ringstatus.equals("YES")) {

                            try {
                                ringtone.stop();
                                mediaPlayer.reset();
                                mediaPlayer.setDataSource(RingtoneManagerService.this, ringtoneUri);
                                mediaPlayer.setAudioStreamType(AudioManager.STREAM_ALARM);
                                mediaPlayer.setLooping(true);
                                mediaPlayer.prepare();
                                mediaPlayer.start();
                            } catch (Exception e) {
                            }
                        }
                        break;
                }
                // Set even when the MediaPlayer start failed inside its own try, so stop is still
                // needed before the next play.
                playing = 1;

            } else {

                if (mValue.equals("stop")) {
                    playing = 0;
                    // Restores the instance that was started, since the fresh one built at the top
                    // of this call is not playing.
                    ringtone = savedRingtone;
                    if (ringtone != null)
                        ringtone.stop();
                    MediaPlayer mp = mediaPlayer;
                    if (mp != null) {
                        if (mediaPlayer.isPlaying()) {
                            mediaPlayer.setAudioStreamType(AudioManager.STREAM_ALARM);
                            mediaPlayer.stop();
                            // Reset, not release, keeps the same player usable for the next
                            // "play".
                            mediaPlayer.reset();
                        }
                    }
                    v.cancel();
                }
            }
        } catch (Exception e) {

        }
        // Not sticky, so the system does not restart the service with a null intent, which the
        // extras lookup above could not handle.
        return START_NOT_STICKY;
    }

    public class DeadSystemException extends DeadObjectException {
    }
}

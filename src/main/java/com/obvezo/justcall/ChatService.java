package com.obvezo.justcall;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

/**
 * The older version's chat service, which the call screens stop before they place or take a call.
 * Nothing in this program starts it, so stopping it finds nothing to stop.
 */
public class ChatService extends Service {
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}

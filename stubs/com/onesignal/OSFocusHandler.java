// Stand-in for OneSignal 4.x's OSFocusHandler (its served 4.8.12 takes pushes only through Play services and OneSignal's server, not had here): the worker that reports a lost focus once
// the device is connected. Here the report is the focus time the controller saved.
package com.onesignal;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

public final class OSFocusHandler {
    private OSFocusHandler() {
    }

    public static final class OnLostFocusWorker extends Worker {
        public OnLostFocusWorker(@NonNull Context context, @NonNull WorkerParameters params) {
            super(context, params);
        }

        @NonNull
        @Override
        public Result doWork() {
            OneSignal.getFocusTimeController().logger.debug("Lost focus reported, saved time: "
                    + OneSignal.getFocusTimeController().processorFactory.savedMillis);
            return Result.success();
        }
    }
}

/*
 * Zero-argument action bound to a MainActivity. Action 0 opens a store page through a VIEW intent,
 * and action 1 finishes the activity. Any other value finishes every activity in the task affinity
 * and starts a fresh MainActivity.
 */
package app.ui.main;

import kotlin.Unit;

import android.content.Intent;
import android.net.Uri;

import com.obvezo.justcall.ui.MainActivity;

import kotlin.jvm.functions.Function0;

public final class MainActivityAction implements Function0 {
    public final int action;
    public final MainActivity activity;

    public MainActivityAction(MainActivity mainActivity, int i) {
        this.action = i;
        this.activity = mainActivity;
    }

    @Override
    public final Object invoke() {
        MainActivity mainActivity = this.activity;
        switch (this.action) {
            case 0:
                // Any exception from starting the intent, such as no app able to open the link, is
                // swallowed, and the action still returns Unit.
                try {
                    mainActivity.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("https://play.google.com/store/apps/details?id=com.example.dialer")));
                } catch (Exception ignored) {
                }
                return Unit.INSTANCE;
            case 1:
                mainActivity.finish();
                return Unit.INSTANCE;
            default:
                mainActivity.finishAffinity();
                mainActivity.startActivity(new Intent(mainActivity, MainActivity.class));
                return Unit.INSTANCE;
        }
    }
}

// Stand-in for reCAPTCHA's RecaptchaAction (com.google.android.recaptcha), which no registry here
// serves: the name of the action a check is for, written from the app's callers.
package com.google.android.recaptcha;

public final class RecaptchaAction {
    private final String action;

    private RecaptchaAction(String action) {
        this.action = action;
    }

    public static RecaptchaAction custom(String action) {
        return new RecaptchaAction(action);
    }

    @Override
    public String toString() {
        return action;
    }
}

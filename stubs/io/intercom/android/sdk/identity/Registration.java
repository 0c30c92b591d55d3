// Stand-in for the Intercom Android SDK's user registration (io.intercom.android.sdk.identity),
// which no registry here serves: written from the app's callers.
package io.intercom.android.sdk.identity;

public class Registration {
    private String userId;

    private Registration() {
    }

    public static Registration create() {
        return new Registration();
    }

    public Registration withUserId(String userId) {
        this.userId = userId;
        return this;
    }

    public String getUserId() {
        return userId;
    }
}

// Stand-in for the Smartlook SDK's recorded user (com.smartlook.android.core.api), which no
// registry here serves: written from the app's callers.
package com.smartlook.android.core.api;

import java.util.UUID;

public class User {
    private volatile String identifier;
    private volatile String session = UUID.randomUUID().toString();

    User() {
    }

    public String getIdentifier() {
        return identifier;
    }

    public void setIdentifier(String identifier) {
        this.identifier = identifier;
    }

    /** Starts a new session for this user. */
    public void openNew() {
        session = UUID.randomUUID().toString();
    }
}

package app.chat;

import app.calllog.ui.CallLogComposables;

/**
 * Singleton event with no payload.
 */
public final class ResetEvent extends CallLogComposables {
    public static final ResetEvent INSTANCE = new ResetEvent();
}

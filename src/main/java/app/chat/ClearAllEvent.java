package app.chat;

import app.ui.compose3.ComposeScreens;

/**
 * Singleton event with no payload that clears all entries.
 */
public final class ClearAllEvent extends ComposeScreens {
    public static final ClearAllEvent INSTANCE = new ClearAllEvent();
}

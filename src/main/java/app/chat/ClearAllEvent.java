/*
 * Field-less GroupCreateAction shared through the single INSTANCE created at class load.
 */
package app.chat;


public final class ClearAllEvent extends GroupCreateAction {
    public static final ClearAllEvent INSTANCE = new ClearAllEvent();
}

/*
 * Stateless AudioDeviceType marker for the earpiece, shared through INSTANCE.
 */
package app.calling.live;

public final class AudioDeviceEarpiece implements AudioDeviceType {
    public static final AudioDeviceEarpiece INSTANCE = new AudioDeviceEarpiece();
}

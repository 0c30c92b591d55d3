/*
 * Stateless AudioDeviceType marker for the loudspeaker, shared through INSTANCE.
 */
package app.calling.live;

public final class AudioDeviceSpeaker implements AudioDeviceType {
    public static final AudioDeviceSpeaker INSTANCE = new AudioDeviceSpeaker();
}

/*
 * Stateless AudioDeviceType marker for Bluetooth output, shared through INSTANCE.
 */
package app.calling.live;

public final class AudioDeviceBluetooth implements AudioDeviceType {
    public static final AudioDeviceBluetooth INSTANCE = new AudioDeviceBluetooth();
}

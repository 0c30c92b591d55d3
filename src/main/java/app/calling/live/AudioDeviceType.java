/*
 * Empty marker interface implemented by the speaker, earpiece and Bluetooth singletons.
 */
package app.calling.live;

public interface AudioDeviceType {
}

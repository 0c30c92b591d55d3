package audio

import android.content.Context
import com.twilio.audioswitch.AudioDevice
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * Hears AudioSwitch's device changes and keeps the devices that can carry the call in [flow].
 */
class AudioDeviceListener(context: Context) : (List<AudioDevice>, AudioDevice?) -> Unit {
    val flow = MutableStateFlow<List<AudioDevice>>(emptyList())

    override fun invoke(devices: List<AudioDevice>, selected: AudioDevice?) {
        flow.value = devices
    }
}

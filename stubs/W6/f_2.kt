// Seam of Amplitude's StorageProvider (analytics core) under its minified name: its implementer
// writes q, the storage of an Amplitude instance (the prefix is not used).
package W6

import com.amplitude.android.storage.AndroidStorageV2
import com.amplitude.core.Amplitude
import com.amplitude.core.Storage
import com.amplitude.core.StorageProvider

interface f_2 : StorageProvider {
    fun q(amplitude: Amplitude): AndroidStorageV2

    override fun getStorage(amplitude: Amplitude, prefix: String?): Storage = q(amplitude)
}

/*
 * Gathers many unrelated small callback implementations in one class. The constructor's variant
 * number decides only what construct returns. It logs profile installation results, looks up
 * Cipher instances, queries the platform media codec list, discards all media extractor output,
 * resolves storage prefixes at once and builds an identify-intercept store from an amplitude
 * configuration. Most other callbacks return fixed answers or do nothing, ignoring their
 * arguments.
 */
package installer

import android.content.Context
import android.content.SharedPreferences
import android.media.MediaCodecInfo
import android.media.MediaCodecList
import android.util.Log
import com.amplifyframework.core.Consumer
import com.amplifyframework.storage.StorageAccessLevel
import com.amplifyframework.storage.StorageException
import com.amplifyframework.storage.s3.configuration.AWSS3PluginPrefixResolver
import java.io.File
import java.io.Serializable
import java.security.NoSuchAlgorithmException
import java.security.Provider
import java.util.TreeMap
import java.util.TreeSet
import java.util.concurrent.ConcurrentHashMap
import javax.crypto.Cipher
import javax.crypto.NoSuchPaddingException
import K6.B
import K6.a
import K6.d
import K6.g
import K6.o
import L2.b

/** Shared implementation of several small callbacks; [variant] selects what [construct] makes. */
@Suppress("DEPRECATION")
class ProfileInstallerAdapter(@JvmField val variant: Int) :
    C7.e_2, d2.i_2, com.google.crypto.tink.subtle.EngineWrapper<Any>, Ka.n_2, AWSS3PluginPrefixResolver, O3.D1_2, v7.k_2, Q3.d_2, R2.w_2, W6.f_2,
    T2.T_2, Va.b_2, aa.h_2, androidx.media3.extractor.ExtractorOutput, com.google.gson.internal.ObjectConstructor<Any>,
    aa.a_2, androidx.lifecycle.viewmodel.CreationExtras.Key<Any> {

    /**
     * Variant 12 falls to the TreeMap branch of construct, and the context is not kept.
     */
    constructor(context: Context) : this(12) {
        context.applicationContext
    }

    constructor() : this(3) {
        ConcurrentHashMap<Any, Any>()
    }

    override fun a() { }

    override fun b(): Boolean = true

    override fun c(i: Int): MediaCodecInfo = MediaCodecList.getCodecInfoAt(i)

    override fun d(resultCode: Int, tech: Serializable?) {
        val result: String = when (resultCode) {
            1 -> "RESULT_INSTALL_SUCCESS"
            2 -> "RESULT_ALREADY_INSTALLED"
            3 -> "RESULT_UNSUPPORTED_ART_VERSION"
            4 -> "RESULT_NOT_WRITABLE"
            5 -> "RESULT_DESIRED_FORMAT_UNSUPPORTED"
            6 -> "RESULT_BASELINE_PROFILE_NOT_FOUND"
            7 -> "RESULT_IO_EXCEPTION"
            8 -> "RESULT_PARSE_EXCEPTION"
            10 -> "RESULT_INSTALL_SKIP_FILE_SUCCESS"
            11 -> "RESULT_DELETE_SKIP_FILE_SUCCESS"
            else -> ""
        }
        // Codes 6, 7 and 8 go to io.sentry.android.core.t_2.d with tech cast to Throwable, so for
        // them tech must be a Throwable or null. Every other code is only logged at debug level,
        // including 9 and unknown codes, which have an empty name.
        if (resultCode == 6
            || resultCode == 7
            || resultCode == 8
        ) {
            io.sentry.android.core.t_2.d("ProfileInstaller", result, tech as Throwable?)
        } else {
            Log.d("ProfileInstaller", result)
        }
    }

    /**
     * With a provider, the lookup is limited to that provider. Without one, Cipher searches the
     * installed providers in preference order.
     */
    @Throws(NoSuchAlgorithmException::class, NoSuchPaddingException::class)
    override fun getInstance(s: String, provider: Provider?): Any =
        if (provider == null) Cipher.getInstance(s) else Cipher.getInstance(s, provider)

    override fun evaluate(item: X9.y_2): Boolean = true

    override fun seekMap(value: androidx.media3.extractor.SeekMap) { }

    override fun endTracks() { }

    override fun g(holder: io.sentry.Y0_2, buffer: L2.f_2, i: Int): Int {
        buffer.b = 4
        return -4
    }

    /**
     * True only for the pair "secure-playback" and "video/avc", so "secure-playback" with
     * "video/hevc" gives false. Capabilities are ignored.
     */
    override fun h(s: String?, s1: String?, capabilities: MediaCodecInfo.CodecCapabilities?): Boolean =
        "secure-playback" == s && "video/avc" == s1

    override fun i() {
        Log.d("ProfileInstaller", "DIAGNOSTIC_PROFILE_IS_COMPRESSED")
    }

    override fun j() { }

    override fun k(l1: Long): Int = 0

    override fun l() { }

    override fun m() { }

    override fun n(): Long = System.currentTimeMillis()

    override fun o(s: String?, capabilities: MediaCodecInfo.CodecCapabilities?): Boolean = false

    override fun onAdded(element: R7.c_2) {
        // Sets a shared static flag. onRemoved never clears it, so it stays true after the first
        // addition.
        P7.d_2.m = true
    }

    override fun onRemoved(element: R7.c_2) { }

    override fun p(): Int = MediaCodecList.getCodecCount()

    override fun q(amplitude: K6.d_2): R6.f_2 {
        // Throws ClassCastException unless amplitude.a is a K6.f_2.
        val configuration = amplitude.a as K6.f_2
        val name = "amplitude-identify-intercept-" + configuration.d
        // Preferences are named per configuration.d, and the file sits under configuration.a() as
        // "identify-intercept".
        val sharedPreferences: SharedPreferences = configuration.a.getSharedPreferences(name, 0)
        val storage = configuration.g.B(amplitude)
        val directory = configuration.a()
        val file = File(directory, "identify-intercept")
        return R6.f_2(configuration.d, storage, sharedPreferences, file, amplitude.o)
    }

    /**
     * Each call gets a fresh discarding output, so every extracted sample is dropped whatever the
     * id or type.
     */
    override fun track(i: Int, i1: Int): androidx.media3.extractor.TrackOutput =
        androidx.media3.extractor.DiscardingTrackOutput()

    override fun resolvePrefix(
        accessLevel: StorageAccessLevel,
        targetIdentity: String?,
        onSuccess: Consumer<String>,
        onError: Consumer<StorageException>?
    ) {
        // Success is reported synchronously on every call, and onError is never invoked.
        onSuccess.accept("")
    }

    override fun s(source: Ra.i_2): Any? = source.Y

    /**
     * E.g. variant 8 gives a TreeSet and 9 an ArrayList, while 2, 3, 12 or any other value gives a
     * TreeMap. Each call returns a new instance.
     */
    override fun construct(): Any = when (variant) {
        8 -> TreeSet<Any>()
        9 -> ArrayList<Any>()
        else -> TreeMap<Any, Any>()
    }

    override fun u(): Boolean = false

    companion object {
        /**
         * Variant 2 makes construct return a TreeMap.
         */
        @JvmField
        val DEFAULT: ProfileInstallerAdapter = ProfileInstallerAdapter(2)
    }
}

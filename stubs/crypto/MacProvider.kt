// Plain stand-in: a made-up name of app.util.CommonUtils, the source of javax.crypto.Mac
// instances by algorithm and optional provider.
package crypto

import java.security.NoSuchAlgorithmException
import java.security.Provider

interface MacProvider {
    @Throws(NoSuchAlgorithmException::class)
    fun getMacInstance(algorithm: String, provider: Provider?): Any
}

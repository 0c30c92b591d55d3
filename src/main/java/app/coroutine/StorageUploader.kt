package app.coroutine

import android.content.Context
import android.net.Uri
import com.obvezo.justcall.R
import app.ui.compose.SetupAction
import com.amplifyframework.auth.cognito.AWSCognitoAuthPlugin
import com.amplifyframework.core.Amplify
import com.amplifyframework.core.AmplifyConfiguration
import com.amplifyframework.storage.options.StorageUploadInputStreamOptions
import com.amplifyframework.storage.s3.AWSS3StoragePlugin
import com.amplifyframework.storage.s3.configuration.AWSS3StoragePluginConfiguration
import java.security.MessageDigest
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine
import network.dto2.UploadFileResponseDTO

/** Uploads local content streams to S3 through Amplify Storage. */
class StorageUploader(private val context: Context) {

    /**
     * Plugins are added before configure; each construction repeats this setup on the process-wide
     * Amplify singleton.
     */
    init {
        Amplify.addPlugin(AWSCognitoAuthPlugin())
        // The plugin's settings block (SetupAction kind 28: keys without an access-level prefix,
        // the form of the media URL built below).
        @Suppress("UNCHECKED_CAST")
        Amplify.addPlugin(AWSS3StoragePlugin(AWSS3StoragePluginConfiguration(SetupAction(28) as AWSS3StoragePluginConfiguration.Builder.() -> Unit)))

        Amplify.configure(
            AmplifyConfiguration.fromConfigFile(context, R.raw.amplifyconfiguration),
            context
        )
    }

    // Suspends until the upload finishes and returns its outcome as a Result (one JVM name for its
    // state-machine frame, ResultContinuation)
    @JvmName("uploadStream")
    suspend fun uploadStream(
        cognitoIdentityId: String,
        localUri: Uri,
        contentType: String,
        sizeBytes: Long
    ): Result<UploadFileResponseDTO> {

        // Resumes at most once from whichever Amplify callback fires first; the isActive checks
        // skip the resume after cancellation.
        return suspendCancellableCoroutine { continuation ->
            val resolver = context.contentResolver

            // Unique S3 key: SHA-256 of the identity id plus the current time, as hex
            val uniqueKey = MessageDigest.getInstance("SHA-256")
                .digest((cognitoIdentityId + System.currentTimeMillis()).toByteArray())
                .joinToString("") { "%02x".format(it) }

            // When the resolver yields no stream, the continuation resumes with a failure and the
            // upload is not started.
            val stream = resolver.openInputStream(localUri) ?: run {
                continuation.resume(Result.failure(IllegalStateException("No input stream for $localUri")))
                return@suspendCancellableCoroutine
            }

            val options = StorageUploadInputStreamOptions.builder()
                .contentType(contentType)
                .build()

            // The stream is closed in both callbacks, so it stays open only for the upload's
            // duration.
            Amplify.Storage.uploadInputStream(
                uniqueKey,
                stream,
                options,
                { result ->
                    stream.close()
                    // The upload is done; resume with the uploaded media details
                    if (continuation.isActive) {
                        // The media URL is the fixed bucket prefix plus the key Amplify reports,
                        // with sizeBytes and contentType echoed from the caller.
                        continuation.resume(
                            Result.success(
                                UploadFileResponseDTO(
                                    remoteUrl = "https://s3.amazonaws.com/example-media/" + result.key,
                                    mime = contentType,
                                    fileSizeInBytes = sizeBytes
                                )
                            )
                        )
                    }
                },
                { error ->
                    stream.close()
                    if (continuation.isActive) continuation.resume(Result.failure(error))
                }
            )
        }
    }
}

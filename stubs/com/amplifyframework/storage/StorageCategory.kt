// Stand-in for AWS Amplify Storage (com.amplifyframework.storage), which no registry here serves:
// an upload reads the stream and puts it into the backend replacement's storage, off the caller's
// thread, then calls back once.
package com.amplifyframework.storage

import backend.StorageClient
import com.amplifyframework.core.Consumer
import com.amplifyframework.storage.options.StorageUploadInputStreamOptions
import com.amplifyframework.storage.result.StorageUploadInputStreamResult
import com.amplifyframework.storage.s3.AWSS3StoragePlugin
import java.io.InputStream
import java.util.concurrent.Executors

class StorageCategory internal constructor() {
    private val executor = Executors.newCachedThreadPool { r -> Thread(r, "amplify-storage").apply { isDaemon = true } }

    @Volatile
    private var plugin: AWSS3StoragePlugin? = null

    @Volatile
    private var bucket: String? = null

    internal fun configure(plugin: AWSS3StoragePlugin, bucket: String) {
        this.plugin = plugin
        this.bucket = bucket
    }

    /**
     * Returns nothing in this stub, while Amplify's uploadInputStream returns an operation object
     * that can cancel the upload.
     */
    fun uploadInputStream(
        key: String,
        local: InputStream,
        options: StorageUploadInputStreamOptions,
        onSuccess: Consumer<StorageUploadInputStreamResult>,
        onError: Consumer<StorageException>,
    ) {
        val plugin = plugin
        val bucket = bucket
        if (plugin == null || bucket == null) {
            onError.accept(StorageException("Storage is not configured", null, "Call Amplify.configure first"))
            return
        }
        executor.execute {
            plugin.resolvePrefix(options.accessLevel, { prefix ->
                try {
                    StorageClient.put(bucket, prefix + key, local.readBytes(), options.contentType)
                    onSuccess.accept(StorageUploadInputStreamResult(key))
                } catch (e: Exception) {
                    onError.accept(StorageException("Upload failed", e, "Check the network and try again"))
                }
            }, onError)
        }
    }
}

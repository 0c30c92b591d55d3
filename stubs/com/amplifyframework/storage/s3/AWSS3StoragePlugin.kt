// Stand-in for AWS Amplify's S3 storage plugin (com.amplifyframework.storage.s3), which no
// registry here serves: it holds the key prefix settings; the upload is in StorageCategory.
package com.amplifyframework.storage.s3

import com.amplifyframework.core.Consumer
import com.amplifyframework.core.plugin.Plugin
import com.amplifyframework.storage.StorageAccessLevel
import com.amplifyframework.storage.StorageException
import com.amplifyframework.storage.s3.configuration.AWSS3StoragePluginConfiguration

class AWSS3StoragePlugin(private val configuration: AWSS3StoragePluginConfiguration) : Plugin {
    /**
     * The key prefix from the app's resolver, or else the library's own: public/ for guest access
     * (the upload options' default level). The other levels' prefixes name the user's identity id,
     * which this stand-in does not have; the app uploads at no other level.
     */
    internal fun resolvePrefix(accessLevel: StorageAccessLevel, onSuccess: Consumer<String>, onError: Consumer<StorageException>) {
        val resolver = configuration.awsS3PluginPrefixResolver
        when {
            resolver != null -> resolver.resolvePrefix(accessLevel, null, onSuccess, onError)
            accessLevel == StorageAccessLevel.GUEST -> onSuccess.accept("public/")
            else -> onError.accept(StorageException("No identity id for $accessLevel access", null, "Upload at guest access"))
        }
    }
}

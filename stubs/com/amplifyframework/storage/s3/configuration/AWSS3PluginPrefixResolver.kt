// Stand-in for AWS Amplify's key-prefix hook (com.amplifyframework.storage.s3.configuration),
// which no registry here serves.
package com.amplifyframework.storage.s3.configuration

import com.amplifyframework.core.Consumer
import com.amplifyframework.storage.StorageAccessLevel
import com.amplifyframework.storage.StorageException

interface AWSS3PluginPrefixResolver {
    fun resolvePrefix(
        accessLevel: StorageAccessLevel,
        targetIdentity: String?,
        onSuccess: Consumer<String>,
        onError: Consumer<StorageException>?,
    )
}

// Stand-in for AWS Amplify's S3 plugin settings (com.amplifyframework.storage.s3.configuration),
// which no registry here serves.
package com.amplifyframework.storage.s3.configuration

class AWSS3StoragePluginConfiguration private constructor(val awsS3PluginPrefixResolver: AWSS3PluginPrefixResolver?) {
    class Builder internal constructor() {
        var awsS3PluginPrefixResolver: AWSS3PluginPrefixResolver? = null
    }

    companion object {
        operator fun invoke(block: Builder.() -> Unit): AWSS3StoragePluginConfiguration =
            AWSS3StoragePluginConfiguration(Builder().apply(block).awsS3PluginPrefixResolver)
    }
}

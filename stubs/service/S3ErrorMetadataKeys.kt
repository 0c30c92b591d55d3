// Plain stand-in: the AWS SDK for Kotlin's S3 client (aws.sdk.kotlin:s3) is served only at 1.6.0
// and older, which do not match the served runtime (1.6.72). Its error
// metadata key for the host id (S3ErrorMetadata.RequestId2 there).
@file:OptIn(aws.smithy.kotlin.runtime.InternalApi::class)

package service

import aws.smithy.kotlin.runtime.collections.AttributeKey

object S3ErrorMetadataKeys {
    @JvmField
    val HostId: AttributeKey<String> = AttributeKey("S3:RequestId2")
}

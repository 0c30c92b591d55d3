// Plain stand-in: the AWS SDK for Kotlin's S3 client (aws.sdk.kotlin:s3) is served only at 1.6.0
// and older, which do not match the served runtime (1.6.72). The error
// details read from an S3 error response (app/ui/util/ListUtils.kt parseS3ErrorResponse): code,
// message, request id and host id (x-amz-id-2).
@file:OptIn(aws.smithy.kotlin.runtime.InternalApi::class)

package s3errors

import aws.smithy.kotlin.runtime.awsprotocol.AwsErrorDetails

data class S3ErrorDetails(
    override val code: String? = null,
    override val message: String? = null,
    override val requestId: String? = null,
    val hostId: String? = null,
) : AwsErrorDetails

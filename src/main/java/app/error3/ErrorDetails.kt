/*
 * Carries an AWS error's nullable code, message and request ID as an AwsErrorDetails value.
 */
package app.error3

import aws.smithy.kotlin.runtime.awsprotocol.AwsErrorDetails

data class ErrorDetails(
    override val code: String?,
    override val message: String?,
    override val requestId: String?
) : AwsErrorDetails

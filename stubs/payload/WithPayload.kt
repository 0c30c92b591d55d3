// Holder: smithy-kotlin's HttpResponse.withPayload (aws.smithy.kotlin:aws-protocol-core), as a plain function.
@file:OptIn(aws.smithy.kotlin.runtime.InternalApi::class)

package payload

import aws.smithy.kotlin.runtime.http.response.HttpResponse
import aws.smithy.kotlin.runtime.awsprotocol.withPayload as withPayloadOf

fun withPayload(response: HttpResponse, payload: ByteArray?): HttpResponse = response.withPayloadOf(payload)

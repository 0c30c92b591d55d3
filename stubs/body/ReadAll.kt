// Holder: smithy-kotlin's HttpBody.readAll (aws.smithy.kotlin:http), as a plain function.
@file:OptIn(aws.smithy.kotlin.runtime.InternalApi::class)

package body

import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.readAll as readAllOf

suspend fun readAll(body: HttpBody): ByteArray? = body.readAllOf()

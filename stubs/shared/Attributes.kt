// Holder: smithy-kotlin's MutableAttributes.setIfValueNotNull (aws.smithy.kotlin:runtime-core), as a plain function.
@file:OptIn(aws.smithy.kotlin.runtime.InternalApi::class)

package shared

import aws.smithy.kotlin.runtime.collections.AttributeKey
import aws.smithy.kotlin.runtime.collections.MutableAttributes
import aws.smithy.kotlin.runtime.collections.setIfValueNotNull as setIfValueNotNullOf

fun <T : Any> setIfValueNotNull(attributes: MutableAttributes, key: AttributeKey<T>, value: T?) =
    attributes.setIfValueNotNullOf(key, value)

// Holder: smithy-kotlin's IP address parsing (aws.smithy.kotlin:runtime-core IpV4Addr/IpV6Addr.parse),
// null where the text is no such address.
@file:OptIn(aws.smithy.kotlin.runtime.InternalApi::class)

package common

import aws.smithy.kotlin.runtime.net.IpV4Addr
import aws.smithy.kotlin.runtime.net.IpV6Addr

fun parseIpv4OrNull(text: String): IpV4Addr? = runCatching { IpV4Addr.parse(text) }.getOrNull()

fun parseIpv6OrNull(text: String): IpV6Addr? = runCatching { IpV6Addr.parse(text) }.getOrNull()

// The block a blocking DNS lookup runs (minified suspend lambda; OkHttp's Dns): every address of the
// host name, from the system resolver.
package dns

import java.net.InetAddress
import kotlinx.coroutines.CoroutineScope

@Suppress("UNUSED_PARAMETER")
fun HostLookupBlock(owner: Any?, hostname: String, continuation: Nothing?): suspend CoroutineScope.() -> List<InetAddress> =
    { InetAddress.getAllByName(hostname).toList() }

/*
 * Lazily builds a connection trace message from an address and optional proxy, worded as a failure
 * for kind 0 and as a start otherwise.
 */
package app.trace.messages

import java.net.InetSocketAddress
import java.net.Proxy

class ConnectionMessage(
    private val address: InetSocketAddress,
    private val proxy: Proxy?,
    private val kind: Int) : () -> String {

    override fun invoke(): String = when (kind) {
        0 -> "connect failed: addr=$address; proxy=$proxy; protocol=null"
        else -> "starting connection: addr=$address; proxy=$proxy"
    }


}

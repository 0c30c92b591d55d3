/*
 * Connection factory that keeps a text sink and a prefix; each connect call builds a new c_2 from
 * this factory, the address and the prefix.
 */
package app.serial.form

import app.session.Address
import app.session.Connection
import app.session.ConnectionFactory
import io.sentry.internal.debugmeta.c_2
import text.TextSink

internal class PrefixedSerializerFactory(val sink: TextSink, val prefix: String) : ConnectionFactory {
    override fun connect(address: Address): Connection = c_2(this@PrefixedSerializerFactory, address, prefix)
}

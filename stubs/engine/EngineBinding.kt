// Library-name holder: the configure lambda of Ktor 2.3.12's defaultRequest { } (it runs the
// given block on the DefaultRequest builder).
package engine

class EngineBinding(private val block: (Any?) -> Any?, @Suppress("UNUSED_PARAMETER") kind: Int) : (Any?) -> Any? {
    override fun invoke(builder: Any?): Any? = block(builder)
}

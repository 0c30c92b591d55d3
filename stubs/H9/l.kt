// Stand-in for Tink's cipher engine factory (minified H9.l; Tink is not served): e makes the
// algorithm's engine, from the provider when one is given.
package H9

import java.security.Provider

interface l {
    fun e(s: String, provider: Provider?): Any
}

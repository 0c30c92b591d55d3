// Plain stand-in: a made-up name of app.util.CommonUtils (a merged lambda class of copied SDK
// internals): something that hands out a binding by name.
package binding

interface BindingResult

interface BindingProvider {
    fun getDefaultBinding(name: String): BindingResult
}

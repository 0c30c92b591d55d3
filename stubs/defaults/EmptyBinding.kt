// Plain stand-in: the binding that binds nothing (see binding.BindingProvider).
package defaults

import binding.BindingResult

class EmptyBinding private constructor() : BindingResult {
    companion object {
        @JvmField
        val INSTANCE = EmptyBinding()
    }
}

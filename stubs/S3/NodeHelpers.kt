// Library-name holder for Kotlin users: S3.NodeHelpers, a made-up name of the R8 outline S3.u_2.t
// (the tail of Updater.set for the composite key hash, Compose runtime 1.7.6).
package S3

import androidx.compose.runtime.Composer

object NodeHelpers {
    fun applyCompositeKeyHash(hash: Int, composer: Composer, value: Int, block: Function2<*, Int, Unit>) =
        u_2.t(hash, composer, value, block)
}

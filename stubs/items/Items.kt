// Plain stand-ins (an outside SDK's list-pruning policy, copied into app.core.TaggedHolder): a batch
// of items that a policy may thin out, the policy, and the state value that TaggedHolder keeps.
package items

class ItemBatch(@JvmField val items: MutableList<Any?>)

interface ItemPolicy {
    /** Whether two items stand for the same thing. */
    fun matches(left: Any?, right: Any?): Boolean

    /** Removes the items that the policy does not keep. */
    fun prune(batch: ItemBatch)
}

open class ItemsState

// Library names for Kotlin users (Compose runtime 1.7.6): state.States.create is mutableStateOf,
// state.Policies.standard is structuralEqualityPolicy(), and state.ValueHolder is State.
package state

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SnapshotMutationPolicy
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.structuralEqualityPolicy

typealias ValueHolder<T> = androidx.compose.runtime.State<T>

object States {
    fun <T> create(value: T, policy: SnapshotMutationPolicy<T>): MutableState<T> = mutableStateOf(value, policy)
}

object Policies {
    val standard: SnapshotMutationPolicy<Any?> get() = structuralEqualityPolicy()
}

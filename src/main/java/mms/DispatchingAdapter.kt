package mms

import kotlinx.coroutines.flow.Flow

/** The signed-in user as the device keeps them, by their hash. */
interface DispatchingAdapter {
    fun observeUser(hash: String): Flow<Any?>
}

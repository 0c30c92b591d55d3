/*
 * A suspending function that calls b on the given i3_2 syncer.
 */
package app.cta

import d0.i3_2
import libnames.*

suspend fun syncCoroutine(syncer: i3_2) {
    syncer.b()
}

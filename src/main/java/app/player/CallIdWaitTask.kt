/*
 * Reports "Call id not found" through the owner's pusher when invoked.
 */
package app.player

import app.player.states.report

class CallIdWaitTask(private val owner: PlayerViewModel) {
    suspend operator fun invoke() {
        owner.pusher.report("Call id not found")
    }
}

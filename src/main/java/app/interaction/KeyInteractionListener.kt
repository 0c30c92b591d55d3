/*
 * Turns the release of the back, volume-up or volume-down key into a KeyInteraction with no
 * response and records it through owner; all other keys are ignored.
 */
package app.interaction

import app.events.KeyInteraction
import app.events.KeyType
import android.view.KeyEvent
import android.view.View
import upload.nextInteractionId

internal class KeyInteractionListener(owner: InteractionTracker) : InteractionListener(owner) {

    override fun onKeyEvent(rootView: View, event: KeyEvent) {

        // Skipping the down event gives one record per press.
        if (event.action != KeyEvent.ACTION_UP) return

        val id = nextInteractionId()
        val timeMillis = System.currentTimeMillis()

        val key = when (event.keyCode) {
            KeyEvent.KEYCODE_BACK -> KeyInteraction(id, timeMillis, KeyType.BACK)
            KeyEvent.KEYCODE_VOLUME_UP -> KeyInteraction(id, timeMillis, KeyType.VOLUME_UP)
            KeyEvent.KEYCODE_VOLUME_DOWN -> KeyInteraction(id, timeMillis, KeyType.VOLUME_DOWN)
            else -> return
        }

        owner.record(key, null)
    }
}

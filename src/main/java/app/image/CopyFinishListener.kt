/*
 * Opens the owning GatedPixelCopy's gate when PixelCopy reports completion, whatever the result
 * code.
 */
package app.image

import android.view.PixelCopy

class CopyFinishListener(val owner: GatedPixelCopy) :
    PixelCopy.OnPixelCopyFinishedListener {
    override fun onPixelCopyFinished(result: Int) {
        owner.gate.open()
    }
}

package app.chat

import android.content.Context
import android.net.Uri
import android.util.Log
import android.widget.Toast
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.core.content.FileProvider
import app.media.MediaHelpers
import java.io.File
import kotlin.jvm.internal.Ref

/**
 * Creates an image file, stores its content URI and path and launches the camera with the URI.
 * On failure the stored URI is cleared, the error is logged and the user is told.
 */
internal class CameraUriProvider(
    private val context: Context,
    private val cameraUriHolder: Ref.ObjectRef<Pair<Uri, String>?>,
    private val onUriReady: ManagedActivityResultLauncher<Uri, *>,
    private val `kind`: Int
) : Function0<Unit> {
    /**
     * kind is never read here; every instance acts the same.
     */
    override operator fun invoke() {
        try {
            val imageFile: File = MediaHelpers.createImageFile()
            // The authority must match the FileProvider declared in the manifest, or getUriForFile
            // throws, and the catch below reports it.
            val uriForFile: Uri = FileProvider.getUriForFile(context, "com.obvezo.justcall.fileProvider", imageFile)
            // Stored before launch so the result callback can find the URI and path; if launch
            // throws, the catch below clears the holder.
            cameraUriHolder.element = Pair(uriForFile, imageFile.getAbsolutePath())
            onUriReady.launch(uriForFile)
        } catch (e: Exception) {
            cameraUriHolder.element = null
            Log.e("CameraUriProvider", "Unable to open camera", e)
            Toast.makeText(context, "Unable to open camera", Toast.LENGTH_SHORT).show()
        }
    }
}

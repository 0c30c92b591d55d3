package app.coroutine

import android.net.Uri
import backend.BackendServer
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.io.File
import java.net.URI

@RunWith(RobolectricTestRunner::class)
class StorageUploaderTest {
    private lateinit var server: BackendServer

    @Before
    fun startBackend() {
        server = BackendServer.start().pointApp()
    }

    @After
    fun stopBackend() {
        server.close()
    }

    @Test
    fun anAttachmentIsStoredWhereItsUrlPointsAndServedBack() {
        val context = RuntimeEnvironment.getApplication()
        val bytes = ByteArray(3000) { (it % 251).toByte() }
        val file = File(context.cacheDir, "photo.jpg").apply { writeBytes(bytes) }

        val result = runBlocking { StorageUploader(context).uploadStream("identity-1", Uri.fromFile(file), "image/jpeg", bytes.size.toLong()) }

        val uploaded = result.getOrThrow()
        assertEquals("image/jpeg", uploaded.mime)
        assertEquals(3000L, uploaded.fileSizeInBytes)
        val path = URI(uploaded.remoteUrl).path
        assertTrue(path, path.startsWith("/example-media/"))
        val served = URI("${server.url}/storage$path").toURL().readBytes()
        assertArrayEquals(bytes, served)
    }
}

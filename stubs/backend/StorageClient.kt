package backend

import app.network.config.ApiConfig
import java.io.IOException
import java.net.HttpURLConnection
import java.net.URI
import java.net.URLEncoder

/**
 * The upload side of the cloud-storage stand-ins (Amplify Storage, the AWS S3 transfer utility):
 * puts a file into the backend replacement's storage (`/storage/<bucket>/<key>`, see
 * [StorageRoutes]), which serves it back from the same path.
 */
object StorageClient {
    @JvmStatic
    fun put(bucket: String, key: String, bytes: ByteArray, contentType: String?) {
        val path = (listOf(bucket) + key.split('/')).joinToString("/") { URLEncoder.encode(it, "UTF-8").replace("+", "%20") }
        val connection = URI("${ApiConfig.baseUrl}/storage/$path").toURL().openConnection() as HttpURLConnection
        try {
            connection.requestMethod = "PUT"
            connection.doOutput = true
            contentType?.let { connection.setRequestProperty("Content-Type", it) }
            connection.setFixedLengthStreamingMode(bytes.size)
            connection.outputStream.use { it.write(bytes) }
            val status = connection.responseCode
            if (status !in 200..299) throw IOException("Upload of $key refused: HTTP $status")
        } finally {
            connection.disconnect()
        }
    }
}

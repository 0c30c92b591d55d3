package backend

import backend.BackendServer.Reply
import java.io.File
import java.net.URLDecoder

/**
 * File storage of the backend replacement, standing in for the cloud bucket the app uploads
 * message attachments to: `PUT /storage/<bucket>/<key>` stores the body under [BackendData.storageDir],
 * `GET` the same path serves it back.
 */
object StorageRoutes : BackendServer.RouteModule {
    override fun register(server: BackendServer) {
        val root = server.data.storageDir.canonicalFile
        server.routePrefix("/storage/") { call ->
            val name = URLDecoder.decode(call.path.removePrefix("/storage/"), "UTF-8")
            val file = File(root, name).canonicalFile
            if (name.isEmpty() || !file.path.startsWith(root.path + File.separator)) {
                throw BackendServer.BadRequest("Bad storage path")
            }
            when (call.method) {
                "PUT", "POST" -> {
                    file.parentFile.mkdirs()
                    file.writeBytes(call.body)
                    Reply(200, "text/plain", ByteArray(0), mapOf("ETag" to BackendData.digest(name + call.body.size)))
                }
                "GET" ->
                    if (file.isFile) Reply(200, guessType(name), file.readBytes())
                    else Reply(404, "text/plain", "No such file".toByteArray())
                "DELETE" -> Reply(if (file.delete()) 204 else 404, "text/plain", ByteArray(0))
                else -> Reply(405, "text/plain", ByteArray(0))
            }
        }
    }

    private fun guessType(name: String): String = java.net.URLConnection.guessContentTypeFromName(name) ?: "application/octet-stream"
}

package backend

import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.contentOrNull
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.util.concurrent.Executors

/**
 * Stand-in for the app's backend API (the servers behind `ApiConfig.baseUrl` and
 * `ApiConfig.jcBaseUrl`), which can't be had here: a small HTTP server on this machine's loopback
 * that answers the endpoints the app calls from its own data ([BackendData]), each answer worked
 * out from the request. Its sign-in part is a plain stand-in.
 *
 * Start it with `mvn -q compile org.codehaus.mojo:exec-maven-plugin:3.5.0:java
 * -Dexec.mainClass=backend.BackendServer [-Dexec.args=PORT]`, or from a test with [start]; then
 * [pointApp] (or the settings `api.baseUrl` / `api.jcBaseUrl`) points the app at it.
 *
 * Endpoints are grouped in [RouteModule]s, one file an area; add one to [modules] to extend it.
 */
class BackendServer private constructor(val data: BackendData, port: Int) : AutoCloseable {

    private val routes = HashMap<String, Handler>()
    private val prefixRoutes = ArrayList<Pair<String, Handler>>()
    private val server: HttpServer =
        HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0)

    /** The base URL that both app settings take, such as `http://127.0.0.1:41234`. */
    val url: String get() = "http://127.0.0.1:${server.address.port}"

    init {
        modules.forEach { it.register(this) }
        server.createContext("/") { exchange -> serve(exchange) }
        server.executor = Executors.newCachedThreadPool { r -> Thread(r, "backend").apply { isDaemon = true } }
        server.start()
    }

    /** Answers [path] (any method) with [handler]; gives the handler it replaces. */
    fun route(path: String, handler: Handler): Handler? = routes.put(path, handler)

    /** Answers every path under [prefix], such as `/storage/`. */
    fun routePrefix(prefix: String, handler: Handler) {
        prefixRoutes += prefix to handler
    }

    /** Sets the app's settings (`api.baseUrl`, `api.jcBaseUrl`) to this server. */
    fun pointApp(): BackendServer {
        System.setProperty("api.baseUrl", url)
        System.setProperty("api.jcBaseUrl", url)
        return this
    }

    override fun close() {
        server.stop(0)
        (server.executor as java.util.concurrent.ExecutorService).shutdownNow()
    }

    private fun serve(exchange: HttpExchange) {
        val path = exchange.requestURI.rawPath
        val reply =
            try {
                val handler = routes[path] ?: prefixRoutes.firstOrNull { path.startsWith(it.first) }?.second
                if (handler == null) {
                    Reply.json(404, JsonObject(mapOf("status" to JsonPrimitive("error"), "message" to JsonPrimitive("No such endpoint: $path"))))
                } else {
                    handler.handle(Call(exchange))
                }
            } catch (e: BadRequest) {
                Reply.json(400, JsonObject(mapOf("status" to JsonPrimitive("error"), "message" to JsonPrimitive(e.message ?: "Bad request"))))
            } catch (e: Exception) {
                Reply.json(500, JsonObject(mapOf("status" to JsonPrimitive("error"), "message" to JsonPrimitive(e.toString()))))
            }
        reply.headers.forEach { (k, v) -> exchange.responseHeaders.add(k, v) }
        exchange.responseHeaders.add("Content-Type", reply.contentType)
        if (reply.body.isEmpty()) {
            exchange.sendResponseHeaders(reply.status, -1)
        } else {
            exchange.sendResponseHeaders(reply.status, reply.body.size.toLong())
            exchange.responseBody.use { it.write(reply.body) }
        }
        exchange.close()
    }

    fun interface Handler {
        fun handle(call: Call): Reply
    }

    /** One area's endpoints. */
    fun interface RouteModule {
        fun register(server: BackendServer)
    }

    class BadRequest(message: String) : RuntimeException(message)

    /** One request: its method, path, headers, query, form fields and JSON body. */
    class Call internal constructor(exchange: HttpExchange) {
        val method: String = exchange.requestMethod
        val path: String = exchange.requestURI.rawPath
        val body: ByteArray = exchange.requestBody.use { it.readBytes() }
        val query: Map<String, String> = parseForm(exchange.requestURI.rawQuery)
        private val contentType = exchange.requestHeaders.getFirst("Content-Type").orEmpty()
        private val headers = exchange.requestHeaders
        val form: Map<String, String> =
            if (contentType.startsWith("application/x-www-form-urlencoded")) {
                parseForm(String(body, Charsets.UTF_8))
            } else {
                emptyMap()
            }
        val json: JsonObject? by lazy {
            if (body.isEmpty() || form.isNotEmpty()) null
            else runCatching { Json.parseToJsonElement(String(body, Charsets.UTF_8)) as? JsonObject }.getOrNull()
        }

        fun header(name: String): String? = headers.getFirst(name)

        /** A field from the form, the JSON body or the query, the first of [names] that is there. */
        fun param(vararg names: String): String? {
            for (name in names) {
                form[name]?.let { return it }
                (json?.get(name) as? JsonPrimitive)?.contentOrNull?.let { return it }
                query[name]?.let { return it }
            }
            return null
        }

        fun require(vararg names: String): String =
            param(*names)?.takeIf { it.isNotEmpty() } ?: throw BadRequest("Missing field ${names.first()}")

        /** Indexed form fields `name[0]`, `name[1]`, ... in index order. */
        fun list(name: String): List<String> =
            form.keys.mapNotNull { key ->
                Regex(Regex.escape(name) + "\\[(\\d+)]").matchEntire(key)?.let { it.groupValues[1].toInt() to form.getValue(key) }
            }.sortedBy { it.first }.map { it.second }

        fun jsonList(name: String): List<String>? =
            (json?.get(name) as? kotlinx.serialization.json.JsonArray)?.mapNotNull { (it as? JsonPrimitive)?.contentOrNull }
    }

    class Reply(val status: Int, val contentType: String, val body: ByteArray, val headers: Map<String, String> = emptyMap()) {
        companion object {
            fun json(body: JsonElement): Reply = json(200, body)

            fun json(status: Int, body: JsonElement): Reply =
                Reply(status, "application/json; charset=utf-8", body.toString().toByteArray(Charsets.UTF_8))

            fun redirect(location: String): Reply = Reply(302, "text/plain", ByteArray(0), mapOf("Location" to location))
        }
    }

    companion object {
        init {
            // The JDK server writes a reply's headers and its body apart: without TCP_NODELAY the body waits for the client's delayed ACK (about 40 ms a request).
            System.setProperty("sun.net.httpserver.nodelay", "true")
        }

        /** The areas served; another helper's endpoints go in their own module, listed here. */
        val modules: List<RouteModule> = listOf(AuthRoutes, NumberRoutes, TagRoutes, DispositionRoutes, FeatureRoutes, ToneRoutes, StorageRoutes, LegacyRoutes, MessagingRoutes, CallRoutes, CallLogRoutes, CallLogListRoutes, AccountRoutes, ContactRoutes, InsightsRoutes)

        /** Starts a server on [port] (0: any free port) with fresh seed data. */
        @JvmStatic
        @JvmOverloads
        fun start(port: Int = 0, data: BackendData = BackendData()): BackendServer = BackendServer(data, port)

        @JvmStatic
        fun main(args: Array<String>) {
            val port = args.firstOrNull()?.toInt() ?: System.getProperty("backend.port")?.toInt() ?: 8080
            val server = start(port)
            println("Backend replacement serving at ${server.url} (set api.baseUrl to it); Ctrl-C stops it")
            Thread.currentThread().join()
        }

        internal fun parseForm(raw: String?): Map<String, String> =
            raw.orEmpty().split('&').filter { it.isNotEmpty() }.associate { pair ->
                val i = pair.indexOf('=')
                val key = if (i < 0) pair else pair.substring(0, i)
                val value = if (i < 0) "" else pair.substring(i + 1)
                URLDecoder.decode(key, "UTF-8") to URLDecoder.decode(value, "UTF-8")
            }
    }
}

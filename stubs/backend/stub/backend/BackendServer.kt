// Stand-in for the app's backend servers (Meecha API, BC login, BC kocha/kodomo, the BC common web pages,
// and the video catalog the Brightcove player stand-in reads), answering on 127.0.0.1 from the data in stubs/backend/data.json.
package stub.backend

import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.io.File
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.time.ZoneId
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.intOrNull
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.put

fun main(args: Array<String>) {
    BackendServer.start(args.firstOrNull()?.toInt() ?: BackendServer.DEFAULT_PORT)
}

/**
 * The server. [start] loads the data file (system property `backend.data`, default
 * stubs/backend/data.json) and clears all sessions, users and logs; it does nothing while running.
 */
object BackendServer {
    const val DEFAULT_PORT = 18080

    /** The loaded data file; accounts live in [accounts]. */
    var data = JsonObject(emptyMap())

    /** The accounts of the data file, each a non-member; only the tests change them. */
    val accounts = mutableListOf<JsonObject>()

    /** Each analysis log body posted to kvs, in order. */
    val analysisLogs = mutableListOf<JsonObject>()

    /** Settings from data.json "settings". */
    var deviceLimit = 2
    var sessionMinutes = 30.0
    var tokenSeconds = 3600L

    private var server: HttpServer? = null

    @Synchronized
    fun start(port: Int = DEFAULT_PORT) {
        if (server != null) return
        data = Json.parseToJsonElement(File(System.getProperty("backend.data", "stubs/backend/data.json")).readText()).jsonObject
        accounts.clear()
        // Kochare membership is paid: the products of any course but "svod" are left out, so no data file makes a member.
        accounts += data.list("accounts").objects().map { account ->
            account.with("children" to JsonArray(account.list("children").objects().map { child ->
                child.with("products" to JsonArray(child.list("products").objects().filter { it.str("course") == "svod" && it.str("courseCode") == "svod" }))
            }))
        }
        analysisLogs.clear()
        data["settings"]?.jsonObject?.let { s ->
            deviceLimit = s.int("deviceLimit") ?: deviceLimit
            sessionMinutes = s.int("sessionMinutes")?.toDouble() ?: sessionMinutes
            tokenSeconds = s.int("tokenSeconds")?.toLong() ?: tokenSeconds
        }
        Meecha.reset()
        Bc.reset()
        server = HttpServer.create(InetSocketAddress("127.0.0.1", port), 0).apply {
            createContext("/") { handle(Call(it)) }
            start()
        }
        println("backend stand-in listening on http://127.0.0.1:$port/")
    }

    @Synchronized
    fun stop() {
        server?.stop(0)
        server = null
    }

    @Synchronized
    private fun handle(c: Call) {
        try {
            val p = c.path
            when {
                p.startsWith("/meecha/") -> Meecha.handle(c, p.removePrefix("/meecha/"))
                p.startsWith("/login/") -> Bc.login(c, p.removePrefix("/login/"))
                p.startsWith("/kocha/") -> Bc.kocha(c, p.removePrefix("/kocha/"))
                p.startsWith("/catalog/videos/") -> catalog(c, p.removePrefix("/catalog/videos/"))
                p.startsWith("/common/") -> data["pages"]?.jsonObject?.str(p.removePrefix("/common/"))
                    ?.let { c.send(200, it, "text/html") } ?: c.send(404, JsonObject(emptyMap()))
                else -> c.send(404, JsonObject(emptyMap()))
            }
        } catch (e: Exception) {
            e.printStackTrace()
            c.send(500, JsonObject(emptyMap()))
        }
    }

    /** Video name, duration (ms) and any audio tracks for the player stand-in's Catalog, from either video list. */
    private fun catalog(c: Call, id: String) {
        val svod = data.list("videos").map { it.jsonObject }.firstOrNull { it.str("video_id") == id }
        val kochare = data.list("kochare").map { it.jsonObject }.firstOrNull { it.str("videoID") == id }
        val name = svod?.str("name") ?: kochare?.str("title") ?: return c.send(404, JsonObject(emptyMap()))
        val duration = svod?.int("duration") ?: kochare?.int("videoTotalTime") ?: 0
        val tracks = (svod ?: kochare)!!.list("audioTracks")
        c.send(200, buildJsonObject { put("id", id); put("name", name); put("duration", duration); put("audioTracks", tracks) })
    }
}

/** One request. */
internal class Call(private val ex: HttpExchange) {
    val method: String = ex.requestMethod
    val path: String = ex.requestURI.path
    val query: Map<String, String> = form(ex.requestURI.rawQuery)
    private val body = ex.requestBody.readBytes().decodeToString()
    val json: JsonObject by lazy { if (body.isBlank()) JsonObject(emptyMap()) else Json.parseToJsonElement(body).jsonObject }
    val form: Map<String, String> by lazy { form(body) }

    fun header(name: String): String? = ex.requestHeaders.getFirst(name)

    fun send(status: Int, body: JsonElement) = send(status, body.toString(), "application/json")

    fun send(status: Int, body: String, type: String) {
        val bytes = body.toByteArray()
        ex.responseHeaders.add("Content-Type", "$type; charset=utf-8")
        ex.sendResponseHeaders(status, bytes.size.toLong())
        ex.responseBody.use { it.write(bytes) }
    }

    private fun form(text: String?): Map<String, String> =
        text.orEmpty().split("&").filter { it.isNotEmpty() }.associate {
            val (k, v) = (it.split("=", limit = 2) + "")
            URLDecoder.decode(k, "UTF-8") to URLDecoder.decode(v, "UTF-8")
        }
}

internal fun JsonObject.str(key: String) = (this[key] as? JsonPrimitive)?.contentOrNull
internal fun JsonObject.int(key: String) = (this[key] as? JsonPrimitive)?.intOrNull
internal fun JsonObject.list(key: String) = this[key] as? JsonArray ?: JsonArray(emptyList())
internal fun JsonObject.strs(key: String) = list(key).map { it.jsonPrimitive.content }
internal fun JsonObject.with(vararg pairs: Pair<String, JsonElement>) = JsonObject(this + pairs)
internal fun JsonObject.without(key: String) = JsonObject(this - key)
internal fun JsonArray.objects() = map { it.jsonObject }

/** 1-based page of [perPage] items. */
internal fun <T> List<T>.page(page: Int, perPage: Int) = drop((page - 1).coerceAtLeast(0) * perPage).take(perPage)

internal fun tokyoNow(pattern: String): String =
    ZonedDateTime.now(ZoneId.of("Asia/Tokyo")).format(DateTimeFormatter.ofPattern(pattern))

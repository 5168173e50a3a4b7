// Stand-in for the Meecha API (MeechaService): users, version, notices and the free videos, each
// answer in the {success, code, message, data} envelope.
package stub.backend

import java.util.UUID
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put

internal object Meecha {
    private class Token(val seqNo: Int, val issuedAt: Long)

    /** user_seq_no to uuid */
    private val users = mutableMapOf<Int, String>()
    private val tokens = mutableMapOf<String, Token>()
    /** user_seq_no to the notices read by seq no */
    private val read = mutableMapOf<Int, MutableSet<Int>>()

    fun reset() {
        users.clear(); tokens.clear(); read.clear()
    }

    private fun Call.reply(code: Int, data: JsonElement = JsonNull) = send(code, buildJsonObject {
        put("success", code == 200)
        put("code", code)
        put("message", if (code == 200) "OK" else "error $code")
        put("data", data)
    })

    private fun newToken(seqNo: Int): JsonObject {
        tokens.entries.removeIf { it.value.seqNo == seqNo }
        val token = UUID.randomUUID().toString()
        tokens[token] = Token(seqNo, System.currentTimeMillis())
        return buildJsonObject {
            put("user_seq_no", seqNo); put("token", token); put("token_type", "Bearer")
            put("expires_in", BackendServer.tokenSeconds)
        }
    }

    fun handle(c: Call, p: String) {
        val body = if (c.method == "GET") JsonObject(emptyMap()) else c.json
        when (p) {
            "api/users/register" -> {
                val uuid = body.str("uuid")
                if (uuid.isNullOrEmpty()) return c.reply(400)
                val seqNo = users.size + 1
                users[seqNo] = uuid
                return c.reply(200, newToken(seqNo))
            }
            "api/users/token-update" -> {
                val seqNo = body.int("user_seq_no")
                if (seqNo == null || users[seqNo] != body.str("uuid")) return c.reply(400)
                return c.reply(200, newToken(seqNo))
            }
            "api/version" -> return c.reply(200, BackendServer.data["versions"]!!)
        }
        val token = tokens[c.header("Authorization").orEmpty().removePrefix("Bearer ")] ?: return c.reply(401)
        if (System.currentTimeMillis() - token.issuedAt > BackendServer.tokenSeconds * 1000) return c.reply(403)
        val seqNo = token.seqNo
        val courses = body.strs("courses")
        val ages = body.strs("ages")
        val pageNo = body.int("page") ?: c.query["page"]?.toIntOrNull() ?: 1
        val perPage = body.int("per_page") ?: c.query["per_page"]?.toIntOrNull() ?: 10
        val conditions = body.with("page" to JsonPrimitive(pageNo), "per_page" to JsonPrimitive(perPage))
        when {
            p == "api/informations/count" -> {
                val at = c.query["at"].orEmpty()
                val count = notices(seqNo).count { it.str("schedule_start_at").orEmpty() > at }
                c.reply(200, buildJsonObject { put("number_of_informations", count) })
            }
            p == "api/informations" -> c.reply(200, buildJsonObject {
                put("conditions", conditions)
                put("informations", JsonArray(notices(seqNo).page(pageNo, perPage)))
            })
            p.startsWith("api/informations/") -> {
                val no = p.substringAfterLast('/').toIntOrNull()
                val notice = notices(seqNo).firstOrNull { it.int("information_seq_no") == no } ?: return c.reply(404)
                read.getOrPut(seqNo) { mutableSetOf() } += no!!
                c.reply(200, notice)
            }
            p == "api/home" -> c.reply(200, buildJsonObject {
                put("master", BackendServer.data["master"]!!)
                put("videos", JsonArray(videos(courses, listOf())))
            })
            p == "api/videos/search-by-ids" -> {
                val ids = body.strs("ids")
                val found = videos(courses, ages).filter { it.str("video_id") in ids }.sortedBy { ids.indexOf(it.str("video_id")) }
                c.reply(200, videoPage(conditions, found, pageNo, perPage))
            }
            p == "api/videos/search-by-category" -> {
                val category = body.str("category")
                val found = videos(courses, listOf()).filter { v -> (5..7).any { v.str("custom_field_$it") == category } }
                c.reply(200, videoPage(conditions, found, pageNo, perPage))
            }
            p == "api/videos/search-by-keyword" -> {
                val keyword = body.str("keyword").orEmpty()
                val found = videos(courses, listOf()).filter { v ->
                    (listOf("name", "description", "long_description").map { v.str(it) } + v.strs("tags"))
                        .any { it?.contains(keyword, ignoreCase = true) == true }
                }
                c.reply(200, videoPage(conditions, found, pageNo, perPage))
            }
            p.startsWith("api/videos/") -> {
                val id = p.removePrefix("api/videos/")
                c.reply(200, videos(courses, ages).firstOrNull { it.str("video_id") == id } ?: return c.reply(404))
            }
            else -> c.reply(404)
        }
    }

    private fun videoPage(conditions: JsonObject, videos: List<JsonObject>, page: Int, perPage: Int) = buildJsonObject {
        put("conditions", conditions)
        put("videos", JsonArray(videos.page(page, perPage)))
    }

    /** Notices whose schedule has started and not ended, newest first, with this user's unread flag. */
    private fun notices(seqNo: Int): List<JsonObject> {
        val now = tokyoNow("yyyy-MM-dd HH:mm:ss")
        return BackendServer.data.list("notices").objects()
            .filter { it.str("schedule_start_at").orEmpty() <= now && it.str("schedule_end_at").orEmpty().let { e -> e.isEmpty() || e >= now } }
            .sortedByDescending { it.str("schedule_start_at") }
            .map {
                val unread = it.int("information_seq_no") !in read[seqNo].orEmpty()
                JsonObject(mapOf("qr_code" to JsonArray(emptyList())) + it + ("is_unread" to JsonPrimitive(unread)))
            }
    }

    /**
     * Videos open to the courses (custom_field_3, the target product, empty for all or a list of
     * course codes) and, when ages are given, to one of them (custom_field_8/9); newest first, each
     * with the playlists that hold it.
     */
    private fun videos(courses: List<String>, ages: List<String>): List<JsonObject> {
        val playlists = BackendServer.data.list("playlists").objects()
        return BackendServer.data.list("videos").objects()
            .filter { v -> v.str("custom_field_3").isNullOrEmpty() || v.str("custom_field_3")!!.split(",").any { it.trim() in courses } }
            .filter { v -> ages.isEmpty() || v.str("custom_field_8") in ages || v.str("custom_field_9") in ages }
            .sortedByDescending { it.str("schedule_start_at") ?: it.str("published_at").orEmpty() }
            .map { v -> v.with("playlists" to JsonArray(playlists.filter { v.str("video_id") in it.strs("video_ids") })) }
    }
}

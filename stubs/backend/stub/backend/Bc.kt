// Stand-in for the BC servers: login (BcLoginService, form posts under /login/), kocha
// (BcKochaService, JSON posts under /kocha/api/v1/) and kodomo (BcKodomoService, /kocha/kodomoApi/).
package stub.backend

import java.util.UUID
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.booleanOrNull
import kotlinx.serialization.json.buildJsonArray
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put
import kotlinx.serialization.json.putJsonObject

internal object Bc {
    private class Session(val loginId: String, val authId: String, val createdAt: Long = System.currentTimeMillis())

    private val sessions = mutableMapOf<String, Session>()
    /** auth id to login id */
    private val auths = mutableMapOf<String, String>()
    /** login id to device ids */
    private val devices = mutableMapOf<String, MutableSet<String>>()

    fun reset() {
        sessions.clear(); auths.clear(); devices.clear()
    }

    private fun account(loginId: String?) = BackendServer.accounts.firstOrNull { it.str("loginId") == loginId }

    /** authapi, update, logout. */
    fun login(c: Call, p: String) {
        val form = c.form
        when (p) {
            "appapi/authapi" -> {
                val account = account(form["user_name"])?.takeIf { it.str("password") == form["user_password"] }
                    ?: return c.send(200, buildJsonObject {
                        put("result", "NG"); put("loginid", form["user_name"]); put("resultcode", "AUTH0001")
                    })
                val authId = UUID.randomUUID().toString()
                auths[authId] = account.str("loginId")!!
                c.send(200, loggedIn(account, authId, "AUTH0000"))
            }
            "appapi/update" -> {
                val authId = form["authid"].orEmpty()
                val account = account(auths[authId]) ?: return c.send(200, buildJsonObject {
                    put("result", "NG"); put("userid", ""); put("resultcode", "UPDATE0001")
                    put("session", JsonArray(emptyList())); put("authid", "")
                })
                c.send(200, loggedIn(account, authId, "UPDATE0000"))
            }
            "appapi/logout" -> {
                val session = sessions[form["sessionid"]]
                session?.let { s -> auths.remove(s.authId); sessions.values.removeIf { it.authId == s.authId } }
                c.send(200, buildJsonObject {
                    put("result", if (session != null) "OK" else "NG")
                    put("resultcode", if (session != null) "LOGOUT0000" else "LOGOUT0001")
                })
            }
            else -> c.send(404, JsonObject(emptyMap()))
        }
    }

    /** A new session for the auth id (earlier ones live on until they age out), in the reply shape that authapi and update share. */
    private fun loggedIn(account: JsonObject, authId: String, resultCode: String): JsonObject {
        val sessionId = UUID.randomUUID().toString()
        sessions[sessionId] = Session(account.str("loginId")!!, authId)
        return buildJsonObject {
            put("result", "OK"); put("loginid", account.str("loginId")); put("userid", account.str("userId"))
            put("resultcode", resultCode)
            put("session", buildJsonArray { add(buildJsonObject { put("secure", "true"); put("name", "SESSION"); put("id", sessionId) }) })
            put("authid", authId)
        }
    }

    /** Every kocha and kodomo call needs a live session in X-LOCAL-APP-HTTPS-KEY: 460 unknown, 470 too old. */
    fun kocha(c: Call, p: String) {
        val session = sessions[c.header("X-LOCAL-APP-HTTPS-KEY")] ?: return c.send(460, JsonObject(emptyMap()))
        if (System.currentTimeMillis() - session.createdAt > BackendServer.sessionMinutes * 60_000) {
            return c.send(470, JsonObject(emptyMap()))
        }
        val account = account(session.loginId)!!
        if (p == "kodomoApi/contractJudge") return c.send(200, contractJudge(account))

        val body = c.json
        val member = body.list("contractList").objects().any { it.str("course") != "svod" }
        val items = kochare(member)
        val reply = buildJsonObject {
            put("responseCode", "00")
            when (p) {
                "api/v1/deviceJudge" -> {
                    val owned = devices.getOrPut(session.loginId) { mutableSetOf() }
                    val id = body.str("deviceID").orEmpty()
                    put("result", if (id in owned || (owned.size < BackendServer.deviceLimit && owned.add(id))) "1" else "0")
                }
                "api/v1/deviceDelete" -> put("result", if (devices[session.loginId]?.remove(body.str("deviceID")) == true) "1" else "0")
                "api/v1/emailInfoGet" -> account.str("email")?.let {
                    put("emailAddress", it); put("registerDate", account.str("registerDate")); put("optInfo", JsonArray(emptyList()))
                }
                "api/v1/systemDateGet" -> put("systemDate", tokyoNow("yyyy/MM/dd HH:mm:ss"))
                "api/v1/homeVideoListGet" -> put("videoKindList", JsonArray(items.groupBy { it.str("videoKind").orEmpty() }.toSortedMap().map { (kind, list) ->
                    buildJsonObject { put("videoKind", kind); put("videoList", JsonArray(list.take(body.int("getCount") ?: 20))) }
                }))
                "api/v1/videoListGet" -> {
                    val playlistId = body.str("playlistID")
                    val found = items.filter { v ->
                        (playlistId == null || v.str("playlistID") == playlistId) &&
                            (body.str("videoKind") == null || v.str("videoKind") == body.str("videoKind")) &&
                            (body.str("targetAge") == null || body.str("targetAge") in v.str("targetAge").orEmpty().split(",").map { it.trim() }) &&
                            (body.str("searchKey") == null || listOf("title", "explanation", "longExplanation", "videoCategory", "videoTheme")
                                .any { v.str(it)?.contains(body.str("searchKey")!!, ignoreCase = true) == true })
                    }
                    put("numOfTotalVideo", found.size)
                    put("videoList", JsonArray(found.drop((body.int("startCount") ?: 1) - 1).take(body.int("getCount") ?: 20)))
                }
                "api/v1/videoDetailGet" -> {
                    val item = items.firstOrNull { it.str("videoID") == body.str("videoID") }
                    if (item != null) put("videoInfo", item) else {
                        put("responseCode", "01"); put("errorCode", "E0404"); put("errorMessage", "video not found")
                    }
                }
                "api/v1/kvs" -> {
                    BackendServer.analysisLogs += body
                    println("kvs ${c.query["method"]}: $body")
                }
                else -> return c.send(404, JsonObject(emptyMap()))
            }
        }
        c.send(200, reply)
    }

    /**
     * Kochare items by displayOrder, highest first: all for a member (a contract other than
     * "svod"), only the non-member samples otherwise. A playlist carries its videos.
     */
    private fun kochare(member: Boolean): List<JsonObject> {
        val all = BackendServer.data.list("kochare").objects()
        return all.filter { member || (it["nonMemberSampleFlag"] as? JsonPrimitive)?.booleanOrNull == true }
            .sortedByDescending { it.int("displayOrder") }
            .map { item ->
                if (item.str("playlistID") == null) item
                else item.without("videoIDs").with("videosInPlaylist" to JsonArray(
                    item.strs("videoIDs").mapNotNull { id -> all.firstOrNull { it.str("videoID") == id } }))
            }
    }

    /** The account's authentication, children (with their products) and member info. */
    private fun contractJudge(account: JsonObject): JsonObject {
        val children = account.list("children").objects()
        return buildJsonObject {
            putJsonObject("authentication") {
                put("auth_kochare_area", children.any { ch -> ch.list("products").objects().any { it.str("courseCode") != "svod" } })
                put("lifesmile_agreement", false)
                put("member_connection", children.isNotEmpty())
                put("member_type", account.str("memberType"))
            }
            putJsonObject("children") { children.forEachIndexed { i, child -> put("${i + 1}", child) } }
            putJsonObject("member_info") {
                put("handlename", account.str("handlename")); put("lifesmile_point", "0"); put("member_status", "1")
                put("pcemail", account.str("email").orEmpty()); put("pref_code", account.str("prefCode"))
            }
        }
    }
}

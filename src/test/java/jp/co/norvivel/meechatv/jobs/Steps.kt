package jp.co.norvivel.meechatv.jobs

import jp.co.norvivel.meechatv.ui.di06_device_limit_error.DeviceLimitErrorDialogFragment
import jp.co.norvivel.meechatv.ui.ut0100_login.LoginFragment
import jp.co.norvivel.meechatv.ui.ut0200_home.FreeContentFragment
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.put
import stub.backend.BackendServer
import stub.backend.list
import stub.backend.str
import stub.backend.tokyoNow
import stub.backend.with
import stub.host.Tv

/** Runs the app until [done] holds, for at most [millis] (a busy machine is slow). */
fun Tv.runUntil(millis: Long = 30000, done: Tv.() -> Boolean) {
    val end = System.currentTimeMillis() + millis
    while (!done() && System.currentTimeMillis() < end) run(100)
}

/**
 * Launches the app and logs in on the login screen with the remote, as a user would; a paid
 * [contract] course, when given, is added to the account first.
 */
fun logIn(loginId: String = "09012345678", password: String = "pass1234", contract: String? = null): Tv {
    val tv = Tv.launch()
    contract?.let { addContract(loginId, it) }
    tv.runUntil { fragments().lastOrNull() is LoginFragment }
    tv.run(1000)
    listOf("RIGHT", "text $password", "UP", "UP", "text $loginId", "DOWN", "DOWN", "DOWN", "DOWN", "CENTER")
        .forEach(tv::input)
    tv.runUntil { fragments().lastOrNull() !is LoginFragment }
    // On the home, until the free videos' durations show.
    tv.runUntil { fragments().none { it is FreeContentFragment } || texts().any { it.matches(Regex("\\d\\d:\\d\\d")) } }
    tv.run(1000)
    return tv
}

/**
 * Pauses the app, takes away the slot that its device gave up on pause (device limit 0) and resumes,
 * until di06 shows (J2's device check).
 */
fun Tv.resumeWithNoDeviceSlotLeft() {
    controller.pause()
    run(1000)
    BackendServer.deviceLimit = 0
    controller.resume()
    runUntil { fragments().last() is DeviceLimitErrorDialogFragment }
}

/**
 * Gives the account's first child (made if none) in the backend stand-in a product of the given course
 * for the current month. Any course other than "svod" is a paid Kochare contract, which only tests give.
 */
fun addContract(loginId: String, courseCode: String) = synchronized(BackendServer) {
    val accounts = BackendServer.accounts
    val i = accounts.indexOfFirst { it.str("loginId") == loginId }
    val children = accounts[i].list("children")
    val child = children.firstOrNull()?.jsonObject
        ?: JsonObject(mapOf("firstname_kana" to JsonPrimitive(""), "birthday" to JsonPrimitive("")))
    val products = child.list("products")
    val now = tokyoNow("yyyyMMdd")
    val product = buildJsonObject {
        put("month", now.substring(4, 6)); put("year", ""); put("ContractCompletedYMD", "")
        put("courseCode", courseCode); put("status", "1"); put("ContractStartYMD", now)
        put("ContractDetailYM", now.substring(0, 6)); put("type_registration", "")
        put("ContractSeqNumber", 100 + products.size); put("UseServiceSeqNumber", 100 + products.size)
        put("style", ""); put("course", courseCode)
    }
    val newChild = child.with("products" to JsonArray(products + product))
    accounts[i] = accounts[i].with("children" to JsonArray(listOf(newChild) + children.drop(1)))
}

package jp.co.norvivel.meechatv.jobs

import jp.co.norvivel.meechatv.ui.ut0100_login.LoginFragment
import jp.co.norvivel.meechatv.ui.ut0200_home.FreeContentFragment
import stub.backend.BackendServer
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
    contract?.let { BackendServer.addContract(loginId, it) }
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

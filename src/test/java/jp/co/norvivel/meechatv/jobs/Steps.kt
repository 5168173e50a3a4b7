package jp.co.norvivel.meechatv.jobs

import stub.host.Tv

/** Launches the app and logs in on the login screen with the remote, as a user would. */
fun logIn(loginId: String = "09012345678", password: String = "pass1234"): Tv {
    val tv = Tv.launch()
    tv.run(3000)
    listOf("RIGHT", "text $password", "UP", "UP", "text $loginId", "DOWN", "DOWN", "DOWN", "DOWN", "CENTER")
        .forEach(tv::input)
    tv.run(3000)
    return tv
}

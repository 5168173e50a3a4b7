package jp.co.norvivel.meechatv.constants

import jp.co.norvivel.meechatv.R
import jp.co.norvivel.meechatv.app.AppApplication

/**
 * Root URL of the backend, ending in "/": the JVM property backend.url, else the string resource
 * backend_base_url. Read on each use, so nothing touches the Application before it exists.
 */
val backendBaseUrl: String
    get() = System.getProperty("backend.url") ?: AppApplication.instance.getString(R.string.backend_base_url)

object BcApiConstants {
    val kochaBaseUrl: String get() = backendBaseUrl + "kocha/"
    val loginBaseUrl: String get() = backendBaseUrl + "login/"
    val commonBaseUrl: String get() = backendBaseUrl + "common/"

    /**
     * Member types in lowercase, as CheckAgreementResponse compares them.
     */
    val validMemberTypes = listOf("member")

    /**
     * Course codes: baby and svod (watch-only) groups are kept whole; english ships in odd months,
     * science in even months.
     */
    val babyOrSvodCourse = listOf("baby", "svod")
    val englishCourse = listOf("english")
    val scienceCourse = listOf("science")
}

/*
 * Meecha API root: backendBaseUrl plus "meecha/", computed again on every read.
 */
package jp.co.norvivel.meechatv.constants

object MeechaApiConstants {
    val baseUrl: String get() = backendBaseUrl + "meecha/"
}

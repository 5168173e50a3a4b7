/*
 * Holds a platform version and store URL, with an update check.
 */
package jp.co.norvivel.meechatv.data

import net.swiftzer.semver.SemVer

data class Platform(val version: String, val store_url: String) {
    fun isRequiredUpdate(): Boolean {
        // The check is strictly greater only: "2.3.5" gives true and "2.3.4" gives false.
        return SemVer.parse(version) > SemVer.parse("2.3.4")
    }
}

/*
 * Parses dates in a given time zone and produces uppercase SHA-256 hex digests of strings.
 */
package jp.co.norvivel.meechatv.extension

import java.security.MessageDigest
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

/**
 * Any failure becomes null, whether the text does not match or the pattern itself is invalid.
 */
fun String.toDate(pattern: String, timeZoneId: String): Date? {
    return kotlin.runCatching {
        SimpleDateFormat(pattern, Locale.JAPAN).also {
            it.timeZone = TimeZone.getTimeZone(timeZoneId)
        }.parse(this)
    }.getOrNull()
}

/**
 * Hashes the UTF-8 bytes. Each byte becomes two hex digits, giving 64 uppercase characters.
 */
fun String.sha256(): String {
    return MessageDigest.getInstance("SHA-256")
        .digest(this.toByteArray())
        .joinToString("") { "%02x".format(it) }
        .uppercase(Locale.ROOT)
}

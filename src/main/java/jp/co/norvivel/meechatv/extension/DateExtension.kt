/*
 * Converts between Date, LocalDateTime and formatted strings. Formatting uses a Japanese locale
 * and an explicit time zone.
 */
package jp.co.norvivel.meechatv.extension

import java.text.SimpleDateFormat
import java.time.LocalDateTime
import java.time.ZoneId
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone

fun Date.format(pattern: String, timeZoneId: String): String {
    return Calendar.getInstance().also {
        it.time = this
        it.timeZone = TimeZone.getTimeZone(timeZoneId)
    }.let {
        // The zone is set on the formatter because a Date's instant is zone-free. Setting it on
        // the Calendar alone would not change the output text.
        SimpleDateFormat(pattern, Locale.JAPAN).apply { timeZone = it.timeZone }.format(it.time)
    }
}

/**
 * Gives the milliseconds from the receiver to target. For example, receiver 1000 and target 4000
 * give 3000, and the result is negative when target is earlier.
 */
fun Date.between(target: Date) = target.time - time

/**
 * Interprets the instant in the device's default zone, so the same Date can give different
 * wall-clock values on different devices.
 */
fun Date.toLocalDateTime(): LocalDateTime {
    return toInstant()
        .atZone(ZoneId.systemDefault())
        .toLocalDateTime()
}

fun Date.toIsoFormat(pattern: String, timeZone: TimeZone): String {
    return format(pattern, timeZone.id)
}

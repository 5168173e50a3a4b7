/*
 * Converts pixel, dp and sp values using the system display metrics, formats millisecond counts as
 * clock strings, and tests parity.
 */
package jp.co.norvivel.meechatv.extension

import android.content.res.Resources
import kotlin.math.max
import java.lang.Math.rint

/**
 * Each conversion truncates toward zero. For example, 3 px at density 2.0 gives 1.5, which becomes
 * 1 dp.
 */
@Suppress("NOTHING_TO_INLINE")
inline fun Int.pxToDp(): Int = (this / Resources.getSystem().displayMetrics.density).toInt()

@Suppress("NOTHING_TO_INLINE")
inline fun Int.dpToPx(): Int = (this * Resources.getSystem().displayMetrics.density).toInt()

@Suppress("NOTHING_TO_INLINE")
inline fun Int.pxToSp(): Int = (this / Resources.getSystem().displayMetrics.scaledDensity).toInt()

@Suppress("NOTHING_TO_INLINE")
inline fun Int.spToPx(): Int = (this * Resources.getSystem().displayMetrics.scaledDensity).toInt()

/**
 * Rounds seconds to the nearest whole number and clamps negative parts to 0. For example,
 * 3,725,000 ms gives "01:02:05".
 */
inline fun Int.toDuration(): String {
    var hour =
        max(0, ((this.toDouble() / (1000 * 60 * 60)) % 60).toInt())
    var minute =
        max(0, ((this.toDouble() / (1000 * 60)) % 60).toInt())
    // rint can round up to 60, as with 59,600 ms giving rint(59.6) = 60. The carry below turns
    // that into "01:00".
    var second =
        max(0, rint(((this.toDouble() / 1000) % 60)).toInt())

    if (second >= 60) {
        second = 0
        minute++
    }
    if (minute >= 60) {
        minute = 0
        hour++
    }
    // The hour field appears only when it is positive, so anything under an hour prints as mm:ss.
    return when {
        hour > 0 -> "%02d:%02d:%02d".format(hour, minute, second)
        else -> "%02d:%02d".format(minute, second)
    }
}

/**
 * Uses != 0 rather than == 1, so negative odd numbers, whose remainder is -1, still count as odd.
 */
inline val Int.isOdd: Boolean
    get() = this % 2 != 0

inline val Int.isEven: Boolean
    get() = this % 2 == 0

/*
 * Treats the Long as milliseconds since the epoch.
 */
package jp.co.norvivel.meechatv.extension

import java.util.Date

fun Long.toDate(): Date = Date(this)

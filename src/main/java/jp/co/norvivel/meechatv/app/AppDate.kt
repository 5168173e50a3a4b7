/*
 * Formats the current time with a fixed pattern and the Tokyo zone.
 */
package jp.co.norvivel.meechatv.app

import java.util.Date
import jp.co.norvivel.meechatv.extension.format

object AppDate {
  fun now(): String {
    return Date().format("yyyy-MM-dd HH:mm:ss", "Asia/Tokyo")
  }
}

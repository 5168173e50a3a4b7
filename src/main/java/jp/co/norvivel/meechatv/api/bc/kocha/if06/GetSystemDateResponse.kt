/*
 * Models the system-date reply and its reduced Result, with the pattern, locale and time zone for
 * its date text.
 */
package jp.co.norvivel.meechatv.api.bc.kocha.if06

import java.util.Locale
import java.util.TimeZone

/**
 * システム日時取得レスポンスのデータクラス
 */
data class GetSystemDateResponse(
    val responseCode: String,
    val systemDate: String? = null,
    val errorCode: String? = null,
    val errorMessage: String? = null
) {
    /**
     * 送信結果のデータクラス
     */
    sealed class Result {
        /**
         * Holds the date as unparsed text.
         */
        data class Success(val systemDate: String) : Result()
        /**
         * Carries no error code or message.
         */
        object Error : Result()
    }

    /**
     * The pattern has no zone, so parsing needs the time zone below.
     */
    companion object {
        /**
         * システム日時文字列のフォーマット
         */
        const val systemDateFormat = "yyyy/MM/dd HH:mm:ss"

        /**
         * システム日時をフォーマットした文字列のロケール
         */
        val systemDateLocale: Locale = Locale.JAPAN

        /**
         * システム日時をフォーマットした文字列のタイムゾーン
         */
        val systemDateTimeZone: TimeZone = TimeZone.getTimeZone("Asia/Tokyo")
    }
}

/*
 * Immutable information entry with optional content, schedule strings and QR codes. Helpers
 * reformat the start time and read QR codes by index without throwing on out-of-range positions.
 */
package jp.co.norvivel.meechatv.data

import jp.co.norvivel.meechatv.extension.format
import jp.co.norvivel.meechatv.extension.toDate

data class Information(val information_seq_no: Int,
                       val title: String,
                       val content: String? = null,
                       val image: String? = null,
                       val push: String? = null,
                       val schedule_start_at: String = "",
                       val schedule_end_at: String = "",
                       val qr_code: List<QRCode> = listOf(),
                       val is_unread: Boolean = false) {
    data class QRCode(val title: String = "",
                      val url: String  = "",
                      val image: String = "")

    fun publishedAt(): String? {
        /**
         * Parses the start timestamp and reformats it as a date only, both in Asia/Tokyo. Returns
         * null when toDate yields no date.
         */
        return schedule_start_at.toDate("yyyy-MM-dd HH:mm:ss", "Asia/Tokyo")?.format("yyyy/MM/dd", "Asia/Tokyo")
    }

    fun hasQrCode(index: Int): Boolean {
        // With two QR codes, indices 0 and 1 give true and 2 gives false.
        return qr_code.size > index
    }

    fun qrCodeTitle(index: Int): String? {
        return qr_code.getOrNull(index)?.title
    }

    fun qrCodeImage(index: Int): String? {
        return qr_code.getOrNull(index)?.image
    }
}

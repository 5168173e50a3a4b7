/*
 * Models a member-info response and derives each child's active contracts from it.
 * childrenContractList first turns the access date into a judgement date, which rolls forward one
 * month from the 25th on. It then groups each child's products by service and contract sequence
 * numbers and keeps rows by course type. The kept rows become ChildContract values. The private
 * date helpers parse "yyyy/MM/dd HH:mm:ss" text and fall back to the current time when the text is
 * empty or unparseable.
 */
package jp.co.norvivel.meechatv.api.bc.kodomo.if01

import java.text.SimpleDateFormat
import java.time.format.DateTimeFormatter
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone

import jp.co.norvivel.meechatv.api.bc.kocha.if06.GetSystemDateResponse
import jp.co.norvivel.meechatv.app.AppLog
import jp.co.norvivel.meechatv.constants.BcApiConstants
import jp.co.norvivel.meechatv.data.ChildContract
import jp.co.norvivel.meechatv.extension.containsAny
import jp.co.norvivel.meechatv.extension.format
import jp.co.norvivel.meechatv.extension.isEven
import jp.co.norvivel.meechatv.extension.isOdd
import jp.co.norvivel.meechatv.extension.toLocalDateTime

/**
 * 会員情報取得レスポンスオブジェクト
 */
data class CheckAgreementResponse(
        val authentication: Authentication,
        val children: Map<String, Children>,
        val member_info: MemberInfo
) {
    data class Authentication(
            val auth_kochare_area: Boolean,
            val lifesmile_agreement: Boolean,
            val member_connection: Boolean,
            val member_type: String
    ) {
        /**
         * 会員種別が有効な種別かの判定
         */
        fun isValidMemberType(): Boolean {
            // The member type is lowercased with the Japanese locale before the lookup, so only
            // the lowercase form of a type is tested against validMemberTypes.
            return BcApiConstants.validMemberTypes.contains(member_type.lowercase(Locale.JAPAN))
        }
    }

    data class Children(
            val firstname_kana: String = "",
            val birthday: String = "",
            val products: List<Product> = emptyList()
    )

    data class MemberInfo(
            val handlename: String,
            val lifesmile_point: String,
            val member_status: String,
            val pcemail: String,
            val pref_code: String
    )

    data class Product(
            val month: String?,
            val year: String?,
            val ContractCompletedYMD: String?,
            val courseCode: String,
            val status: String,
            val ContractStartYMD: String?,
            val ContractDetailYM: String?,
            val type_registration: String?,
            val ContractSeqNumber: Int?,
            val UseServiceSeqNumber: Int?,
            val style: String?,
            val course: String?,
            val baby_shipped_items: List<BabyShippedItem>?
    ) {
        data class BabyShippedItem(
                val baby_month: Int,
                val moon_age: Int
        )

        /**
         * Null strings become empty. The moon age is the largest moon_age among shipped items, so
         * ages 3 and 5 give "5"; it stays null when the list is null or empty.
         */
        fun toChildContract(): ChildContract = ChildContract(
                courseCode,
                year ?: "",
                ContractStartYMD ?: "",
                ContractCompletedYMD ?: "",
                baby_shipped_items?.maxOfOrNull { it.moon_age }?.toString(),
                style ?: "",
                course ?: ""
        )
    }

    sealed class Result {
        data class Success(val childrenContracts: List<ChildContract>) : Result()
        object InternalServerError : Result()
    }

    fun childrenContractList(accessDate: String): List<ChildContract> {
        // The judgement date is computed once, and every group below is filtered against that same
        // value.
        val judgementDate = accessDateToJudgementDate(accessDate)
        // The group key is a string of both sequence numbers, so null values render as "null" and
        // products missing both share one group.
        return children.values.flatMap { child ->
            child.products.groupBy { "${it.UseServiceSeqNumber}, ${it.ContractSeqNumber}" }.flatMap {
                // Branch order decides the rule, so a group holding both English and science codes
                // follows the English rule. For example, access on 2024/05/26 gives 2024/06/26, an
                // even month: English keeps ContractDetailYM 202405 and science keeps 202406.
                when {
                    // 1件のみ、もしくは赤ちゃん・SVOD講座を含む場合はそのまま返す
                    it.value.size < 2 || hasBabyOrSvodCourseProduct(it.value) -> it.value
                    // 英語講座は奇数月なら当月、偶数月なら前月の契約のみ返す
                    hasEnglishCourseProduct(it.value) -> if (judgementDate.isOddMonth()) it.value.filter { product -> product.ContractDetailYM == judgementDate.currentYM() } else it.value.filter { product -> product.ContractDetailYM == judgementDate.lastYM() }
                    // 理科講座は偶数月なら当月、奇数月なら前月の契約のみ返す
                    hasScienceCourseProduct(it.value) -> if (judgementDate.isEvenMonth()) it.value.filter { product -> product.ContractDetailYM == judgementDate.currentYM() } else it.value.filter { product -> product.ContractDetailYM == judgementDate.lastYM() }
                    // それ以外は当月の契約のみ返す
                    else -> it.value.filter { product -> product.ContractDetailYM == judgementDate.currentYM() }
                }
            }.map { it.toChildContract() }
        }
    }

    private fun hasBabyOrSvodCourseProduct(products: List<Product>): Boolean = products.map { it.courseCode }.containsAny(BcApiConstants.babyOrSvodCourse)

    private fun hasEnglishCourseProduct(products: List<Product>): Boolean = products.map { it.courseCode }.containsAny(BcApiConstants.englishCourse)

    private fun hasScienceCourseProduct(products: List<Product>): Boolean = products.map { it.courseCode }.containsAny(BcApiConstants.scienceCourse)

    private fun String?.dateStringToDate(): Date {
        // Null or empty text yields the current time instead of failing.
        if (this.isNullOrEmpty()) {
            return Date()
        }
        return try {
            val sdf = SimpleDateFormat("yyyy/MM/dd HH:mm:ss", GetSystemDateResponse.systemDateLocale)
            sdf.timeZone = TimeZone.getTimeZone(GetSystemDateResponse.systemDateTimeZone.id)
            // A null parse result is thrown so it takes the same logged fallback as a malformed
            // string.
            sdf.parse(this) ?: throw Exception()
        } catch (e: Exception) {
            AppLog.e(e)
            Date()
        }
    }

    private fun String.isOddMonth(): Boolean {
        // yyyyMM parity equals month parity because the year part is a multiple of 100, so 202403
        // is odd, as March is.
        return this.currentYM().toInt().isOdd
    }

    private fun String.isEvenMonth(): Boolean {
        return this.currentYM().toInt().isEven
    }

    private fun String.currentYM(): String = this.dateStringToDate().format("yyyyMM", "Asia/Tokyo")

    private fun String.lastYM(): String {
        // Calendar handles the year boundary, so a judgement month of 202401 gives 202312.
        return Calendar.getInstance().apply { time = this@lastYM.dateStringToDate(); add(Calendar.MONTH, -1) }.time.format("yyyyMM", "Asia/Tokyo")
    }

    // 25日以降は翌月の日付として判定する
    private fun accessDateToJudgementDate(accessDate: String): String {
        val day = accessDate.dateStringToDate().toLocalDateTime()
        // Days 1 to 24 return the access date unchanged.
        return if (day.dayOfMonth < 25) {
            accessDate
        } else {
            // The result is reformatted in the parser's own pattern so later helpers can read it.
            // plusMonths clamps the day, so 2024/01/31 becomes 2024/02/29.
            day.plusMonths(1).format(DateTimeFormatter.ofPattern("yyyy/MM/dd HH:mm:ss"))
        }
    }
}

package jp.co.norvivel.meechatv.data

import kotlinx.serialization.Serializable

/**
 * 子供情報
 *
 * @property course コース
 * @property year 学年
 * @property startContractYMD 利用開始日
 * @property completedContractYMD 有効期限
 * @property babyLatestShippingMoonAge 最終教材送付学年月齢
 * @property contractStyle 契約形態
 * @property contractType 契約タイプ
 */
@Serializable
data class ChildContract(
    val course: String,
    val year: String,
    val startContractYMD: String,
    val completedContractYMD: String,
    val babyLatestShippingMoonAge: String?,
    val contractStyle: String,
    val contractType: String
)

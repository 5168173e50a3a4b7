package jp.co.norvivel.meechatv.api.bc.kocha.if05

/**
 * 配信許可情報アイテム
 */
data class OptInfoItem(
    val optID: String,
    val optIn: String
)

package jp.co.norvivel.meechatv.api.bc.kocha.if05

/**
 * メール情報取得リクエスト
 */
data class GetEmailInfoRequest(
    val appID: String = "kocha002"
)

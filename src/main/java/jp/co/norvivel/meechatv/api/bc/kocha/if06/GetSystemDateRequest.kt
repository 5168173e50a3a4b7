package jp.co.norvivel.meechatv.api.bc.kocha.if06

/**
 * システム日時取得リクエストのデータクラス
 */
data class GetSystemDateRequest(
    val appID: String = "kocha002",
)

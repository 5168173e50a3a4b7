package jp.co.norvivel.meechatv.api.bc.kocha.if07

import jp.co.norvivel.meechatv.data.ChildContract

/**
 * ホーム動画リスト取得リクエストのデータクラス
 */
data class GetHomeVideoListRequest(
    val appID: String = "kochavideo",
    val contractList: List<ChildContract> = listOf(),
    val getCount: Int = 20,
)

package jp.co.norvivel.meechatv.api.meecha.if06

/**
 * Home画面用APIリクエスト
 */
data class HomeRequest(
    /**
     * 対応するコースのリスト
     */
    val courses: List<String>
)

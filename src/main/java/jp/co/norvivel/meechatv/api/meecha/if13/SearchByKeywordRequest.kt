package jp.co.norvivel.meechatv.api.meecha.if13

/**
 * キーワード情報取得リクエスト
 *
 */
data class SearchByKeywordRequest(
        val keyword: String,
        val courses: List<String>,
        val page: Int = 1,
        val per_page: Int = 10
)

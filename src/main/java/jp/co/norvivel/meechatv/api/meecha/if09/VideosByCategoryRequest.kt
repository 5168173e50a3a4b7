package jp.co.norvivel.meechatv.api.meecha.if09

/**
 * 動画一覧取得リクエスト
 */
data class VideosByCategoryRequest(
    val courses: List<String>,
    val category: String,
    val page: Int = 1,           // ページ番号
    val per_page: Int = 10,      // 1ページあたりの件数
)

package jp.co.norvivel.meechatv.api.meecha.if11

/**
 * ID指定動画取得リクエスト
 */
data class VideoByIdRequest(
    val courses: List<String>,
    val ages: List<String>,
)

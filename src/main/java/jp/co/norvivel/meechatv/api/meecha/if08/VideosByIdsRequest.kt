package jp.co.norvivel.meechatv.api.meecha.if08

/**
 * VideosByIdsApi のリクエスト
 */
data class VideosByIdsRequest(
    /** 視聴可能なコースのリスト */
    val courses: List<String>,
    /** 視聴可能な対象年齢のリスト */
    val ages: List<String>,
    /** 取得対象のvideoId */
    val ids: List<String>,
    /** ページ番号 初期値１ */
    val page: Int=1,
    /** 取得件数 初期値１０ */
    val per_page: Int=10
)

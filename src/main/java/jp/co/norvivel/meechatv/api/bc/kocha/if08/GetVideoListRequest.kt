/*
 * Carries the parameters of a video list query as an immutable value.
 */
package jp.co.norvivel.meechatv.api.bc.kocha.if08

import jp.co.norvivel.meechatv.data.ChildContract

/**
 * Unless overridden, a request asks for 20 items starting at position 1.
 */
data class GetVideoListRequest(
    val appID: String = "kochavideo",
    val videoKind: String? = null,
    val playlistID: String? = null,
    val contractList: List<ChildContract> = emptyList(),
    val targetAge: String? = null,
    val searchKey: String? = null,
    val getCount: Int = 20,
    val startCount: Int = 1
)

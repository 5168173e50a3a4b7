/*
 * Carries the parameters for fetching one video's details, with videoID required.
 */
package jp.co.norvivel.meechatv.api.bc.kocha.if09

import jp.co.norvivel.meechatv.data.ChildContract

data class GetVideoDetailRequest(
    val appID: String = "kochavideo",
    val videoID: String,
    val contractList: List<ChildContract> = emptyList()
)

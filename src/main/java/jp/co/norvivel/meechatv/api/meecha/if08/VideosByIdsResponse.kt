/*
 * Models the video-by-ids API reply: success flag, status code and message around Data, which
 * pairs the query conditions with an SvodVideo list; the sealed Result has one success and four
 * error cases.
 */
package jp.co.norvivel.meechatv.api.meecha.if08

import jp.co.norvivel.meechatv.data.SvodVideo

/**
 * VideosByIdsApi のレスポンス
 *
 * @property success リクエスト成功の場合true
 * @property code ステータスコード
 * @property data 取得結果
 *
 * @see SvodVideo
 */
data class VideosByIdsResponse(
    val success: Boolean,
    val code: Int,
    val message: String,
    val data: Data
){
    /**
     * Both checks must hold, so success true with code 201, or code 200 with success false, gives
     * false.
     */
    fun isValid() = success && code == 200

    data class Data(
        val conditions: Conditions,
        val videos: List<SvodVideo>
    ){
        data class Conditions(
            val courses: List<String>,
            val ages: List<String>,
            val ids: List<String>,
            val page: Int,
            val per_page: Int
        )
    }


    sealed class Result {
        data class Success(val data: Data): Result()

        object InvalidParameterError: Result()
        object UnauthorizedError: Result()
        object ExpiredTokenError: Result()
        object InternalServerError: Result()
    }
}

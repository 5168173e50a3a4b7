package jp.co.norvivel.meechatv.api.bc.login.if03

/**
 * ログアウト
 *
 * @property result 結果
 * @property resultcode 結果コード
 */
data class LogoutResponse(
    val result: String,
    val resultcode: String
) {
    /**
     * Success is the only outcome defined. result and resultcode stay as raw strings.
     */
    sealed class Result{
        object Success : Result()
    }
}

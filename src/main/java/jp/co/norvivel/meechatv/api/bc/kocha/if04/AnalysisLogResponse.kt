/*
 * Declares only a Success result for sending an analysis log.
 */
package jp.co.norvivel.meechatv.api.bc.kocha.if04

/**
 * 分析ログ送信レスポンス
 */
class AnalysisLogResponse {
    sealed class Result {
        object Success : Result()
    }
}

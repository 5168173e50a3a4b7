/*
 * Declares the app's analytics calls, where logEvent's builder adds the event's parameters, plus
 * regexes for event naming and reserved prefixes.
 */
package jp.co.norvivel.meechatv.analytics

interface SvodAnalytics {
    fun setNullUserId()
    fun setUserId(userId: String?)
    fun logEvent(eventName: String, builderAction: ParametersBuilder.() -> Unit)
}

/**
 * アナリティクスイベントの命名規則
 */
internal val ALPHA_ALPHANUMERIC_AND_UNDERSCORE_REGEX = "^[a-zA-Z][\\w_]*".toRegex()

/**
 * 予約済みのプレフィックス
 */
internal val RESERVED_PREFIX_NAME_REGEX = "^(firebase_|google_|ga_).*".toRegex()

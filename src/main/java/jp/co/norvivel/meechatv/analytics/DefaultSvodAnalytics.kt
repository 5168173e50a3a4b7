/*
 * Checks event names, parameter names and parameter values, then sends events and user IDs to
 * Firebase Analytics through one shared object. logEvent checks the event name first. It then
 * builds a Bundle that starts with the platform entry and lets the caller's block add string
 * parameters, each checked as it is added. Only after that is the bundle sent. A failed check
 * throws IllegalArgumentException from require, so nothing is logged.
 */
package jp.co.norvivel.meechatv.analytics

import android.os.Bundle
import androidx.annotation.VisibleForTesting
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.ktx.Firebase

object DefaultSvodAnalytics : SvodAnalytics {

    /**
     * Resolved on first use, so Firebase Analytics is not touched until an event or user ID is
     * sent.
     */
    private val firebaseAnalytics by lazy { Firebase.analytics }

    override fun logEvent(eventName: String, builderAction: ParametersBuilder.() -> Unit) {
        verifyEventName(eventName)
        val params = Bundle()
        val builder = object : ParametersBuilder {
            override fun addParam(key: String, value: String) {
                verifyParamName(key)
                verifyParamValue(value)
                params.putString(key, value)
            }
        }
        // Put in before the caller's block runs, so a caller that adds the same key replaces this
        // value.
        params.putString("platform", ANALYTICS_PLATFORM_VALUE)
        builderAction(builder)
        firebaseAnalytics.logEvent(eventName, params)
    }

    private fun verifyEventName(name: String) {
        require(name.length in 1..40) {
            "Event $name must contain 1 to 40 alphanumeric characters or underscores."
        }
        require(ALPHA_ALPHANUMERIC_AND_UNDERSCORE_REGEX.matches(name)) {
            "Event $name must contain alphanumeric characters or underscores, " +
                    "and start with an alphabetic."
        }
        // Any name the reserved-prefix pattern matches is rejected, even when it passes the two
        // checks above.
        require(RESERVED_PREFIX_NAME_REGEX.matches(name).not()) {
            "Event $name collides with preserved prefix name $RESERVED_PREFIX_NAME_REGEX."
        }
    }

    @VisibleForTesting
    internal fun verifyParamName(name: String) {
        // An empty key skips every check, unlike event names, which need at least one character.
        if (name.isEmpty()) {
            return
        }
        require(name.length <= 40) {
            "ParamName $name can be up to 40 characters long."
        }
        require(ALPHA_ALPHANUMERIC_AND_UNDERSCORE_REGEX.matches(name)) {
            "ParamName $name must contain alphanumeric characters or underscores, " +
                    "and start with an alphabetic."
        }
        require(RESERVED_PREFIX_NAME_REGEX.matches(name).not()) {
            "ParamName $name collides with preserved prefix name $RESERVED_PREFIX_NAME_REGEX."
        }
    }

    @VisibleForTesting
    internal fun verifyParamValue(value: String) {
        // Only length is limited: a 100-character value passes and a 101-character value throws.
        require(value.length <= 100) {
            "ParamValue $value can be up to 100 characters long."
        }
    }

    override fun setUserId(userId: String?) {
        firebaseAnalytics.setUserId(userId)
    }

    override fun setNullUserId() {
        firebaseAnalytics.setUserId(null)
    }
}

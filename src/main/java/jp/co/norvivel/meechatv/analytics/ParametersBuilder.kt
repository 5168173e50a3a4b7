/*
 * Lets logEvent callers add string key-value parameters to an event.
 */
package jp.co.norvivel.meechatv.analytics

interface ParametersBuilder {
    fun addParam(key: String, value: String)
}

/*
 * Defines the platform value that DefaultSvodAnalytics attaches to each event.
 */
package jp.co.norvivel.meechatv.analytics

const val ANALYTICS_PLATFORM_VALUE = "androidtv"

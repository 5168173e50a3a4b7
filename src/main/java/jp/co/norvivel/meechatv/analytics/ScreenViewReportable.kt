/*
 * Lets a screen expose its screen-view observer and that observer's factory, and either may be
 * null.
 */
package jp.co.norvivel.meechatv.analytics

interface ScreenViewReportable {

    val observerFactory: ScreenViewAnalyticsObserver.Factory?

    fun getScreenViewAnalyticsObserver(): ScreenViewAnalyticsObserver?
}

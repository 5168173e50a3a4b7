/*
 * Logs a screen-view analytics event each time the observed lifecycle emits the event named in its
 * Params, and ignores every other event. Params arrive through the assisted Factory, while the
 * analytics repository is injected. Each logged event carries the screen name and class first,
 * then any extra parameters added by the params' builder.
 */
package jp.co.norvivel.meechatv.analytics

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import com.google.firebase.analytics.FirebaseAnalytics
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject

class ScreenViewAnalyticsObserver @AssistedInject constructor(
    @Assisted private val screenParams: Params,
    private val analyticsRepo: SvodAnalytics,
) : LifecycleEventObserver {

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        // Destructuring goes by the order of the Params properties, so reordering the fields of
        // Params would swap these values.
        val (screenName, screenClass, triggerEvent, paramsBuilder) = screenParams
        when (event) {
            triggerEvent -> {
                analyticsRepo.logEvent(FirebaseAnalytics.Event.SCREEN_VIEW) {
                    addParam(FirebaseAnalytics.Param.SCREEN_NAME, screenName)
                    addParam(FirebaseAnalytics.Param.SCREEN_CLASS, screenClass)
                    paramsBuilder.invoke(this)
                }
            }
            else -> Unit
        }
    }

    data class Params(
        val screenName: String,
        val screenClass: String,
        val triggerEvent: Lifecycle.Event,
        val paramsBuilder: ParametersBuilder.() -> Unit,
    )

    @AssistedFactory
    interface Factory {
        fun create(params: Params): ScreenViewAnalyticsObserver
    }
}

/*
 * Provides a property delegate that builds a screen-view observer when the owner's lifecycle
 * reaches ON_CREATE and registers it on that same lifecycle. When the property is delegated,
 * createThenAddObserverAtOnCreate installs a listener through doOnLifecycleEvent. On ON_CREATE the
 * factory builds the observer, adds it and stores it in a captured variable, which the returned
 * read-only delegate hands back. Reading the property before that point throws
 * IllegalStateException.
 */
package jp.co.norvivel.meechatv.analytics

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.Lifecycle.Event
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import kotlin.properties.PropertyDelegateProvider
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

/**
 * 画面表示に関するAnalyticsを送信する、onCreate時に自動初期化されるプロパティを作成する。
 */
fun LifecycleOwner.screenView(
    screenName: String,
    screenClass: String = javaClass.simpleName,
    triggerEvent: Event = Lifecycle.Event.ON_RESUME,
    paramsBuilder: ParametersBuilder.() -> Unit = {},
): ScreenViewAnalyticsObserverProperty = createThenAddObserverAtOnCreate {
    // The observer always reports through DefaultSvodAnalytics.
    ScreenViewAnalyticsObserver(
        screenParams = ScreenViewAnalyticsObserver.Params(
            screenName = screenName,
            screenClass = screenClass,
            triggerEvent = triggerEvent,
            paramsBuilder = paramsBuilder
        ),
        analyticsRepo = DefaultSvodAnalytics
    )
}

private typealias ScreenViewAnalyticsObserverProperty =
        PropertyDelegateProvider<Any?, ReadOnlyProperty<Any?, ScreenViewAnalyticsObserver>>

/**
 * 指定されたファクトリーメソッドでオブジェクトを生成し、[Lifecycle.Event.ON_CREATE]時にLifecycleObserverとして追加する。
 * 生成したオブジェクトは、参照を保持して返す。
 *
 * このファクトリーメソッドと関数の処理は、`super.onCreate()` 呼び出し後でLifecycleObserverとして
 * 登録されている必要があるものを登録するのに便利である。
 */
private fun <T : LifecycleObserver> LifecycleOwner.createThenAddObserverAtOnCreate(
    observerFactory: () -> T,
): PropertyDelegateProvider<Any?, ReadOnlyProperty<Any?, T>> =
    object : PropertyDelegateProvider<Any?, ReadOnlyProperty<Any?, T>> {
        override fun provideDelegate(
            thisRef: Any?,
            property: KProperty<*>,
        ): ReadOnlyProperty<Any?, T> {
            // Throws IllegalStateException when there is no receiver object, as with a top-level
            // property.
            checkNotNull(thisRef)
            val targetEvent = Lifecycle.Event.ON_CREATE
            // cannot capture a local variable from an enclosing function if it has not been initialized.
            var holdObserver: T? = null

            // addObserver replays past events to a new listener, so this still fires when the
            // lifecycle is already past CREATED.
            doOnLifecycleEvent(targetEvent) {
                val observer = observerFactory()
                // Added during ON_CREATE dispatch, so the new observer is brought up to the
                // current state and then gets later events such as ON_RESUME.
                lifecycle.addObserver(observer)
                holdObserver = observer // 保持
            }

            // Reads the captured variable on each access, so it returns the observer stored by the
            // latest ON_CREATE.
            return ReadOnlyProperty { _, _ ->
                checkNotNull(holdObserver) {
                    "${property.name} can only be accessed after super.onCreate() invoked!"
                }
            }
        }
    }

/**
 * The listener is never removed and runs the action on every matching event, ignoring all others.
 */
private fun LifecycleOwner.doOnLifecycleEvent(targetEvent: Event, action: () -> Unit) {
    lifecycle.addObserver(object : LifecycleEventObserver {
        override fun onStateChanged(source: LifecycleOwner, event: Event) {
            if (event == targetEvent) {
                action()
            }
        }
    })
}

/*
 * Starts at null; singleObserve drops the first value each observer receives, which is the value
 * held when it first becomes active, and forwards only later changes.
 */
package jp.co.norvivel.meechatv.custom

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import java.util.concurrent.atomic.AtomicBoolean

/**
 * 最初の通知を無視し、以降のイベントのみ通知する LiveData
 */
class EventLiveData<T> : MutableLiveData<T>() {
    init {
        @Suppress("SENSELESS_NULL_IN_WHEN")
        value = null
    }

    fun singleObserve(
        owner: LifecycleOwner,
        observer: Observer<in T>
    ) {
        // Each call makes its own flag, so each observer drops only its own first delivery.
        val isFirst = AtomicBoolean(true)

        observe(owner, Observer {
            if (isFirst.getAndSet(false)) return@Observer
            observer.onChanged(it)
        })
    }
}

/*
 * Lazily binds an existing layout to its generated binding class and caches the result, for both
 * activities and fragments. Neither delegate inflates anything. They bind a view that is already
 * in place, so access must come after that view exists. The fragment version also drops its cache
 * when the fragment's view is destroyed.
 */
package jp.co.norvivel.meechatv.extension

import android.view.ViewGroup
import androidx.core.view.get
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

/**
 * The first call to value binds and stores the binding. Later calls return the stored instance
 * until the activity itself is discarded.
 */
fun <V : ViewDataBinding> FragmentActivity.dataBinding() = object : Lazy<V> {
    private var holder: V? = null

    override val value: V
        get() = holder
            ?: DataBindingUtil.bind<V>(findViewById<ViewGroup>(android.R.id.content)!![0])!!.also {
                this.holder = it
            }

    override fun isInitialized(): Boolean = holder != null
}

/**
 * Only valid between onCreateView and onDestroyView, because view!! throws when the fragment has
 * no view.
 */
fun <V : ViewDataBinding> Fragment.dataBinding() =
    object : ReadOnlyProperty<Fragment, V> {
        var holder: V? = null

        override fun getValue(thisRef: Fragment, property: KProperty<*>): V {
            return holder
                ?: DataBindingUtil.bind<V>(view!!)!!.also {
                    this.holder = it
                    // The view lifecycle owner reaches ON_DESTROY when the fragment's view is
                    // destroyed, not the fragment itself. Clearing the cache there makes the next
                    // access bind the recreated view instead of returning a stale binding.
                    viewLifecycleOwner.lifecycle.addObserver(object : LifecycleObserver {
                        @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
                        fun onDestroyView() {
                            viewLifecycleOwner.lifecycle.removeObserver(this)
                            holder = null
                        }
                    })
                }
        }
    }

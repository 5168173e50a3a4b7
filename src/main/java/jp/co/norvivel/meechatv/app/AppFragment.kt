/*
 * A base fragment that, once its view exists, asks subclasses for a view model and a data binding,
 * ties the binding to the view lifecycle and then lets them register events. Helpers swap
 * fragments either in the container holding this fragment or in a child container. Back-key hooks
 * report the key as not handled by default.
 */
package jp.co.norvivel.meechatv.app

import android.os.Bundle
import android.view.View
import androidx.annotation.IdRes
import androidx.annotation.LayoutRes
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import jp.co.norvivel.meechatv.app.logging.LoggingFragment

abstract class AppFragment(@LayoutRes contentLayoutId: Int=0) : LoggingFragment(contentLayoutId) {

	/**
	 * The container is the id of the binding root's parent view, so this must run after
	 * onViewCreated has set binding; if the root has no View parent, nothing is replaced.
	 */
	protected fun replaceParentFragment(fragment: Fragment, transition: Int = FragmentTransaction.TRANSIT_NONE, backStack: Boolean = false) {

		val parentView  : View? = binding.root.parent as? View
		parentView?.let {
			replaceFragment(it.id, parentFragmentManager, fragment, transition, backStack)
		}

	}

	protected fun replaceChildFragment(@IdRes container: Int, fragment: Fragment, transition: Int = FragmentTransaction.TRANSIT_NONE, backStack: Boolean = false) {
		replaceFragment(container, childFragmentManager, fragment, transition, backStack)
	}

	private fun replaceFragment(@IdRes container: Int, fragmentManager: FragmentManager, fragment: Fragment, transition: Int = FragmentTransaction.TRANSIT_NONE, backStack: Boolean = false) {
		val transaction = fragmentManager.beginTransaction()
		transaction.setTransition(transition)
		transaction.replace(container, fragment)
		// The back stack entry is named after the new fragment's simple class name.
		if(backStack) transaction.addToBackStack(fragment.javaClass.simpleName)
		// commit is applied later, when the manager runs pending transactions, and throws if
		// called after the state has been saved.
		transaction.commit()
	}

	private lateinit var latestFocus: View

	private lateinit var viewModel: AppViewModel

	private lateinit var binding: ViewDataBinding

	@Suppress("UNUSED_VARIABLE")
	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)

		// Order matters: the view model is set up first, then the binding, and setUpEvents runs
		// last, after the binding has its lifecycle owner.
		viewModel = setUpViewModel()

		binding = setUpViewDataBinding()
		// Using viewLifecycleOwner makes LiveData bindings stop when the view is destroyed, even
		// if the fragment itself lives on.
		binding.lifecycleOwner = viewLifecycleOwner

		setUpEvents()
	}

	abstract fun setUpViewDataBinding(): ViewDataBinding

	abstract fun setUpViewModel(): AppViewModel

	protected open fun setUpEvents() {}

	/**
	 * Overrides return true to mark the key as handled.
	 */
	open fun onLeftBackPressed(): Boolean {
		return false
	}

	open fun onBackPressed(): Boolean {
		return false
	}

}

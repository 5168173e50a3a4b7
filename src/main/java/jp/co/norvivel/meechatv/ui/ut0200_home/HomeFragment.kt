/*
 * Runs the home screen, which has a menu panel and four content containers: search, free content,
 * kochare content and setting. Choosing a menu button attaches the matching child fragment and
 * detaches the other three. HomeViewModel drives the screen through three streams. Its events fade
 * the overlay, send analytics, or pass errors on to the activity-scoped MainViewModel.
 * selectedMenuButton switches the children, and isChecked decides when the content containers may
 * take focus. A global focus listener, active from onStart to onStop, opens the menu when a menu
 * radio button gains focus and closes it when focus leaves the menu.
 */
package jp.co.norvivel.meechatv.ui.ut0200_home

import android.animation.ValueAnimator
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.RadioButton
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import jp.co.norvivel.meechatv.MainViewModel
import jp.co.norvivel.meechatv.R
import jp.co.norvivel.meechatv.analytics.DefaultSvodAnalytics
import jp.co.norvivel.meechatv.app.AppFragment
import jp.co.norvivel.meechatv.app.AppViewModel
import jp.co.norvivel.meechatv.databinding.Ut0200HomeBinding
import jp.co.norvivel.meechatv.extension.dataBinding
import jp.co.norvivel.meechatv.ui.di03_alert.AlertDialogFragment
import jp.co.norvivel.meechatv.ui.ut0600_search.SearchFragment
import jp.co.norvivel.meechatv.ui.ut1000_setting.SettingFragment
import jp.co.norvivel.meechatv.utility.UserUtility

/**
 * The fragment is its own focus listener, so onGlobalFocusChanged below only runs while it is
 * registered in onStart.
 */
class HomeFragment : AppFragment(R.layout.ut0200_home), ViewTreeObserver.OnGlobalFocusChangeListener {

    companion object {
        fun newInstance(): HomeFragment = HomeFragment()
    }

    private val binding: Ut0200HomeBinding by dataBinding()

    private val viewModel: HomeViewModel by viewModels()

    private val mainViewModel: MainViewModel by activityViewModels()

    private val svodAnalytics = DefaultSvodAnalytics

    override fun setUpViewModel(): AppViewModel = viewModel

    /**
     * The view model is set on the binding before the binding is returned, so layout expressions
     * can bind to it from the first pass.
     */
    override fun setUpViewDataBinding(): ViewDataBinding {
        binding.viewModel = viewModel
        return binding
    }

    /**
     * The handler is on the main looper, so the delayed runnable touches views on the UI thread.
     */
    private val handler = Handler(Looper.getMainLooper())

    /**
     * The runnable is kept as a field so that onPause can cancel this same instance with
     * removeCallbacks.
     */
    private val enableContainerFocusRunnable = Runnable {
        setContainerFocusable(true)
    }

    /**
     * All four containers are switched together. BLOCK stops any descendant from taking focus, and
     * BEFORE_DESCENDANTS lets focus enter them again.
     */
    private fun setContainerFocusable(isFocusable: Boolean) {
        val focusability = when (isFocusable) {
            true -> ViewGroup.FOCUS_BEFORE_DESCENDANTS
            false -> ViewGroup.FOCUS_BLOCK_DESCENDANTS
        }
        binding.searchContainer.descendantFocusability = focusability
        binding.freeContentContainer.descendantFocusability = focusability
        binding.kochareContentContainer.descendantFocusability = focusability
        binding.settingContainer.descendantFocusability = focusability
    }

    override fun setUpEvents() {
        super.setUpEvents()

        // Until the check succeeds (isChecked is null or false), D-pad focus cannot move from the
        // menu into the content.
        if (viewModel.isChecked.value != true) {
            setContainerFocusable(false)
        }

        viewModel.event.singleObserve(viewLifecycleOwner) {
            when (it) {
                HomeViewModel.Event.MenuOpen -> showOverlay()
                HomeViewModel.Event.MenuClose -> hideOverlay()
                // This sends the analytics for the button that was already selected, because the
                // selection observer skips analytics while unchecked.
                HomeViewModel.Event.OnChecked -> {
                    viewModel.selectedMenuButton.value?.let { buttonId ->
                        sendAnalyticsEvent(buttonId)
                    }
                }
                // Error events are reposted to MainViewModel so the activity handles them, not
                // this fragment.
                HomeViewModel.Event.BcSessionNotFound -> {
                    mainViewModel.event.postValue(MainViewModel.Event.BcSessionNotFound)
                }
                HomeViewModel.Event.NumberOfDeviceLimitError -> {
                    mainViewModel.event.postValue(MainViewModel.Event.NumberOfDeviceLimitError)
                }
                HomeViewModel.Event.NetworkError -> {
                    mainViewModel.event.postValue(MainViewModel.Event.NetworkError)
                }
                HomeViewModel.Event.SystemError -> {
                    mainViewModel.event.postValue(MainViewModel.Event.SystemError)
                }
            }
        }

        // Each known button leaves its own container attached and the other three detached. For
        // example, menu_free_button detaches search, attaches free content (which loads its data),
        // and detaches kochare and setting. Any other ID changes nothing.
        viewModel.selectedMenuButton.observe(viewLifecycleOwner) {
            when (it) {
                R.id.menu_search_button -> {
                    attachSearchFragment()
                    detachFreeContentFragment()
                    detachKochareContentFragment()
                    detachSettingFragment()
                }
                R.id.menu_free_button -> {
                    detachSearchFragment()
                    attachFreeContentFragment()
                    detachKochareContentFragment()
                    detachSettingFragment()
                }
                R.id.menu_kochare_button -> {
                    detachSearchFragment()
                    detachFreeContentFragment()
                    attachKochareContentFragment()
                    detachSettingFragment()
                }
                R.id.menu_setting_button -> {
                    detachSearchFragment()
                    detachFreeContentFragment()
                    detachKochareContentFragment()
                    attachSettingFragment()
                }
            }

            // Before the check passes, this analytics call is skipped and sent later by the
            // OnChecked event.
            if (viewModel.isChecked.value != true) {
                return@observe
            }
            sendAnalyticsEvent(it)
        }

        // Content focus is re-enabled only when the menu holds focus, and only after 1000 ms, so
        // the key press in progress stays in the menu.
        viewModel.isChecked.singleObserve(viewLifecycleOwner) {
            if (binding.menuContainer.hasFocus()) {
                handler.postDelayed(enableContainerFocusRunnable, 1000L)
            }
        }

        mainViewModel.event.singleObserve(viewLifecycleOwner) {
            when (it) {
                // When the activity reports a resume, the check runs again.
                MainViewModel.Event.OnResumed -> {
                    viewModel.check()
                }
                else -> {
                    // no operation.
                }
            }
        }
    }

    private fun detachSearchFragment() {
        // If the container holds no fragment, there is nothing to detach and the method returns.
        val fragment = childFragmentManager.findFragmentById(R.id.search_container) ?: return
        childFragmentManager.beginTransaction().detach(fragment)
            .commit()
    }

    private fun attachSearchFragment() {
        val fragment = childFragmentManager.findFragmentById(R.id.search_container)
        if (fragment != null) {
            childFragmentManager.beginTransaction().attach(fragment)
                .commit()
        }
        // Unlike the other attach methods, this posts the search analytics even when no fragment
        // is found.
        viewModel.postAnalyticsOnSearchButtonOnClick()
    }

    private fun detachFreeContentFragment() {
        val fragment = childFragmentManager.findFragmentById(R.id.free_content_container) ?: return
        childFragmentManager.beginTransaction().detach(fragment)
            .commit()
    }

    private fun attachFreeContentFragment() {
        val fragment = childFragmentManager.findFragmentById(R.id.free_content_container) ?: return
        childFragmentManager.beginTransaction().attach(fragment)
            .commit()

        (fragment as? FreeContentFragment)?.loadData()
    }

    private fun detachKochareContentFragment() {
        val fragment = childFragmentManager.findFragmentById(R.id.kochare_content_container) ?: return
        childFragmentManager.beginTransaction().detach(fragment)
            .commit()
    }

    private fun attachKochareContentFragment() {
        val fragment = childFragmentManager.findFragmentById(R.id.kochare_content_container) ?: return
        childFragmentManager.beginTransaction().attach(fragment)
            .commit()
        (fragment as? KochareContentFragment)?.loadData()
    }

    private fun detachSettingFragment() {
        val fragment = childFragmentManager.findFragmentById(R.id.setting_container) ?: return
        childFragmentManager.beginTransaction().detach(fragment)
            .commit()
    }

    private fun attachSettingFragment() {
        val fragment = childFragmentManager.findFragmentById(R.id.setting_container) ?: return
        childFragmentManager.beginTransaction().attach(fragment)
            .commit()
    }

    /**
     * Both fades start from the overlay's current alpha, so a reversed fade carries on from where
     * the last one stopped.
     */
    private fun showOverlay() {
        alphaAnimator(binding.overlay.alpha, 1f).start()
    }

    private fun hideOverlay() {
        alphaAnimator(binding.overlay.alpha, 0f).start()
    }

    /**
     * Example: if the alpha is 0.4 when hideOverlay runs, the alpha goes from 0.4 to 0 over 200
     * ms.
     */
    private fun alphaAnimator(from: Float, to: Float): ValueAnimator {
        return ValueAnimator.ofFloat(from, to).apply {
            addUpdateListener {
                binding.overlay.alpha = it.animatedValue as Float
            }
            duration = 200
        }
    }

    private fun sendAnalyticsEvent(selectedMenuButton: Int) {
        // Only the free and kochare buttons are logged; search, setting and unknown IDs return
        // without logging.
        val eventId = when (selectedMenuButton) {
            R.id.menu_free_button -> "home_category_event"
            R.id.menu_kochare_button -> "home_age_event"
            else -> return
        }
        // The connection parameter is "1" when children are linked and "0" otherwise.
        val connectionState = if (UserUtility.isChildrenLinked()) "1" else "0"
        svodAnalytics.logEvent(eventId) {
            addParam("connection", connectionState)
        }
    }

    override fun onStart() {
        super.onStart()
        binding.root.viewTreeObserver.addOnGlobalFocusChangeListener(this)
    }

    override fun onResume() {
        super.onResume()
        // If MainViewModel is not resuming, the check runs here. Otherwise a screen that is
        // already checked gets its content focus back at once, without the 1000 ms delay.
        if (!mainViewModel.isResuming()) {
            viewModel.check()
        } else {
            // チェック済みの場合はコンテンツのフォーカス状態を更新する。
            if (viewModel.isChecked.value == true) {
                setContainerFocusable(true)
            }
        }
    }

    override fun onPause() {
        super.onPause()
        // This drops a pending focus enable, so it cannot fire while the fragment is paused.
        handler.removeCallbacks(enableContainerFocusRunnable)
    }

    override fun onStop() {
        super.onStop()
        // This pairs with the registration in onStart, so no focus callback reaches the fragment
        // while it is stopped.
        binding.root.viewTreeObserver.removeOnGlobalFocusChangeListener(this)
    }

    /**
     * Each visible child is offered the key in turn: search, free, kochare, then setting. A child
     * is skipped while an alert dialog is showing. The first child that consumes the key moves
     * focus to the current menu button. Setting consumes it without asking the child. If none
     * consumes it, the method returns false.
     */
    override fun onLeftBackPressed(): Boolean {
        if (viewModel.visibleSearchFragment.value == true) {
            val fragment = childFragmentManager.findFragmentById(R.id.search_container)

            if (fragment is SearchFragment && !isShowingAlertDialog()) {
                if (fragment.onLeftBackPressed()) {
                    focusToCurrentMenuButton()
                    return true
                }
            }
        }

        if (viewModel.visibleFreeContentFragment.value == true) {
            val fragment = childFragmentManager.findFragmentById(R.id.free_content_container)

            if (fragment is FreeContentFragment && !isShowingAlertDialog()) {
                if (fragment.onLeftBackPressed()) {
                    focusToCurrentMenuButton()
                    return true
                }
            }
        }

        if (viewModel.visibleKochareContentFragment.value == true) {
            val fragment = childFragmentManager.findFragmentById(R.id.kochare_content_container)

            if (fragment is KochareContentFragment && !isShowingAlertDialog()) {
                if (fragment.onLeftBackPressed()) {
                    focusToCurrentMenuButton()
                    return true
                }
            }
        }

        if (viewModel.visibleSettingFragment.value == true) {
            val fragment = childFragmentManager.findFragmentById(R.id.setting_container)

            if (fragment is SettingFragment && !isShowingAlertDialog()) {
                focusToCurrentMenuButton()
                return true
            }
        }
        return false
    }

    override fun onBackPressed(): Boolean {
        // Focus always returns to the menu. The result is true unless menuOpened is true.
        focusToCurrentMenuButton()
        return viewModel.menuOpened.value != true
    }

    private fun isShowingAlertDialog(): Boolean {
        // An alert counts as showing when the parent manager's fragment in the content view is an
        // AlertDialogFragment.
        val fragment = parentFragmentManager.findFragmentById(android.R.id.content) ?: return false
        return fragment is AlertDialogFragment
    }

    private fun focusToCurrentMenuButton() {
        // Nothing happens if the menu container does not hold a MenuFragment.
        val fragment = childFragmentManager.findFragmentById(R.id.menu_container)
        (fragment as? MenuFragment)?.focusToCurrentMenuButton()
    }

    override fun onGlobalFocusChanged(oldFocus: View?, newFocus: View?) {
        // Events with no new focus, or with focus outside this fragment's root, are ignored.
        newFocus ?: return
        binding.root.findFocus() ?: return

        val fragment = childFragmentManager.findFragmentById(R.id.menu_container)
        if (fragment !is MenuFragment) {
            return
        }

        // If focus is inside the menu and lands on a radio button, that button is checked and the
        // menu opens. If focus is inside the menu on any other view, nothing happens, because the
        // block returns Unit, which is not null. The menu closes only when the menu fragment has
        // no focused view.
        fragment.view?.findFocus()?.let {
            if (newFocus is RadioButton) {
                newFocus.isChecked = true
                fragment.openMenu(binding.menuContainer)
            }
        } ?: fragment.closeMenu(binding.menuContainer)
    }
}

/*
 * Drives a TV search screen made of a keyword field, two result radio buttons and a child result
 * fragment, with focus steered by hand for D-pad use. The view model holds the keyword, the
 * membership flag and the selected button id, and each change of that id is forwarded to the child
 * SearchResultFragment. Pressing Enter confirms the keyword, passes it to the result fragment and
 * moves focus to a result button 100 ms later. Two focus-control views and switches of descendant
 * focusability hold focus on the field while it is being edited. Back-stack and global-focus
 * listeners, added in onStart and removed in onStop, confine focus to a
 * ReleaseAlertMessageFragment when one is present and keep only the selected button focusable
 * while the results hold focus.
 */
package jp.co.norvivel.meechatv.ui.ut0600_search

import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.RadioButton
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.viewModels
import jp.co.norvivel.meechatv.R
import jp.co.norvivel.meechatv.analytics.screenView
import jp.co.norvivel.meechatv.app.AppFragment
import jp.co.norvivel.meechatv.app.AppViewModel
import jp.co.norvivel.meechatv.databinding.Ut0600SearchBinding
import jp.co.norvivel.meechatv.extension.completeIme
import jp.co.norvivel.meechatv.extension.dataBinding
import jp.co.norvivel.meechatv.extension.visible
import jp.co.norvivel.meechatv.ui.ut0610_search_result.SearchResultFragment
import jp.co.norvivel.meechatv.ui.ut0920_release_alert_message.ReleaseAlertMessageFragment
import jp.co.norvivel.meechatv.utility.UserUtility

class SearchFragment : AppFragment(R.layout.ut0600_search),
    FragmentManager.OnBackStackChangedListener, ViewTreeObserver.OnGlobalFocusChangeListener {

    companion object {

        /**
         * Fragmentのインスタンスを生成します.
         * @return フラグメントのインスタンス
         */
        fun newInstance(): SearchFragment {
            return SearchFragment()
        }
    }

    private val binding by dataBinding<Ut0600SearchBinding>()

    override fun setUpViewModel(): AppViewModel {
        return viewModel
    }

    private val viewModel by viewModels<SearchViewModel>()

    private val pageViewAnalyticsObserver by screenView("UT0600_\u691c\u7d22")

    override fun setUpViewDataBinding(): ViewDataBinding {
        binding.viewModel = viewModel
        // While the field has focus the result container is hidden; when the field loses focus the
        // container shows again and the keyboard is dismissed.
        binding.keywordEditText.setOnFocusChangeListener { _, hasFocus ->
            binding.searchResultContainer.visible(!hasFocus)
            if (!hasFocus) {
                hideKeyboard()
            }
        }
        return binding
    }

    override fun setUpEvents() {
        viewModel.selectedResultButton.observe(viewLifecycleOwner) {
            switchResult(it)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The focus-control listeners go through binding, so they are attached only once the view
        // exists.
        setUpFocusControl()
    }

    override fun onStart() {
        super.onStart()
        // Paired with the removal in onStop, so both listeners fire only while the fragment is
        // started.
        activity?.supportFragmentManager?.addOnBackStackChangedListener(this)
        binding.root.viewTreeObserver.addOnGlobalFocusChangeListener(this)
    }

    override fun onResume() {
        super.onResume()
        // Membership is read again on every resume because it decides which result button receives
        // focus after a search.
        viewModel.isKochareMember.postValue(UserUtility.isKochareMember())
        // メニューの検索ボタンにフォーカスがある場合以外は、検索結果にフォーカスを設定
        val contentView = activity?.findViewById<ViewGroup>(android.R.id.content)
        // findFocus gives null when nothing is focused, so that case also moves focus to the
        // results.
        if (contentView?.findFocus()?.id != R.id.menu_search_button) {
            binding.searchResultContainer.requestFocus()
        }
    }

    override fun onStop() {
        super.onStop()
        activity?.supportFragmentManager?.removeOnBackStackChangedListener(this)
        binding.root.viewTreeObserver.removeOnGlobalFocusChangeListener(this)
    }

    /**
     * Hides the keyboard.
     */
    private fun hideKeyboard() {
        context?.apply {
            val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            // HIDE_NOT_ALWAYS closes the keyboard only if it was not explicitly forced open.
            imm.hideSoftInputFromWindow(binding.root.windowToken, InputMethodManager.HIDE_NOT_ALWAYS)
        }
        binding.keywordEditText.completeIme()
    }

    private fun switchResult(buttonId: Int) {
        // Returns quietly when the container is empty or holds another fragment type; ids other
        // than the two button ids are ignored.
        val resultFragment =
            childFragmentManager.findFragmentById(R.id.search_result_container) ?: return
        when (resultFragment) {
            !is SearchResultFragment -> return
            else -> {
                when (buttonId) {
                    R.id.search_result_kochare_button -> {
                        resultFragment.switchToKochareResult()
                    }
                    R.id.search_result_free_button -> {
                        resultFragment.switchToFreeResult()
                    }
                }
            }
        }
    }

    /**
     * Set when Enter is pressed on a blank keyword, so the next bounce from a control view keeps
     * the keyboard open; the first such bounce resets it.
     */
    private var isNotHideKeyboard = false

    override fun onLeftBackPressed(): Boolean {
        // Reports whether focus sits on the field or on either result button.
        return binding.keywordEditText.hasFocus() ||
            binding.searchResultFreeButton.hasFocus() ||
            binding.searchResultKochareButton.hasFocus()
    }

    /**
     * Keyword enter key is tapped.
     */
    private fun onDoneKeyword() {
        // A null keyword returns early; a keyword such as "  " trims to empty and is ignored too,
        // so nothing is confirmed.
        val keyword = viewModel.keyword.value ?: return
        // ignore blank keyword
        if (keyword.trim().isEmpty()) return
        viewModel.isKeywordConfirmed.postValue(true)

        val resultFragment =
            childFragmentManager.findFragmentById(R.id.search_result_container) as? SearchResultFragment
        resultFragment?.resetKeyword(keyword)

        hideKeyboard()

        // The Kochare button is chosen only when the flag is exactly true, so a null flag sends
        // focus to the free button.
        Handler(Looper.getMainLooper()).postDelayed({
            if (viewModel.isKochareMember.value == true) {
                binding.searchResultKochareButton.requestFocus()
            } else {
                binding.searchResultFreeButton.requestFocus()
            }
        }, 100)
    }

    /**
     * Shared by the upper and lower control views: when either of them gains focus, focus is sent
     * back to the field, so a D-pad move off the field returns to it.
     */
    private val onFocusChangeListener = View.OnFocusChangeListener { _, hasFocus ->
        if (hasFocus) {
            binding.keywordEditText.requestFocus()
            // After a blank Enter this returns before the focusability reset below, so the trap
            // from DPAD_CENTER stays in place.
            if (isNotHideKeyboard) {
                isNotHideKeyboard = false
                return@OnFocusChangeListener
            }
            hideKeyboard()
            // 一時的にカーソルを消し、500ms後に末尾へ移動して再表示する
            binding.keywordEditText.isCursorVisible = false
            Handler(Looper.getMainLooper()).postDelayed(
                {
                    binding.keywordEditText.setSelection(binding.keywordEditText.text.length)
                    binding.keywordEditText.isCursorVisible = true
                },
                500
            )
            // Lifts the trap set by DPAD_CENTER: the results take focus again and the control
            // views stop being focusable.
            binding.searchResultContainer.descendantFocusability = ViewGroup.FOCUS_BEFORE_DESCENDANTS
            binding.upperFocusControlView.isFocusable = false
            binding.lowerFocusControlView.isFocusable = false
        }
    }

    private fun setUpFocusControl() {
        binding.upperFocusControlView.onFocusChangeListener = onFocusChangeListener
        binding.lowerFocusControlView.onFocusChangeListener = onFocusChangeListener
        binding.keywordEditText.setOnKeyListener { v, _, event ->
            if (v is EditText && event.action == KeyEvent.ACTION_DOWN) {
                when (event.keyCode) {
                    KeyEvent.KEYCODE_ENTER -> {
                        v.completeIme()
                        onDoneKeyword()
                        // The field's text is checked after onDoneKeyword, so only a blank entry,
                        // which onDoneKeyword ignored, sets isNotHideKeyboard.
                        if (binding.keywordEditText.text.trim().isEmpty()) {
                            isNotHideKeyboard = true
                        }
                    }
                    KeyEvent.KEYCODE_DPAD_CENTER -> {
                        // Center starts edit mode: the control views become focusable and the
                        // results are blocked, so D-pad moves off the field land on a control view
                        // and bounce back.
                        binding.upperFocusControlView.isFocusable = true
                        binding.lowerFocusControlView.isFocusable = true
                        binding.searchResultContainer.descendantFocusability =
                            ViewGroup.FOCUS_BLOCK_DESCENDANTS
                    }
                }
            }
            // Returning false lets the EditText also handle every key in its usual way.
            false
        }
    }

    override fun onBackStackChanged() {
        // When an alert fragment exists, every fragment view blocks descendant focus except the
        // alert's own view.
        val alertMessageFragment =
            activity?.supportFragmentManager?.fragments?.firstOrNull { it is ReleaseAlertMessageFragment }
        if (alertMessageFragment != null) {
            activity?.supportFragmentManager?.fragments?.forEach {
                (it.view as? ViewGroup)?.descendantFocusability = ViewGroup.FOCUS_BLOCK_DESCENDANTS
            }
            (alertMessageFragment.view as? ViewGroup)?.descendantFocusability = ViewGroup.FOCUS_BEFORE_DESCENDANTS
        } else {
            // With no alert, all fragment views accept focus again and this fragment's root takes
            // focus.
            activity?.supportFragmentManager?.fragments?.forEach {
                (it.view as? ViewGroup)?.descendantFocusability =
                    ViewGroup.FOCUS_BEFORE_DESCENDANTS
            }
            binding.root.requestFocus()
        }
    }

    override fun onGlobalFocusChanged(oldFocus: View?, newFocus: View?) {
        val hasFocus = binding.root.findFocus() != null
        // Changes in which focus left this fragment's view tree are ignored.
        if (newFocus == null || !hasFocus) return

        when (newFocus) {
            is RadioButton -> {
                // Focusing a radio button checks it, so D-pad movement alone switches the results,
                // and the edit-mode trap is undone.
                newFocus.isChecked = true
                binding.searchResultContainer.descendantFocusability = ViewGroup.FOCUS_BEFORE_DESCENDANTS
                binding.upperFocusControlView.isFocusable = false
                binding.lowerFocusControlView.isFocusable = false
                binding.keywordEditText.isFocusable = true
                binding.searchResultFreeButton.isFocusable = true
                binding.searchResultKochareButton.isFocusable = true
            }
        }
        // While the results hold focus, only the selected button stays focusable in the top row;
        // with the free id selected, moving up reaches only the free button, and with nothing
        // selected none of the three is focusable.
        if (binding.searchResultContainer.hasFocus()) {
            binding.keywordEditText.isFocusable = false
            binding.searchResultFreeButton.isFocusable = false
            binding.searchResultKochareButton.isFocusable = false
            when (viewModel.selectedResultButton.value) {
                binding.searchResultFreeButton.id -> {
                    binding.searchResultFreeButton.isFocusable = true
                }
                binding.searchResultKochareButton.id -> {
                    binding.searchResultKochareButton.isFocusable = true
                }
                else -> {}
            }
        }
    }
}

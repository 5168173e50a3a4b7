/*
 * Runs a release screen that asks a small multiplication question and turns the ViewModel's answer
 * events into a fragment result for whichever screen opened it. Number pad and cancel clicks reach
 * the ViewModel through data binding; its events come back here to update the title, restart the
 * main timer, publish a "correct" or "cancel" bundle and pop the back stack. A wrong answer
 * changes the title and draws a new question, whose values then fill both text views through the
 * currentQuestion observer. While the screen is resumed, the other fragments' views cannot take
 * focus.
 */
package jp.co.norvivel.meechatv.ui.ut0920_release_alert_message

import android.os.Bundle
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.viewModels
import jp.co.norvivel.meechatv.MainViewModel
import jp.co.norvivel.meechatv.R
import jp.co.norvivel.meechatv.analytics.ScreenViewAnalyticsObserver
import jp.co.norvivel.meechatv.analytics.screenView
import jp.co.norvivel.meechatv.app.AppFragment
import jp.co.norvivel.meechatv.app.AppViewModel
import jp.co.norvivel.meechatv.databinding.Ut0920ReleaseAlertMessageBinding
import jp.co.norvivel.meechatv.extension.dataBinding

/**
 * アラートメッセージ解除画面
 */
class ReleaseAlertMessageFragment :
    AppFragment(R.layout.ut0920_release_alert_message) {
    private val binding by dataBinding<Ut0920ReleaseAlertMessageBinding>()
    private val viewModel by viewModels<ReleaseAlertMessageViewModel>()
    private val mainViewModel by activityViewModels<MainViewModel>()
    private val pageViewAnalyticsObserver: ScreenViewAnalyticsObserver by screenView("UT0920_アラートメッセージ解除")

    companion object {
        fun newInstance(): ReleaseAlertMessageFragment {
            return ReleaseAlertMessageFragment()
        }
    }

    /**
     * The listener registered under Key reads the String stored at BundleKey and compares it with
     * CorrectData or CancelData to tell the two outcomes apart.
     */
    object FragmentResult {
        const val Key: String = "ReleaseAlertMessageResult"
        const val BundleKey: String = "result"
        const val CorrectData: String = "correct"
        const val CancelData: String = "cancel"

        val correctBundle: Bundle = bundleOf(
            BundleKey to CorrectData
        )
        val cancelBundle: Bundle = bundleOf(
            BundleKey to CancelData
        )
    }

    override fun setUpViewModel(): AppViewModel {
        return viewModel
    }

    override fun setUpViewDataBinding(): ViewDataBinding {
        return binding.apply {
            viewModel = this@ReleaseAlertMessageFragment.viewModel
        }
    }

    override fun setUpEvents() {
        super.setUpEvents()

        viewModel.event.singleObserve(viewLifecycleOwner) {
            when (it) {
                is ReleaseAlertMessageViewModel.Event.OnCorrect -> {
                    // Puts the normal title back before closing, since an earlier wrong answer may
                    // have switched it.
                    updateTitleText(true)
                    mainViewModel.restartTimer()
                    setFragmentResult(
                        FragmentResult.Key,
                        FragmentResult.correctBundle
                    )
                    // Pops only the top back stack entry, so the screen beneath this one is shown
                    // again.
                    parentFragmentManager.popBackStack()
                }
                is ReleaseAlertMessageViewModel.Event.OnIncorrect -> {
                    updateTitleText(false)
                    viewModel.resetQuestion()
                }
                is ReleaseAlertMessageViewModel.Event.OnCancel -> {
                    mainViewModel.restartTimer()
                    setFragmentResult(
                        FragmentResult.Key,
                        FragmentResult.cancelBundle
                    )
                    // With a null name and the inclusive flag, every entry in the parent manager's
                    // back stack is popped, not only this screen.
                    parentFragmentManager.popBackStack(
                        null,
                        FragmentManager.POP_BACK_STACK_INCLUSIVE
                    )
                }
            }
        }
        // Each question the ViewModel posts rewrites both the supplement text and the question
        // text.
        viewModel.currentQuestion.observe(viewLifecycleOwner) {
            updateSupplementText(it)
            updateQuestionText(it)
        }
        // Any main event other than GoToHome stops the timer; GoToHome leaves it unchanged.
        mainViewModel.event.singleObserve(viewLifecycleOwner) {
            when (it) {
                is MainViewModel.Event.GoToHome -> {
                    return@singleObserve
                }
                else -> mainViewModel.stopTimer()
            }
        }
    }

    /**
     * タイトルのテキスト更新
     *
     * @param correct 解除キー正解時：true / 不正解時：false
     */
    private fun updateTitleText(correct: Boolean) {
        binding.titleTextView.text =
            if (correct) {
                getString(R.string.ut0920_title)
            } else {
                getString(R.string.ut0920_title_incorrect_answer)
            }
    }

    /**
     * 補足のテキスト更新
     *
     * @param question 問題
     */
    private fun updateSupplementText(question: ReleaseAlertMessageViewModel.Question) {
        // The placeholders are replaced as literal text rather than passed as format arguments, so
        // Question(1, 7) turns "%1$d" into "1" and "%2$d" into "7".
        binding.supplementTextView.text = getString(R.string.ut0920_title_question)
            .replace("%1${'$'}d", question.left.toString())
            .replace("%2${'$'}d", question.right.toString())
    }

    /**
     * 問題のテキスト更新
     *
     * @param question 問題
     */
    private fun updateQuestionText(question: ReleaseAlertMessageViewModel.Question) {
        binding.questionTextView.text = getString(R.string.ut0920_question)
            .replace("%1${'$'}d", question.left.toString())
            .replace("%2${'$'}d", question.right.toString())
    }

    override fun onResume() {
        super.onResume()
        // While this screen shows, every other fragment's view blocks focus so only it can take it.
        setOtherViewsFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS)
        binding.root.requestFocus()
    }

    override fun onPause() {
        // Before it closes, the views underneath may take focus again.
        setOtherViewsFocusability(ViewGroup.FOCUS_BEFORE_DESCENDANTS)
        super.onPause()
    }

    /**
     * Compares by identity so this fragment is skipped; fragments whose view is null or not a
     * ViewGroup are left unchanged.
     */
    private fun setOtherViewsFocusability(focusability: Int) {
        parentFragmentManager.fragments.filter { it !== this }.forEach {
            (it.view as? ViewGroup)?.descendantFocusability = focusability
        }
    }

    /**
     * Returns true for every back press, so the only ways to close are a correct answer or cancel.
     */
    override fun onBackPressed(): Boolean {
        return true
    }
}

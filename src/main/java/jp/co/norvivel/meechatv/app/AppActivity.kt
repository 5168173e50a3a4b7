/*
 * Base activity that hosts fragments in R.id.container and passes Back and left-key presses to
 * them. Subclasses supply the start-up fragment, view model and binding. onCreate places the
 * start-up fragment only on a fresh launch, then runs the subclass hooks in a fixed order. On
 * Back, the visible guided step or container fragment may consume the press first; otherwise its
 * child back stack is popped, and only then does the default behaviour run.
 */
package jp.co.norvivel.meechatv.app

import android.os.Bundle
import android.view.KeyEvent
import android.view.WindowManager
import androidx.activity.viewModels
import androidx.annotation.LayoutRes
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import androidx.leanback.app.GuidedStepSupportFragment
import jp.co.norvivel.meechatv.R
import jp.co.norvivel.meechatv.app.logging.LoggingActivity

/**
 * 基底アクティビティ
 *
 */
abstract class AppActivity(@LayoutRes contentLayoutId: Int = 0) : LoggingActivity(contentLayoutId) {
  private lateinit var binding: ViewDataBinding
  private lateinit var viewModel: AppViewModel
  /**
   * The viewModels delegate creates this lazily on first access and keeps it for the activity's
   * lifetime.
   */
  protected val dialogViewModel: AppDialogFragment.ViewModel by viewModels()

  abstract fun setUpViewDataBinding(): ViewDataBinding
  abstract fun setUpViewModel(): AppViewModel
  abstract fun startUpFragment(): AppFragment
  protected open fun setUpEvents() {}

  protected fun replaceRootFragment(fragment: Fragment,
                                    transition: Int = FragmentTransaction.TRANSIT_NONE,
                                    backStack: Boolean = false) {
    // A null name with the inclusive flag clears every back stack entry, so the new fragment
    // becomes the root and Back cannot return to earlier screens.
    supportFragmentManager.popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE)
    replaceFragment(fragment, transition, backStack)
  }

  protected fun replaceFragment(fragment: Fragment,
                                transition: Int = FragmentTransaction.TRANSIT_NONE,
                                backStack: Boolean = false) {
    val transaction = supportFragmentManager.beginTransaction()
    transaction.setTransition(transition)
    transaction.replace(R.id.container, fragment)
    if (backStack) {
      transaction.addToBackStack(fragment.javaClass.simpleName)
    }
    transaction.commit()
  }

  protected fun addFragment(fragment: Fragment,
                            transition: Int = FragmentTransaction.TRANSIT_NONE,
                            backStack: Boolean = false) {
    val transaction = supportFragmentManager.beginTransaction()
    transaction.setTransition(transition)
    // Unlike replaceFragment, this leaves the current fragment in the container beneath the new
    // one.
    transaction.add(R.id.container, fragment)
    if (backStack) {
      transaction.addToBackStack(fragment.javaClass.simpleName)
    }
    transaction.commit()
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    this.window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN)
    // On recreation the fragment manager restores earlier fragments, so adding the start-up
    // fragment again would duplicate it. commitNow attaches it before the hooks below run.
    if (savedInstanceState == null) {
      supportFragmentManager.beginTransaction()
          .replace(R.id.container, startUpFragment())
          .commitNow()
    }
    // The subclass hooks run in this order: view model, then binding, then events.
    viewModel = setUpViewModel()
    binding = setUpViewDataBinding()
    binding.lifecycleOwner = this
    setUpEvents()
  }

  override fun onBackPressed() {
    // 最初のフラグメントを取得する
    val currentGuidedStepSupportFragment =
        GuidedStepSupportFragment.getCurrentGuidedStepSupportFragment(supportFragmentManager)
    // A guided step fragment on screen takes precedence over the container. Either may be null,
    // and then no case below matches.
    val firstFragment =
        currentGuidedStepSupportFragment ?: supportFragmentManager.findFragmentById(R.id.container)

    // フラグメントを特定
    when (firstFragment) {
      is AppDialogFragment -> {
        // A non-cancellable dialog swallows Back entirely, while a cancellable one falls through
        // to the child back stack check.
        if (firstFragment.isCancellable == false) {
          // ダイアログのキャンセルが禁止されている場合
          return
        }
      }
      is AppFragment -> {
        // A true result means the fragment has handled Back itself.
        if (firstFragment.onBackPressed()) {
          return
        }
      }
      is AppPlayerFragment -> {
        // falseが返ってきた場合は下位の処理に移行
        if (firstFragment.onBackPressed() == true) {
          return
        }
      }
    }

    // With no fragment the count is 0, so the default runs. Example: a fragment with two child
    // entries pops one entry and stays on screen.
    val backStackEntryCount = firstFragment?.childFragmentManager?.backStackEntryCount ?: 0
    if (0 < backStackEntryCount) {
      // 第２階層以下の戻る処理
      firstFragment?.childFragmentManager?.popBackStack()
      return
    } else {
      super.onBackPressed()
    }
  }

  override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
    // 左キー押下時は表示中のフラグメントに処理を委ねる
    if (event?.action == KeyEvent.ACTION_DOWN && keyCode == KeyEvent.KEYCODE_DPAD_LEFT) {
      // If the container is empty, the key goes straight to the default handling.
      val fragment =
              supportFragmentManager.findFragmentById(R.id.container) ?: return super.onKeyDown(keyCode, event)
      // Only an AppFragment can claim the left key, and returning true stops further dispatch.
      if( fragment is AppFragment) {
        fragment.onLeftBackPressed().let {
          if( it ) return true
        }
      }
    }

    return super.onKeyDown(keyCode, event)
  }
}

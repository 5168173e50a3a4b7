/*
 * A side menu that widens and narrows its parent container and shows or hides the labels of its
 * radio buttons. openMenu and closeMenu set the buttons' focusability, update the HomeViewModel
 * shared with the parent fragment, and then run one width animator on the container plus one
 * padding animator per RadioButton. onStart calls them without animation to match the menuOpened
 * state already held in the view model. focusToCurrentMenuButton moves focus to the button whose
 * id the view model holds as selected.
 */
package jp.co.norvivel.meechatv.ui.ut0200_home

import android.animation.Animator
import android.animation.ValueAnimator
import android.graphics.Color
import android.view.View
import android.widget.RadioButton
import androidx.core.view.children
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.FragmentContainerView
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelStoreOwner
import jp.co.norvivel.meechatv.R
import jp.co.norvivel.meechatv.app.AppFragment
import jp.co.norvivel.meechatv.app.AppViewModel
import jp.co.norvivel.meechatv.databinding.Ut0200HomeMenuBinding
import jp.co.norvivel.meechatv.extension.dataBinding
import jp.co.norvivel.meechatv.extension.dpToPx
import jp.co.norvivel.meechatv.extension.pxToDp

class MenuFragment : AppFragment(R.layout.ut0200_home_menu) {

    private val binding: Ut0200HomeMenuBinding by dataBinding()

    /**
     * The view model is scoped to the parent fragment, so the parent and this menu read and write
     * the same menuOpened and selectedMenuButton state.
     */
    private val ownerProducer: () -> ViewModelStoreOwner = { requireParentFragment() }

    private val viewModel: HomeViewModel by viewModels(ownerProducer = ownerProducer)

    /**
     * Holds only the latest width animation so a later open or close call can end or cancel it
     * before starting a new one.
     */
    private var widthAnimator: ValueAnimator? = null
    /**
     * One running padding animator per menu button, replaced on each open or close.
     */
    private val itemAnimatorMap = mutableMapOf<RadioButton, ValueAnimator>()

    override fun setUpViewModel(): AppViewModel {
        return viewModel
    }

    override fun setUpViewDataBinding(): ViewDataBinding {
        return binding.apply { this.viewModel = this@MenuFragment.viewModel }
    }

    fun openMenu(containerView: FragmentContainerView, animated: Boolean = true) {
        binding.menuSearchButton.isFocusable = true
        binding.menuFreeButton.isFocusable = true
        binding.menuKochareButton.isFocusable = true
        binding.menuSettingButton.isFocusable = true

        // Focusability is set before this check, so a call on an already open menu still makes the
        // buttons focusable but skips the view model update and the animations.
        if (containerView.layoutParams.width.pxToDp() == WIDTH_OPENED) {
            return
        }

        viewModel.openMenu()

        // end() jumps the running animation to its final width, so the next line reads that final
        // width as the new starting value.
        widthAnimator?.end() // 未完了のwidthアニメーションがあれば強制終了して結果に反映する
        widthAnimator = widthAnimator(
            containerView,
            containerView.layoutParams.width,
            WIDTH_OPENED.dpToPx(),
            animated
        )
        widthAnimator?.start()

        // Only RadioButton children are animated. Any other child of the menu keeps its padding
        // and text colour.
        binding.menu.children.forEach {
            if (it is RadioButton) {
                itemAnimatorMap[it]?.cancel() // 未完了のアニメーションがあれば中止して破棄
                itemAnimatorMap[it] = itemAnimator(
                    it,
                    it.paddingLeft,
                    ITEM_HORIZONTAL_PADDING_OPENED.dpToPx(),
                    animated
                )
                    .apply {
                        addListener(object : Animator.AnimatorListener {
                            override fun onAnimationStart(animator: Animator) {}
                            override fun onAnimationEnd(animator: Animator) {
                                it.setTextColor(Color.WHITE) // アニメーションが完了したら表示テキストの色を白に
                            }

                            override fun onAnimationCancel(animator: Animator) {}

                            override fun onAnimationRepeat(animator: Animator) {}
                        })
                        start()
                    }
            }
        }
    }

    /**
     * If the selected value matches none of the four button ids, or is null, focus does not move.
     */
    fun focusToCurrentMenuButton() {
        when (viewModel.selectedMenuButton.value) {
            binding.menuSearchButton.id -> {
                binding.menuSearchButton.apply {
                    isFocusable = true
                    requestFocus()
                }
            }
            binding.menuFreeButton.id -> {
                binding.menuFreeButton.apply {
                    isFocusable = true
                    requestFocus()
                }
            }
            binding.menuKochareButton.id -> {
                binding.menuKochareButton.apply {
                    isFocusable = true
                    requestFocus()
                }
            }
            binding.menuSettingButton.id -> {
                binding.menuSettingButton.apply {
                    isFocusable = true
                    requestFocus()
                }
            }
        }
    }

    /**
     * Buttons stop being focusable first, so even a menu that is already closed cannot take focus.
     */
    fun closeMenu(containerView: FragmentContainerView, animated: Boolean = true) {
        binding.menuSearchButton.isFocusable = false
        binding.menuFreeButton.isFocusable = false
        binding.menuKochareButton.isFocusable = false
        binding.menuSettingButton.isFocusable = false

        if (containerView.layoutParams.width.pxToDp() == WIDTH_CLOSED) {
            return
        }

        viewModel.closeMenu()

        // cancel() leaves the width at its current in-between value, so closing starts from
        // wherever an unfinished opening stopped.
        widthAnimator?.cancel() // 未完了のwidthアニメーションがあれば中止して破棄
        widthAnimator = widthAnimator(
            containerView,
            containerView.layoutParams.width,
            WIDTH_CLOSED.dpToPx(),
            animated
        )
        widthAnimator?.start()

        binding.menu.children.forEach {
            if (it is RadioButton) {
                itemAnimatorMap[it]?.cancel() // 未完了のアニメーションがあれば中止して破棄
                itemAnimatorMap[it] = itemAnimator(
                    it,
                    it.paddingLeft,
                    ITEM_HORIZONTAL_PADDING_CLOSED.dpToPx(),
                    animated
                )
                    .apply {
                        addListener(object : Animator.AnimatorListener {
                            override fun onAnimationStart(animator: Animator) {
                                // Labels turn transparent as soon as narrowing begins. The opening
                                // path sets them back to white only once its animation ends.
                                it.setTextColor(Color.TRANSPARENT) // アニメーションが開始されたら表示テキストを透明に
                            }

                            override fun onAnimationEnd(animator: Animator) {}
                            override fun onAnimationCancel(animator: Animator) {}

                            override fun onAnimationRepeat(animator: Animator) {}
                        })
                        start()
                    }
            }
        }
    }

    /**
     * Restores the stored open or closed state instantly, with zero-duration animators, each time
     * the fragment becomes visible.
     */
    override fun onStart() {
        super.onStart()

        // If the root view is not directly inside a FragmentContainerView, the menu state is not
        // applied.
        val containerView = (binding.root.parent as? FragmentContainerView) ?: return

        if (viewModel.menuOpened.value == true) {
            openMenu(containerView, false)
        } else {
            closeMenu(containerView, false)
        }
    }

    private fun widthAnimator(
        containerView: View,
        from: Int,
        to: Int,
        animated: Boolean = true
    ): ValueAnimator {
        return ValueAnimator.ofInt(
            from,
            to
        ).apply {
            addUpdateListener {
                val layoutParams = containerView.layoutParams
                layoutParams.width = it.animatedValue as Int
                // Assigning the layout params back makes the view request a new layout, so each
                // animated width takes effect on screen.
                containerView.layoutParams = layoutParams
            }
            // With animated false the duration is 0, so the animator goes straight to its end
            // value once started.
            duration = if (animated) 200L else 0L
        }
    }

    private fun itemAnimator(
        item: RadioButton,
        from: Int,
        to: Int,
        animated: Boolean = true
    ): ValueAnimator {
        return ValueAnimator.ofInt(
            from,
            to
        ).apply {
            addUpdateListener {
                // The same animated value is used for the left and right padding, while the top
                // and bottom padding stay unchanged.
                item.setPadding(
                    it.animatedValue as Int,
                    item.paddingTop,
                    it.animatedValue as Int,
                    item.paddingBottom
                )
            }
            duration = if (animated) 200L else 0L
        }
    }

    companion object {

        /**
         * These widths and paddings are in dp. They are converted with dpToPx before animating,
         * and the current width is compared with them after pxToDp. For example, closing animates
         * the container from 258 to 38 and each button's side padding from 32 to 10 over 200 ms.
         */
        private const val WIDTH_CLOSED = 38
        private const val WIDTH_OPENED = 258

        private const val ITEM_HORIZONTAL_PADDING_CLOSED = 10
        private const val ITEM_HORIZONTAL_PADDING_OPENED = 32

        fun newInstance(): MenuFragment {
            return MenuFragment()
        }
    }
}

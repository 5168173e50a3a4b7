/*
 * Shows a recommended video strip above rows of video items, each list driven by its own
 * ViewModel. Data from FreeContentViewModel's LiveData is relayed into the strip and row
 * ViewModels. Events from the parent fragment's HomeViewModel, from the row list and from this
 * screen's ViewModel trigger loading, paging, video detail display, or error forwarding to the
 * activity-scoped MainViewModel. Rows appear only while the parent's free menu button is selected.
 * A global focus listener, registered from onStart until onStop, shrinks the strip and pauses its
 * auto scroll while rows have focus, and restores both otherwise.
 */
package jp.co.norvivel.meechatv.ui.ut0200_home

import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import jp.co.norvivel.meechatv.MainViewModel
import jp.co.norvivel.meechatv.R
import jp.co.norvivel.meechatv.app.AppFragment
import jp.co.norvivel.meechatv.app.AppViewModel
import jp.co.norvivel.meechatv.databinding.Ut0200HomeFreeContentBinding
import jp.co.norvivel.meechatv.extension.dataBinding
import jp.co.norvivel.meechatv.extension.invisible
import jp.co.norvivel.meechatv.extension.visible

/**
 * 無料コンテンツ画面
 */
class FreeContentFragment :
    AppFragment(R.layout.ut0200_home_free_content),
    ViewTreeObserver.OnGlobalFocusChangeListener {

    /**
     * Binding.
     */
    private val binding by dataBinding<Ut0200HomeFreeContentBinding>()

    /**
     * 無料コンテンツ画面ViewModel.
     */
    private val viewModel: FreeContentViewModel by viewModels()

    /**
     * Viewmodel.
     */
    private val homeViewModel: HomeViewModel by viewModels(ownerProducer = { requireParentFragment() })

    /**
     * レコメンドViewmodel.
     */
    private val recommendedVideoViewModel: RecommendedVideoRecyclerView.ViewModel by viewModels()

    /**
     * ホーム行Viewmodel.
     */
    private val homeRowViewModel: HomeRowRecyclerView.ViewModel by viewModels()

    /**
     * MainViewmodel.
     */
    private val mainViewModel: MainViewModel by activityViewModels()

    companion object {
        /**
         * 新しい無料コンテンツ画面Fragmentを取得
         * @return 無料コンテンツ画面Fragment
         */
        fun newInstance(): FreeContentFragment = FreeContentFragment()
    }

    /**
     * ViewModel設定.
     */
    override fun setUpViewModel(): AppViewModel = viewModel

    /**
     * View DataBinding設定.
     */
    override fun setUpViewDataBinding(): ViewDataBinding {
        // Both recycler views also receive the parent-scoped homeViewModel, the same instance
        // observed in setUpEvents. The strip starts auto scrolling at once, and
        // onGlobalFocusChanged later stops and restarts it as focus moves.
        binding.run {
            viewModel = this@FreeContentFragment.viewModel
            homeViewModel = this@FreeContentFragment.homeViewModel
            homeRowViewModel = this@FreeContentFragment.homeRowViewModel
            recommendedVideoRecyclerView.run {
                bind(viewLifecycleOwner, recommendedVideoViewModel, this@FreeContentFragment.homeViewModel)
                startAutoScroll()
            }
            homeRowRecyclerView.bind(viewLifecycleOwner, this@FreeContentFragment.homeRowViewModel, this@FreeContentFragment.homeViewModel)
        }
        return binding
    }

    /**
     *
     * Event関連の設定.
     */
    override fun setUpEvents() {
        super.setUpEvents()

        // viewmodel
        viewModel.event.singleObserve(viewLifecycleOwner) { event ->
            when (event) {
                is FreeContentViewModel.Event.OnUpdateRowItems -> refreshRowItems()
                is FreeContentViewModel.Event.NetworkError -> {
                    mainViewModel.event.postValue(MainViewModel.Event.NetworkError)
                }
                is FreeContentViewModel.Event.SystemError ->
                    mainViewModel.event.postValue(MainViewModel.Event.SystemError)
                else -> {}
            }
        }
        // The list is handed to the strip's ViewModel through postValue, so the strip sees it on a
        // later main-thread pass rather than synchronously.
        viewModel.recommendedVideos.observe(viewLifecycleOwner) { list ->
            recommendedVideoViewModel.list.postValue(list)
        }
        // The strip wrapper stays hidden while isDataLoaded is false. onGlobalFocusChanged also
        // writes this wrapper's visibility directly, so whichever runs last decides.
        viewModel.isDataLoaded.observe(viewLifecycleOwner) { dataLoaded ->
            binding.recommendedVideoRecyclerViewWrapper.invisible(!dataLoaded)
        }
        // parent viewmodel
        homeViewModel.event.singleObserve(viewLifecycleOwner) { event ->
            when (event) {
                is HomeViewModel.Event.OnChecked -> viewModel.loadData()
                is HomeViewModel.Event.OnSelectVideo -> {
                    mainViewModel.showVideoDetail(event.playableItem, "0004")
                }
                else -> {}
            }
        }
        // Every change of the selected menu button rebuilds the rows, which empties them when any
        // other button is chosen.
        homeViewModel.selectedMenuButton.observe(viewLifecycleOwner) {
            refreshRowItems()
        }
        // row viewmodel
        homeRowViewModel.event.singleObserve(viewLifecycleOwner) { event ->
            when (event) {
                is HomeRowRecyclerView.ViewModel.Event.OnReloadVideos -> viewModel.reloadVideos(event.item)
                is HomeRowRecyclerView.ViewModel.Event.OnSelectLastItem -> viewModel.loadMoreVideos(event.item)
            }
        }
    }

    /**
     * データのロード.
     */
    fun loadData() {
        viewModel.loadData()
    }

    /**
     * 行アイテムのリフレッシュ.
     */
    private fun refreshRowItems() {
        // For example, with the free button selected, two fixed items from homeRowItems and three
        // in rowItems give five rows, with the fixed ones first. A null rowItems counts as empty.
        // Any other button gives an empty list.
        val list = if (homeViewModel.selectedMenuButton.value != R.id.menu_free_button) {
            emptyList()
        } else {
            viewModel.homeRowItems() + (viewModel.rowItems.value ?: emptyList())
        }
        homeRowViewModel.list.postValue(list)
        // Visibility is read from the local list because the posted value has not been applied yet
        // at this point.
        binding.homeRowRecyclerView.visible(list.isNotEmpty())
    }

    /**
     * レコメンド表示高さの更新.
     */
    private fun updateRecommendedVideoHeight(isShown: Boolean) {
        // 高さの調整
        val height = if (isShown) {
            resources.getDimension(R.dimen.ut0200_recommended_video_height_shown)
        } else {
            resources.getDimension(R.dimen.ut0200_recommended_video_height_hidden)
        }.toInt()
        // Because of this guard, repeated focus changes within one area do nothing. The alpha
        // change and the row scroll reset run only when the height actually switches, such as on
        // the first move from the strip into the rows.
        if (binding.recommendedVideoRecyclerViewWrapper.layoutParams.height != height) {
            binding.recommendedVideoRecyclerViewWrapper.layoutParams = binding.recommendedVideoRecyclerViewWrapper.layoutParams.apply {
                // 高さ
                this.height = height
            }
            // 表示・非表示
            binding.recommendedVideoRecyclerViewWrapper.alpha = if (isShown) 1.0f else 0.0f
            // resetting row recycler view position to the first item
            binding.homeRowRecyclerView.layoutManager?.scrollToPosition(0)
        }
    }

    /**
     * onStart().
     */
    override fun onStart() {
        super.onStart()
        // This registration is paired with the removal in onStop, so focus changes reach this
        // fragment only while it is started.
        binding.root.viewTreeObserver.addOnGlobalFocusChangeListener(this)
    }

    /**
     * onStop().
     */
    override fun onStop() {
        super.onStop()
        binding.root.viewTreeObserver.removeOnGlobalFocusChangeListener(this)
    }

    /**
     * onResume().
     */
    override fun onResume() {
        // フォーカス移動切り替え
        (binding.root as? ViewGroup)?.descendantFocusability = ViewGroup.FOCUS_BEFORE_DESCENDANTS
        super.onResume()
    }

    /**
     * onPause().
     */
    override fun onPause() {
        // Focus is blocked for the children after pausing, and onResume reopens it before
        // super.onResume runs.
        super.onPause()
        // フォーカス移動切り替え
        (binding.root as? ViewGroup)?.descendantFocusability = ViewGroup.FOCUS_BLOCK_DESCENDANTS
    }

    /**
     * 左ボタンの戻り処理.
     */
    override fun onLeftBackPressed(): Boolean {
        // The result depends on where focus sits. In the strip it is focusItemIsFirst, on the
        // empty-list text it is always true, and in the rows it is focusSubItemIsFirst. If none of
        // these holds focus, the result is false.
        binding.run {
            when {
                // レコメンデッドビデオリストのフォーカスの場合
                recommendedVideoRecyclerView.findFocus() != null -> {
                    return recommendedVideoRecyclerView.focusItemIsFirst()
                }
                // レコメンデッドビデオリスト0件表示のフォーカスの場合
                recommendedVideosEmptyTextView.hasFocus() -> {
                    return true
                }
                // ホーム行リストのフォーカスの場合
                homeRowRecyclerView.findFocus() != null -> {
                    return homeRowRecyclerView.focusSubItemIsFirst()
                }
                else -> {}
            }
        }
        return false
    }

    /**
     * OnGlobalFocusChangeListener.onGlobalFocusChanged().
     */
    override fun onGlobalFocusChanged(oldFocus: View?, newFocus: View?) {
        // When focus is cleared, newFocus is null and the strip's height and scrolling are left as
        // they were.
        if (newFocus == null) {
            return
        }
        binding.run {
            // Both lookups must find focus for the row branch to run; any other focus target takes
            // the strip branch.
            if (root.findFocus() != null && homeRowRecyclerView.findFocus() != null) {
                // homeRowRecyclerViewにフォーカスが当たっている時
                updateRecommendedVideoHeight(false)
                recommendedVideoRecyclerView.stopAutoScroll()
                // The shrunken strip wrapper stays visible only while the row focus is on the
                // first item; otherwise it becomes invisible.
                if (homeRowRecyclerView.focusItemIsFirst()) {
                    recommendedVideoRecyclerViewWrapper.visibility = View.VISIBLE
                } else {
                    recommendedVideoRecyclerViewWrapper.visibility = View.INVISIBLE
                }
            } else {
                // 上記以外の場合はrecommendedVideoRecyclerViewにフォーカスが当たっているとみなしてよい
                updateRecommendedVideoHeight(true)
                // Auto scroll is restarted on every focus change that lands outside the rows, even
                // if the height did not change.
                recommendedVideoRecyclerView.startAutoScroll()
            }
        }
    }
}

/*
 * Shows video search results in a recycler view, using a screen view model for loading and a
 * separate list view model for display. Each videos update from the screen view model is copied
 * into the list view model, and the list is made focusable only when it is non-empty. Reaching the
 * bottom loads the next page. Selection and error events go to the activity-scoped MainViewModel.
 * Callers set a new keyword or switch between Free and Kochare results; a new keyword arms a
 * one-time scroll reset for the next videos update.
 */
package jp.co.norvivel.meechatv.ui.ut0610_search_result

import android.os.Handler
import android.os.Looper
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import jp.co.norvivel.meechatv.MainViewModel
import jp.co.norvivel.meechatv.R
import jp.co.norvivel.meechatv.analytics.screenView
import jp.co.norvivel.meechatv.app.AppFragment
import jp.co.norvivel.meechatv.app.AppViewModel
import jp.co.norvivel.meechatv.databinding.Ut0610SearchResultBinding
import jp.co.norvivel.meechatv.extension.dataBinding

class SearchResultFragment :
    AppFragment(R.layout.ut0610_search_result) {
    companion object {
        fun newInstance() = SearchResultFragment()
    }

    private val binding: Ut0610SearchResultBinding by dataBinding()

    private val viewModel: SearchResultViewModel by viewModels()

    private val resultViewModel: SearchResultRecyclerView.ViewModel by viewModels()
    private val mainViewModel: MainViewModel by activityViewModels()

    private val pageViewAnalyticsObserver by
        screenView("UT0610_検索__結果")

    private var shouldResetScrollPosition = false

    override fun setUpViewModel(): AppViewModel = viewModel
    override fun setUpViewDataBinding(): ViewDataBinding {
        binding.apply {
            viewModel = this@SearchResultFragment.viewModel
            resultViewModel = this@SearchResultFragment.resultViewModel
            // Focus stays off until the videos observer sees a non-empty list.
            binding.ut0610SearchResult.isFocusable = false
            resultVideoRecyclerView.bind(
                viewLifecycleOwner,
                this@SearchResultFragment.resultViewModel,
                this@SearchResultFragment.viewModel
            )
        }
        return binding
    }

    override fun setUpEvents() {
        super.setUpEvents()
        viewModel.apply {
            event.singleObserve(viewLifecycleOwner) {
                when (it) {
                    is SearchResultViewModel.Event.OnSelectVideo -> {
                        mainViewModel.showVideoDetail(it.playableItem, "0005",it.keyword)
                    }
                    is SearchResultViewModel.Event.NetworkError -> {
                        mainViewModel.event.postValue(MainViewModel.Event.NetworkError)
                    }
                    is SearchResultViewModel.Event.SystemError -> {
                        mainViewModel.event.postValue(MainViewModel.Event.SystemError)
                    }
                    is SearchResultViewModel.Event.BcSessionNotFound -> {
                        mainViewModel.event.postValue(MainViewModel.Event.BcSessionNotFound)
                    }
                }
            }
            videos.observe(viewLifecycleOwner) {
                // The flag is cleared after one reset, so later updates such as appended pages
                // keep the current scroll position.
                if (shouldResetScrollPosition) {
                    resetScrollPosition()
                    shouldResetScrollPosition = false
                }
                resultViewModel.list.postValue(it)
                binding.ut0610SearchResult.isFocusable = it.isNotEmpty()
            }
            resultVideoRecyclerViewScrollPosition.observe(viewLifecycleOwner) {
                when (it) {
                    // Only Bottom is acted on; every other position is ignored.
                    SearchResultViewModel.ScrollPosition.Bottom -> {
                        loadNextPageVideos()
                    }
                    else -> Unit
                }
            }
        }
    }

    fun resetKeyword(keyword: String) {
        viewModel.loadVideosByKeyword(keyword)
        // The flag is read by the videos observer, so the reset applies to whichever update
        // arrives next.
        shouldResetScrollPosition = true
    }

    fun switchToFreeResult() {
        // The old list is cleared first so previous results don't stay visible under the new type.
        // Unlike the Kochare switch, the Free switch requests no reload here.
        resultViewModel.list.postValue(emptyList())
        viewModel.resultType.postValue(SearchResultViewModel.ResultType.Free)
        // Moving left out of the list goes to the button of the active result type.
        binding.resultVideoRecyclerView.nextFocusLeftId = R.id.search_result_free_button
    }

    fun switchToKochareResult() {
        resultViewModel.list.postValue(emptyList())
        viewModel.resultType.postValue(SearchResultViewModel.ResultType.Kochare)
        viewModel.reloadKochareVideos()
        binding.resultVideoRecyclerView.nextFocusLeftId = R.id.search_result_kochare_button
    }

    private fun resetScrollPosition() {
        binding.resultVideoRecyclerView.scrollToPosition(0)
        // The first scroll runs before the new list is posted to the list view model. Repeating it
        // on the main looper after 1000 ms leaves the view at position 0 once that list has been
        // displayed.
        Handler(Looper.getMainLooper()).postDelayed({
            binding.resultVideoRecyclerView.scrollToPosition(0)
        }, 1000)
    }
}

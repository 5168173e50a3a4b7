/*
 * A home-screen fragment that connects KochareContentViewModel to two lists, a teaching-material
 * video strip and a home row, through their own list view models. Data from the view model's
 * LiveData is posted into those lists. The lists' selection and paging events go back to the view
 * model, while errors and navigation are sent to the activity-scoped MainViewModel. A global focus
 * listener, active from onStart to onStop, collapses the video strip while focus is in the home
 * row and expands it otherwise. onResume and onPause switch descendant focusability and the
 * non-member screen_view observer on and off together.
 */
package jp.co.norvivel.meechatv.ui.ut0200_home

import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import jp.co.norvivel.meechatv.MainViewModel
import jp.co.norvivel.meechatv.R
import jp.co.norvivel.meechatv.analytics.DefaultSvodAnalytics
import jp.co.norvivel.meechatv.analytics.SvodAnalytics
import jp.co.norvivel.meechatv.app.AppFragment
import jp.co.norvivel.meechatv.app.AppViewModel
import jp.co.norvivel.meechatv.data.kochare.KocharePlayableItem
import jp.co.norvivel.meechatv.databinding.Ut0200HomeKochareContentBinding
import jp.co.norvivel.meechatv.extension.dataBinding
import jp.co.norvivel.meechatv.extension.invisible
import jp.co.norvivel.meechatv.extension.visible

class KochareContentFragment : AppFragment(R.layout.ut0200_home_kochare_content),
    ViewTreeObserver.OnGlobalFocusChangeListener {

    private val binding by dataBinding<Ut0200HomeKochareContentBinding>()

    private val viewModel: KochareContentViewModel by viewModels()

    /**
     * Scoped to the parent fragment, so its events and selected menu button are shared with the
     * parent rather than private to this fragment.
     */
    private val homeViewModel: HomeViewModel by viewModels(ownerProducer = { requireParentFragment() })

    private val teachingMaterialVideoViewModel by viewModels<TeachingMaterialVideoRecyclerView.ViewModel>()

    private val homeRowViewModel by viewModels<HomeRowRecyclerView.ViewModel>()

    private val mainViewModel: MainViewModel by activityViewModels()

    private val svodAnalytics: SvodAnalytics = DefaultSvodAnalytics
    /**
     * Logs the screen_view event only when isKochareMember emits false, so members produce no
     * event.
     */
    private val nonMemberScreenViewObserver = Observer<Boolean> {
        if (!it) {
            svodAnalytics.logEvent("screen_view") {
                addParam("screen_name", "UT0200_ホーム_こどもちゃれんじ会員連携促し")
            }
        }
    }

    override fun setUpViewModel(): AppViewModel {
        return viewModel
    }

    override fun setUpViewDataBinding(): ViewDataBinding {
        binding.viewModel = viewModel
        binding.homeViewModel = homeViewModel
        binding.homeRowViewModel = homeRowViewModel
        binding.teachingMaterialVideoViewModel = teachingMaterialVideoViewModel
        binding.teachingMaterialVideoRecyclerView.bind(
            viewLifecycleOwner = viewLifecycleOwner,
            viewModel = teachingMaterialVideoViewModel,
            homeViewModel = homeViewModel,
        )
        binding.homeRowRecyclerView.bind(
            viewLifecycleOwner = viewLifecycleOwner,
            viewModel = homeRowViewModel,
            homeViewModel = homeViewModel,
        )
        return binding
    }

    override fun setUpEvents() {
        super.setUpEvents()
        // Error events are not shown here; they are forwarded to the activity-scoped MainViewModel
        // with postValue.
        viewModel.event.singleObserve(viewLifecycleOwner) {
            when (it) {
                is KochareContentViewModel.Event.OnUpdateRowItems -> {
                    refreshRowItems()
                }

                is KochareContentViewModel.Event.BcSessionNotFound -> {
                    mainViewModel.event.postValue(MainViewModel.Event.BcSessionNotFound)
                }

                is KochareContentViewModel.Event.NumberOfDeviceLimitError -> {
                    mainViewModel.event.postValue(MainViewModel.Event.NumberOfDeviceLimitError)
                }

                is KochareContentViewModel.Event.NetworkError -> {
                    mainViewModel.event.postValue(MainViewModel.Event.NetworkError)
                }

                is KochareContentViewModel.Event.SystemError -> {
                    mainViewModel.event.postValue(MainViewModel.Event.SystemError)
                }
            }
        }

        viewModel.teachingMaterialVideos.observe(viewLifecycleOwner) {
            teachingMaterialVideoViewModel.list.postValue(it)
            // isShown is false only while the home row holds focus, so new data keeps the strip
            // collapsed if the user is browsing that row.
            updateTeachingMaterialVideoHeight(
                isShown = (!binding.root.hasFocus() || !binding.homeRowRecyclerView.hasFocus()),
                isEmptyList = it.isNullOrEmpty(),
            )
        }

        viewModel.isDataLoaded.observe(viewLifecycleOwner) {
            binding.teachingMaterialVideoRecyclerView.invisible(!it)
        }

        viewModel.isKochareMember.observe(viewLifecycleOwner) {
            // Non-members cannot move focus into the video strip, because its wrapper stops being
            // focusable.
            binding.teachingMaterialVideoRecyclerViewWrapper.isFocusable = it
        }

        homeViewModel.event.singleObserve(viewLifecycleOwner) {
            if (it is HomeViewModel.Event.OnChecked) {
                viewModel.loadData()
            } else if (it is HomeViewModel.Event.OnSelectVideo) {
                // Playlists open the playlist screen, and every other playable item opens video
                // detail.
                when (val item = it.playableItem) {
                    is KocharePlayableItem.Playlist -> {
                        mainViewModel.showPlaylist(item)
                    }
                    else -> {
                        mainViewModel.showVideoDetail(item, "0004")
                    }
                }
            }
        }

        // Changing the menu button rebuilds the rows, since refreshRowItems depends on which
        // button is selected.
        homeViewModel.selectedMenuButton.observe(viewLifecycleOwner) {
            refreshRowItems()
        }

        homeRowViewModel.event.singleObserve(viewLifecycleOwner) {
            // Selecting the last item of a row asks the view model for the next page of that
            // item's videos.
            if (it is HomeRowRecyclerView.ViewModel.Event.OnSelectLastItem) {
                viewModel.loadMoreVideos(it.item)
            }
        }

        homeRowViewModel.selectedVideo.observe(viewLifecycleOwner) {
            it?.let {
                // Playlists show a badge instead of a duration.
                val isPlaylist = it is KocharePlayableItem.Playlist
                binding.durationTextView.visible(!isPlaylist)
                binding.playlistBadgeLayout.visible(isPlaylist)
            }
        }

        teachingMaterialVideoViewModel.event.singleObserve(viewLifecycleOwner) {
            viewModel.loadMoreTeachingMaterialVideos()
        }
    }

    fun loadData() {
        viewModel.loadData()
    }

    private fun refreshRowItems() {
        // Rows exist only under the kochare menu button: the fixed homeRowItems come first,
        // followed by loaded rowItems, with null treated as empty. Under any other button the list
        // is empty and the row view is hidden.
        val rowItems = when (homeViewModel.selectedMenuButton.value) {
            R.id.menu_kochare_button -> {
                viewModel.homeRowItems() + (viewModel.rowItems.value.orEmpty())
            }
            else -> emptyList()
        }
        homeRowViewModel.list.postValue(rowItems)
        binding.homeRowRecyclerView.visible(rowItems.isNotEmpty())
    }

    /**
     * Picks one of three heights. Hidden gives the hidden dimension. Shown with data loaded and an
     * empty list gives shown_empty. Shown otherwise gives shown, which includes an empty list that
     * has not finished loading yet, so the empty layout cannot flash before data arrives.
     */
    private fun updateTeachingMaterialVideoHeight(isShown: Boolean, isEmptyList: Boolean = false) {
        val height = if (isShown) {
            if (viewModel.isDataLoaded.value == true && isEmptyList) {
                resources.getDimension(R.dimen.ut0200_teaching_material_video_height_shown_empty)
            } else {
                resources.getDimension(R.dimen.ut0200_teaching_material_video_height_shown)
            }
        } else {
            resources.getDimension(R.dimen.ut0200_teaching_material_video_height_hidden)
        }
        // Returns early when the height is already right, so repeated focus changes do not
        // re-layout the view or reset the row's scroll.
        if (binding.teachingMaterialVideoRecyclerViewWrapper.layoutParams
                .height == height.toInt()
        ) {
            return
        }
        val params = binding.teachingMaterialVideoRecyclerViewWrapper.layoutParams
        params.height = height.toInt()
        binding.teachingMaterialVideoRecyclerViewWrapper.layoutParams = params
        // Collapsing also makes the strip fully transparent, so nothing at the hidden height is
        // visible.
        binding.teachingMaterialVideoRecyclerViewWrapper.alpha = if (isShown) 1f else 0f
        // Each real change in height scrolls the home row back to its first position.
        binding.homeRowRecyclerView.layoutManager?.scrollToPosition(0)
        binding.homeRowRecyclerView.layoutManager?.scrollToPosition(0)
    }

    override fun onStart() {
        super.onStart()
        // The listener is attached only between onStart and onStop, so focus changes are not
        // handled while the fragment is stopped.
        binding.root.viewTreeObserver.addOnGlobalFocusChangeListener(this)
    }

    override fun onStop() {
        super.onStop()
        binding.root.viewTreeObserver.removeOnGlobalFocusChangeListener(this)
    }

    /**
     * While resumed the root takes focus before its children. onPause blocks descendants so that
     * focus cannot land inside this fragment when it is paused.
     */
    override fun onResume() {
        (binding.root as? ViewGroup)?.descendantFocusability = ViewGroup
            .FOCUS_BEFORE_DESCENDANTS
        // Observed from each resume until the pause, so each resume logs it once.
        viewModel.isKochareMember.observe(viewLifecycleOwner, nonMemberScreenViewObserver)
        super.onResume()
    }

    override fun onPause() {
        super.onPause()
        viewModel.isKochareMember.removeObserver(nonMemberScreenViewObserver)
        (binding.root as? ViewGroup)?.descendantFocusability = ViewGroup
            .FOCUS_BLOCK_DESCENDANTS
    }

    /**
     * Returns true when focus is in the video wrapper and the list is empty, when focusItemIsFirst
     * or focusSubItemIsFirst reports true for the focused list, or when the reload button has
     * focus. It returns false in every other case.
     */
    override fun onLeftBackPressed(): Boolean {
        if (binding.teachingMaterialVideoRecyclerViewWrapper.hasFocus()) {
            if (teachingMaterialVideoViewModel.list.value.isNullOrEmpty()) {
                return true
            }
            if (binding.teachingMaterialVideoRecyclerView.findFocus() != null) {
                return binding.teachingMaterialVideoRecyclerView.focusItemIsFirst()
            }
        }
        if (binding.homeRowRecyclerView.findFocus() != null) {
            return binding.homeRowRecyclerView.focusSubItemIsFirst()
        }
        if (binding.notMemberReloadButton.hasFocus()) {
            return true
        }
        return false
    }

    override fun onGlobalFocusChanged(oldFocus: View?, newFocus: View?) {
        // A null newFocus means focus was cleared, and the current height is kept.
        if (newFocus == null) return
        val focusItem = binding.root.findFocus()
        // Expands the strip when nothing is focused or focus is outside the home row, and
        // collapses it when focus is inside the home row. In both cases it passes whether the
        // strip's current list is empty.
        if (focusItem == null || binding.homeRowRecyclerView.findFocus() == null) {
            updateTeachingMaterialVideoHeight(
                isShown = true,
                isEmptyList = teachingMaterialVideoViewModel.list.value.isNullOrEmpty(),
            )
        } else {
            updateTeachingMaterialVideoHeight(
                isShown = false,
                isEmptyList = teachingMaterialVideoViewModel.list.value.isNullOrEmpty(),
            )
        }
    }

    companion object {
        /**
         * Creates the fragment with no arguments.
         */
        fun newInstance() = KochareContentFragment()
    }
}

/*
 * Shows one playlist: the playlist id from the fragment arguments is loaded into
 * PlaylistViewModel, whose playlist data is copied into the recycler view's own view model for
 * display. Errors and video selections from PlaylistViewModel are forwarded to the activity-scoped
 * MainViewModel, which handles network and system errors and opens video detail. Positive clicks
 * on dialogs reported through the activity-scoped dialog view model can pop this fragment off the
 * back stack. newInstance builds the arguments that setUpViewModel reads.
 */
package jp.co.norvivel.meechatv.ui.ut0240_playlist

import androidx.core.os.bundleOf
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import jp.co.norvivel.meechatv.MainViewModel
import jp.co.norvivel.meechatv.R
import jp.co.norvivel.meechatv.analytics.DefaultSvodAnalytics
import jp.co.norvivel.meechatv.analytics.SvodAnalytics
import jp.co.norvivel.meechatv.analytics.screenView
import jp.co.norvivel.meechatv.app.AppDialogFragment
import jp.co.norvivel.meechatv.app.AppFragment
import jp.co.norvivel.meechatv.app.AppViewModel
import jp.co.norvivel.meechatv.databinding.Ut0240PlaylistBinding
import jp.co.norvivel.meechatv.extension.dataBinding
import jp.co.norvivel.meechatv.ui.di03_alert.AlertDialogFragment

class PlaylistFragment : AppFragment(R.layout.ut0240_playlist) {

    private val binding: Ut0240PlaylistBinding by dataBinding()
    private val viewModel: PlaylistViewModel by viewModels()
    private val mainViewModel: MainViewModel by activityViewModels()
    private val playlistVideoViewModel: PlaylistVideoRecyclerView.ViewModel by viewModels()
    private val dialogViewModel: AppDialogFragment.ViewModel by activityViewModels()
    private val svodAnalytics: SvodAnalytics = DefaultSvodAnalytics
    /**
     * Records a screen view under this screen name, triggered at the ON_CREATE lifecycle event.
     */
    private val pageViewAnalyticsObserver by screenView(
        screenName = "UT0240_プレイリスト",
        triggerEvent = Lifecycle.Event.ON_CREATE,
    )

    companion object {
        private const val PlaylistIdKey = "playlist_id"
        private const val IsClickFromHomeKey = "is_click_from_home"

        // isClickFromHome defaults to false, so only callers that pass true cause the playlist
        // analytics event.
        fun newInstance(playlistId: String, isClickFromHome: Boolean = false) =
            PlaylistFragment().apply {
                arguments = bundleOf(PlaylistIdKey to playlistId, IsClickFromHomeKey to isClickFromHome)
            }
    }

    override fun setUpViewModel(): AppViewModel {
        return viewModel.apply {
            // Without arguments or a playlist id, the view model is returned without loading
            // anything.
            val arguments = this@PlaylistFragment.arguments ?: return@apply
            val playlistId = arguments.getString(PlaylistIdKey) ?: return@apply
            // A missing flag is read as false, so no analytics event is logged.
            val isClickFromHome = this@PlaylistFragment.arguments?.getBoolean(IsClickFromHomeKey) ?: false

            this.loadPlaylist(playlistId)
            // Only log svod event if clicked from home
            if (isClickFromHome) {
                svodAnalytics.logEvent("playlist_event") {
                    this.addParam("playlist_id", playlistId)
                }
                // Reset isClickFromHome so the event is not logged again; the playlist id stays.
                arguments.putBoolean(IsClickFromHomeKey, false)
            }
        }
    }

    override fun setUpViewDataBinding(): ViewDataBinding {
        return binding.apply {
            this.viewModel = this@PlaylistFragment.viewModel
            // The recycler is bound to the view lifecycle, so its observers stop when the view is
            // destroyed.
            videoRecyclerView.bind(viewLifecycleOwner, playlistVideoViewModel, this@PlaylistFragment.viewModel)
        }
    }

    override fun setUpEvents() {
        viewModel.apply {
            // Network and system errors are not shown here; they are posted to MainViewModel for
            // the activity to handle.
            event.singleObserve(viewLifecycleOwner, {
                when (it) {
                    is PlaylistViewModel.Event.NetworkError -> {
                        mainViewModel.event.postValue(MainViewModel.Event.NetworkError)
                    }
                    is PlaylistViewModel.Event.SystemError -> {
                        mainViewModel.event.postValue(MainViewModel.Event.SystemError)
                    }

                    is PlaylistViewModel.Event.OnSelectedVideo -> {
                        mainViewModel.showVideoDetail(it.playableItem, "0006")
                    }
                }
            })

            playlist.observe(viewLifecycleOwner, {
                // Each playlist emission replaces the recycler's whole list with that playlist's
                // videos.
                playlistVideoViewModel.list.postValue(it.videosInPlaylist)
            })
        }

        // dialogViewModel is scoped to the activity, so positive clicks from dialogs opened
        // elsewhere in the activity also arrive here.
        dialogViewModel.event.singleObserve(viewLifecycleOwner, { event ->
            when (event) {
                is AppDialogFragment.ViewModel.Event.OnPositiveButtonClicked -> {
                    if (event.dialog is AlertDialogFragment) {
                        // Todo: end screen
                    } else {
                        // A positive click on any dialog other than an AlertDialogFragment closes
                        // this screen by popping the parent back stack.
                        parentFragmentManager.popBackStack()
                    }
                }
                else -> {
                    /* no-op */
                }
            }
        })
    }
}

/*
 * Shows the detail screen for one video and forwards its outcomes to activity-wide handlers.
 * newInstance packs the video id, transition source, keyword and free flag into the arguments, and
 * onViewCreated reads them back to start loading in VideoDetailViewModel. Error events from that
 * model are re-posted to the activity-scoped MainViewModel. The detailMode LiveData moves focus
 * between the close and detail buttons, and back press leaves detail mode before leaving the
 * screen. Analytics are logged on creation and whenever category tags arrive.
 */
package jp.co.norvivel.meechatv.ui.ut0700_video_detail

import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import jp.co.norvivel.meechatv.R
import jp.co.norvivel.meechatv.MainViewModel
import jp.co.norvivel.meechatv.analytics.DefaultSvodAnalytics
import jp.co.norvivel.meechatv.app.AppDialogFragment
import jp.co.norvivel.meechatv.app.AppFragment
import jp.co.norvivel.meechatv.app.AppViewModel
import jp.co.norvivel.meechatv.databinding.Ut0700VideoDetailBinding
import jp.co.norvivel.meechatv.extension.dataBinding
import jp.co.norvivel.meechatv.ui.di03_alert.AlertDialogFragment

class VideoDetailFragment : AppFragment(R.layout.ut0700_video_detail)
{
    private val viewModel: VideoDetailViewModel by viewModels()

    private val mainViewModel: MainViewModel by activityViewModels()

    /**
     * Scoped to the activity, so it receives dialog events posted through that shared instance,
     * not only from dialogs opened by this screen.
     */
    private val dialogViewModel: AppDialogFragment.ViewModel by activityViewModels()

    private val binding: Ut0700VideoDetailBinding by dataBinding()

    private val svodAnalytics: DefaultSvodAnalytics = DefaultSvodAnalytics

    companion object
    {
        private const val VideoIdKey = "video_id"
        private const val TransitionSourceKey = "transitionSourceKey"
        private const val KeywordKey = "keyword"
        private const val IsFreeVideoKey = "is_free_video"

        // A null keyword is stored as a null string, so the binding's keyword later reads back as
        // null.
        fun newInstance(videoId: String, transitionSource: String = "0004", keyword: String? = null, isFreeVideo: Boolean): VideoDetailFragment = VideoDetailFragment().apply {
            Bundle().apply { putString(VideoIdKey, videoId)
                putString(TransitionSourceKey, transitionSource)
                putString(KeywordKey, keyword)
                putBoolean(IsFreeVideoKey, isFreeVideo)
            }.let { arguments = it }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        svodAnalytics.logEvent("videodetailis_screen_view_event"){
            addParam("screen_name", "UT0700_動画詳細")
        }
    }

    override fun setUpViewModel(): AppViewModel = this.viewModel

    /**
     * The bound models and arguments are set here so the layout's binding expressions can read
     * them.
     */
    override fun setUpViewDataBinding(): ViewDataBinding = binding.apply {
        viewModel = this@VideoDetailFragment.viewModel
        mainViewModel = this@VideoDetailFragment.mainViewModel
        transitionSource = arguments?.getString(TransitionSourceKey)
        keyword = arguments?.getString(KeywordKey)

        // 閉じるボタン上での上下キーはスクロールビューに渡す
        closeButton.setOnKeyListener { _, keyCode, event ->
            if (event.action != KeyEvent.ACTION_DOWN) {
                // Only the key-down press is forwarded; other actions are left unconsumed and fall
                // through to default handling.
                return@setOnKeyListener false
            }
            when (keyCode) {
                KeyEvent.KEYCODE_DPAD_UP,
                KeyEvent.KEYCODE_DPAD_DOWN -> {
                    // Returning true consumes the press, so default focus search does not move
                    // focus off the close button.
                    binding.scrollView.dispatchKeyEvent(event)
                    true
                }
                else -> false
            }
        }
    }

    override fun setUpEvents()
    {
        super.setUpEvents()

        // Each listed error is mapped one-to-one onto the matching MainViewModel event; other
        // event types are ignored here.
        this.viewModel.event.singleObserve(this.viewLifecycleOwner) {
            when(it) {
                is VideoDetailViewModel.Event.BcSessionNotFound -> this.mainViewModel.event.postValue(MainViewModel.Event.BcSessionNotFound)
                is VideoDetailViewModel.Event.NumberOfDeviceLimitError -> this.mainViewModel.event.postValue(MainViewModel.Event.NumberOfDeviceLimitError)
                is VideoDetailViewModel.Event.NetworkError -> this.mainViewModel.event.postValue(MainViewModel.Event.NetworkError)
                is VideoDetailViewModel.Event.SystemError -> this.mainViewModel.event.postValue(MainViewModel.Event.SystemError)
                is VideoDetailViewModel.Event.VideoWatchError -> this.mainViewModel.event.postValue(MainViewModel.Event.VideoWatchError)
                else -> { // NO-OP
                }
            }
        }

        // ビューモデルの状態に合わせてフォーカスを変更
        this.viewModel.detailMode.observe(this.viewLifecycleOwner) {
            // True focuses the close button; false resets the scroll to the top before focusing
            // the detail button.
            if (it) {
                binding.closeButton.requestFocus()
            } else {
                binding.scrollView.scrollTo(0, 0)
                binding.detailButton.requestFocus()
            }
        }

        // ダイアログを閉じたら前の画面に戻る。
        dialogViewModel.event.singleObserve(this.viewLifecycleOwner) { event ->
            when (event) {
                is AppDialogFragment.ViewModel.Event.OnPositiveButtonClicked -> {
                    // A positive click on an AlertDialogFragment keeps this screen open; any other
                    // dialog's positive click pops back.
                    if(event.dialog !is AlertDialogFragment) {
                        parentFragmentManager.popBackStack()
                    }
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Loading waits for the view because loadVideo observes with viewLifecycleOwner, which
        // exists only after the view is created.
        loadVideo()
    }

    private fun loadVideo(){
        arguments?.let {
            // Without a video id nothing is loaded and no detail analytics are logged.
            it.getString(VideoIdKey)?.let { videoId ->
                val isFreeVideo = it.getBoolean(IsFreeVideoKey)
                viewModel.loadVideo(videoId, isFreeVideo)
                // Each emission of categoryTags logs one event carrying the video id.
                viewModel.categoryTags.observe(this.viewLifecycleOwner) { categoryTags ->
                    svodAnalytics.logEvent("videodetails_event") {
                        addParam("video_id", videoId)
                        addParam("category", categoryTags)
                    }
                }
            }
        }
    }

    // 戻るボタンが押された時の処理
    override fun onBackPressed(): Boolean {
        // A null detailMode is treated like false, so back is not consumed.
        viewModel.detailMode.value?.let {
            if (it) {
                // postValue applies asynchronously, so the focus change in the detailMode observer
                // runs after this returns.
                viewModel.detailMode.postValue(false)
                return true
            }
        }
        // False lets the caller handle back normally.
        return false
    }

}

/*
 * Plays one video in a Brightcove video view with a custom TV-style control bar, driven by
 * VideoPlayerViewModel. Arguments set by newInstance feed loadVideo, the view model publishes a
 * PlayableItem through its video LiveData, and play() fetches the matching Video from a Catalog,
 * seeks to the saved progress and then starts or holds playback. Player events such as play,
 * pause, seek, progress and completion all lead to updateController, which syncs the seek bars,
 * time labels and buttons and, at the end of a free video, asks for the next one. View model
 * errors are reposted to MainViewModel, and handleFocus moves D-pad focus between the controls and
 * any dialog, release alert or player options panel shown over them.
 */
package jp.co.norvivel.meechatv.ui.ut0710_video_player

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.SeekBar
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import com.brightcove.player.controller.BrightcovePlayerOptionsManager
import com.brightcove.player.edge.Catalog
import com.brightcove.player.edge.VideoListener
import com.brightcove.player.event.EventType
import com.brightcove.player.mediacontroller.BrightcoveMediaController
import com.brightcove.player.model.Video
import jp.co.norvivel.meechatv.MainViewModel
import jp.co.norvivel.meechatv.R
import jp.co.norvivel.meechatv.analytics.DefaultSvodAnalytics
import jp.co.norvivel.meechatv.app.AppDialogFragment
import jp.co.norvivel.meechatv.app.AppPlayerFragment
import jp.co.norvivel.meechatv.app.AppViewModel
import jp.co.norvivel.meechatv.data.PlayableItem
import jp.co.norvivel.meechatv.data.SvodVideo
import jp.co.norvivel.meechatv.data.kochare.KocharePlayableItem
import jp.co.norvivel.meechatv.databinding.Ut0710VideoPlayerBinding
import jp.co.norvivel.meechatv.databinding.Ut0710VideoPlayerControllerBinding
import jp.co.norvivel.meechatv.extension.dataBinding
import jp.co.norvivel.meechatv.extension.toDuration
import jp.co.norvivel.meechatv.extension.visible
import jp.co.norvivel.meechatv.ui.di03_alert.AlertDialogFragment
import jp.co.norvivel.meechatv.ui.di06_device_limit_error.DeviceLimitErrorDialogFragment
import jp.co.norvivel.meechatv.ui.ut0920_release_alert_message.ReleaseAlertMessageFragment
import jp.co.norvivel.meechatv.utility.AppierClient
import jp.co.norvivel.meechatv.utility.VideoUtility
import java.util.ArrayList

/**
 * Registers itself as a back-stack listener only between onStart and onStop, so handleFocus reacts
 * to fragments pushed onto parentFragmentManager while the player is visible.
 */
class VideoPlayerFragment : AppPlayerFragment(R.layout.ut0710_video_player), FragmentManager.OnBackStackChangedListener {
    /**
     * Set by startWithoutAnalysisLog so that the next DID_PLAY skips its play analytics post.
     * DID_PLAY clears it again, while DID_PAUSE only reads it, so a pause before that DID_PLAY is
     * not logged either.
     */
    private var analysisLogDisabled = false

    /**
     * Stays null until setUpViewDataBinding runs; updateController returns early while it is null.
     */
    private var bindingController: Ut0710VideoPlayerControllerBinding? = null

    /**
     * Last track reported by selectAudioTrack. A later, different track closes the player options
     * panel.
     */
    private var currentAudioTrack: String? = null
    /**
     * Set once loadNextVideo has requested a follow-up video. It turns a VideoWatchError into
     * VideoHasBeenUpdatedError and makes play() log videodetails_event.
     */
    private var isNextVideo: Boolean = false

    private val binding: Ut0710VideoPlayerBinding by dataBinding()

    private val viewModel: VideoPlayerViewModel by viewModels()

    private val mainViewModel: MainViewModel by activityViewModels()

    private val dialogViewModel: AppDialogFragment.ViewModel by activityViewModels()

    private val svodAnalytics = DefaultSvodAnalytics

    /**
     * Id of the last next video requested. updateController runs repeatedly at the end of a video,
     * so this stops the same id from being loaded twice; error handlers clear it so that the id
     * can be requested again.
     */
    private var nextVideoId = ""

    companion object {
        private const val VideoIdKey = "video_id"
        private const val TransitionSourceKey = "transitionSourceKey"
        private const val KeywordKey = "keyword"
        private const val IsFreeVideoKey = "is_free_video"

        /**
         * Packs the arguments into a Bundle; keyword may be null. isFreeVideo picks the Catalog
         * account in play() and allows loadNextVideo to continue to the next video.
         */
        fun newInstance(
            videoId: String,
            transitionSource: String = "0004",
            keyword: String? = null,
            isFreeVideo: Boolean): VideoPlayerFragment {
            return VideoPlayerFragment().apply {
                arguments = Bundle().apply {
                    putString(VideoIdKey, videoId)
                    putString(TransitionSourceKey, transitionSource)
                    putString(KeywordKey, keyword)
                    putBoolean(IsFreeVideoKey, isFreeVideo)
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Logged in onCreate, so it fires once per fragment instance, not again when only the view
        // is recreated.
        svodAnalytics.logEvent("videodetails_screen_view_event") {}
    }

    override fun setUpViewModel(): AppViewModel {
        return viewModel
    }

    override fun setUpViewDataBinding(): ViewDataBinding {
        // Replaces the default controller with the custom layout, binds that layout to the same
        // view model and keeps the binding for updateController and the focus handlers.
        binding.viewModel = viewModel

        // Use a custom controller.
        val mediaController = BrightcoveMediaController(baseVideoView, R.layout.ut0710_video_player_controller)
        baseVideoView.setMediaController(mediaController)

        val controllerBinding = Ut0710VideoPlayerControllerBinding.bind(mediaController.brightcoveControlBar)
        controllerBinding.lifecycleOwner = viewLifecycleOwner
        controllerBinding.viewModel = viewModel

        // Two seek bars sit over each other and get the same max and progress in updateController.
        // Focus decides which one shows: the focusable playerSeekBar is visible only while it has
        // focus, and the plain seekBar is visible otherwise.
        controllerBinding.playerSeekBar.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                controllerBinding.seekBar.alpha = 0F
                controllerBinding.playerSeekBar.alpha = 1F
            } else {
                controllerBinding.seekBar.alpha = 1F
                controllerBinding.playerSeekBar.alpha = 0F
            }
        }
        controllerBinding.playerSeekBar.setOnSeekBarChangeListener(object: SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, isFromUser: Boolean) {
                // Only user moves seek. updateController sets progress with isFromUser false, so
                // its updates do not loop back into seekTo. The target is capped 100 ms before the
                // end: with duration 60000, progress 60000 seeks to 59900.
                if (isFromUser) {
                    val seekPosition = progress.toLong().coerceAtMost(baseVideoView.currentVideo.durationLong - 100)
                    baseVideoView.seekTo(seekPosition)
                }
            }
            override fun onStartTrackingTouch(seekBar: SeekBar) {
            }
            override fun onStopTrackingTouch(seekBar: SeekBar) {
            }
        })

        bindingController = controllerBinding

        return this.binding
    }

    override fun setUpEvents() {
        super.setUpEvents()

        // region viewModel
        viewModel.event.singleObserve(viewLifecycleOwner) {
            when (it) {
                is VideoPlayerViewModel.Event.OnRewind -> {
                    this.rewind()
                }

                is VideoPlayerViewModel.Event.OnForward -> {
                    this.forward()
                }

                is VideoPlayerViewModel.Event.OnReplay -> {
                    this.replay()
                }

                // region MainViewModel events
                is VideoPlayerViewModel.Event.BcSessionNotFound -> {
                    mainViewModel.event.postValue(MainViewModel.Event.BcSessionNotFound)
                }

                is VideoPlayerViewModel.Event.NumberOfDeviceLimitError -> {
                    mainViewModel.event.postValue(MainViewModel.Event.NumberOfDeviceLimitError)
                }

                is VideoPlayerViewModel.Event.NetworkError -> {
                    mainViewModel.event.postValue(MainViewModel.Event.NetworkError)
                }

                is VideoPlayerViewModel.Event.SystemError -> {
                    mainViewModel.event.postValue(MainViewModel.Event.SystemError)
                }

                is VideoPlayerViewModel.Event.VideoWatchError -> {
                    // A watch error after a next video was requested is reported as an update
                    // error, and nextVideoId is cleared so the next completion can request it
                    // again.
                    if (isNextVideo) {
                        nextVideoId = ""
                        mainViewModel.event.postValue(MainViewModel.Event.VideoHasBeenUpdatedError)
                    } else {
                        mainViewModel.event.postValue(MainViewModel.Event.VideoWatchError)
                    }
                }

                is VideoPlayerViewModel.Event.NotFoundPlayListError -> {
                    // Like the next-video case above, clearing nextVideoId lets loadNextVideo try
                    // again.
                    nextVideoId = ""
                    mainViewModel.event.postValue(MainViewModel.Event.VideoHasBeenUpdatedError)
                }
                // endregion
            }
        }
        // Each new PlayableItem replaces the current video through play(). LiveData gives its
        // current value to a new observer, so a recreated view plays the same item again without
        // reloading it.
        viewModel.video.observe(viewLifecycleOwner) {
            play(it)
        }
        // endregion

        // region DialogViewModel
        dialogViewModel.event.singleObserve(viewLifecycleOwner) {
            // A positive click on any AppDialogFragment leaves the player by popping the back
            // stack, except for AlertDialogFragment.
            if (it is AppDialogFragment.ViewModel.Event.OnPositiveButtonClicked) {
                // AlertDialogFragmentの場合はトップに戻さない
                if (it.dialog is AlertDialogFragment) {
                    return@singleObserve
                }
                parentFragmentManager.popBackStack()
            }
        }
        // endregion

        // region MainViewModel
        mainViewModel.event.singleObserve(viewLifecycleOwner) {
            when (it) {
                is MainViewModel.Event.TimerFired -> {
                    if (baseVideoView.isPlaying) {
                        baseVideoView.pause()
                    }
                    viewModel.pauseHolding.postValue(true)
                }
            }
        }
        // endregion

        // region BrightcoveVideoView
        baseVideoView.eventEmitter.on(EventType.DID_SET_VIDEO) {
            updateController()
        }
        baseVideoView.eventEmitter.on(EventType.PLAY) {
            updateController()
        }
        // Updates the controls, then posts play analytics unless the start came from
        // startWithoutAnalysisLog.
        baseVideoView.eventEmitter.on(EventType.DID_PLAY) {
            updateController()
            // 分析ログ無効時は送信せず、無効状態を解除する
            if (!analysisLogDisabled) {
            viewModel.postAnalyticsOnVideoPlay(baseVideoView.currentPositionLong.toInt())
            } else {
                analysisLogDisabled = false
            }
        }
        baseVideoView.eventEmitter.on(EventType.PAUSE) {
            updateController()
        }
        // Saves progress before logging, so the view model holds the pause position even when
        // logging is skipped.
        baseVideoView.eventEmitter.on(EventType.DID_PAUSE) {
            viewModel.updateProgress(baseVideoView.currentPositionLong.toInt())
            updateController()
            //ユーザー動作ログ（分析ログ）送信
            if (!analysisLogDisabled) {
                viewModel.postAnalyticsOnVideoPause(baseVideoView.currentPositionLong.toInt())
            }
        }
        baseVideoView.eventEmitter.on(EventType.SEEK_TO) {
            updateController()
        }
        baseVideoView.eventEmitter.on(EventType.DID_SEEK_TO) {
            viewModel.updateProgress(baseVideoView.currentPositionLong.toInt())
            updateController()
        }
        baseVideoView.eventEmitter.on(EventType.PROGRESS) {
            viewModel.updateProgress(baseVideoView.currentPositionLong.toInt())
            updateController()
        }
        // Progress is stored as the full duration so the history counts as finished. 100 ms later
        // the view seeks exactly to the duration, so currentPositionLong equals durationLong,
        // which is the end-state test used by updateController, handleFocus and loadNextVideo.
        baseVideoView.eventEmitter.on(EventType.COMPLETED) {
            if (baseVideoView.currentVideo != null) {
                // 動画終了
                // FirebaseAnalyticsのplayerfullscreen_end_eventを送信
                updateFirebaseEvent("playerfullscreen_end_event")

                viewModel.updateProgress(baseVideoView.currentVideo.durationLong.toInt())
                // 100ms後に動画の末尾へシーク
                baseVideoView.postDelayed({
                    baseVideoView.seekTo(baseVideoView.currentVideo.durationLong)
                    updateController()
                }, 100)
            }
        }
        // With more than one audio track, pressing down from the forward button reaches the audio
        // track button; otherwise it goes to the seek bar.
        baseVideoView.eventEmitter.on(EventType.AUDIO_TRACKS) {event ->
            val tracks = event.getProperty("tracks")
            if (tracks is ArrayList<*> && tracks.size > 1) {
                bindingController?.forwardButton?.nextFocusDownId = R.id.audio_tracks
            } else {
                bindingController?.forwardButton?.nextFocusDownId = R.id.seek_bar
            }
        }
        // Restarting playback after a track switch goes through startWithoutAnalysisLog, so the
        // switch is not logged as a new play.
        baseVideoView.eventEmitter.on("selectAudioTrack") {event ->
            // 音声・字幕切り替によるAnalysisLogの無効化
            if (baseVideoView.isPlaying) {
                startWithoutAnalysisLog()
            }

            // The first selection only records the track. Only a later change to a different track
            // closes the options panel, through the hidePlayerOptions handler below.
            if (currentAudioTrack != null && currentAudioTrack != event.getProperty("track")) {
                baseVideoView.brightcoveMediaController.eventEmitter.emit("hidePlayerOptions")
            }
            (event.getProperty("track") as? String)?.let {  track ->  currentAudioTrack = track }
        }

        baseVideoView.brightcoveMediaController.let { mediaController ->
            mediaController.eventEmitter.on(EventType.DID_SHOW_MEDIA_CONTROLS) {
                handleFocus()
            }
            // Undoes the FOCUS_BLOCK_DESCENDANTS that handleFocus sets while options are open,
            // then returns focus to the audio track button.
            mediaController.eventEmitter.on("hidePlayerOptions") {
                updateController()

                val linearLayout = bindingController?.root as? LinearLayout
                linearLayout?.descendantFocusability = ViewGroup.FOCUS_BEFORE_DESCENDANTS
                bindingController?.audioTracks?.requestFocus()
            }
        }
        // endregion
    }

    private fun updateFirebaseEvent(eventName: String) {
        val video = viewModel.video.value
        // Tag values are joined with "、", so tags A and B become "A、B". With no video loaded the
        // category is sent as an empty string.
        val categories = video?.categoryTags?.map { it.value }?.joinToString("、")
        svodAnalytics.logEvent(eventName) {
            // The loaded video's id, which changes with the next video. Before a video loads, a
            // missing id argument is sent as the text "null", since toString is called on a nullable.
            this.addParam("video_id", video?.id ?: arguments?.getString(VideoIdKey).toString())
            this.addParam("category", categories ?: "")
        }
    }

    private fun updateAppierEvent() {
        // Only these two PlayableItem kinds send ProductViewed, so a null or other item sends
        // nothing. The Kochare item has one category, so the other two slots get empty strings.
        when (val video = viewModel.video.value) {
            is SvodVideo -> {
                // Event send to Appier
                AppierClient.sendEvent(AppierClient.Event.ProductViewed(video.video_id,
                    video.categoryTag1(),
                    video.categoryTag2(),
                    video.categoryTag3()))
            }
            is KocharePlayableItem.Video -> {
                AppierClient.sendEvent(AppierClient.Event.ProductViewed(video.videoID,
                    video.videoCategory,
                    "",
                    ""))
            }
        }
    }

    private fun startWithoutAnalysisLog() {
        // The flag must be set before start() so that the DID_PLAY raised by this start sees it.
        analysisLogDisabled = true
        baseVideoView.start()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Loads only when the view model has no video yet, so a recreated view keeps the current
        // item.
        if (viewModel.video.value == null) {
            loadVideo()
        }

        // リリースアラートメッセージダイアログが閉じた際にプレーヤーへフォーカスを戻す
        setFragmentResultListener("ReleaseAlertMessageResult") { _, result ->
            if (result != ReleaseAlertMessageFragment.FragmentResult.correctBundle) return@setFragmentResultListener

            val playerOptionsManager = BrightcovePlayerOptionsManager.getInstance()
            if (playerOptionsManager.isPlayerOptionsVisible) {
                playerOptionsManager.playerOptionsView.requestFocus()
            } else {
                baseVideoView.brightcoveMediaController?.show()
                bindingController?.root?.requestFocus()
            }
        }
    }

    override fun onStart() {
        super.onStart()

        // Paired with the removal in onStop, so the listener is registered only while the fragment
        // is started.
        parentFragmentManager.addOnBackStackChangedListener(this)
    }

    override fun onStop() {
        super.onStop()

        parentFragmentManager.removeOnBackStackChangedListener(this)
    }

    override fun onBackPressed(): Boolean {
        // The first back press while the controls are fully visible and hiding is allowed just
        // hides them and consumes the event. At the end of a video updateController turns hiding
        // off, so back goes to super.
        if (baseVideoView.brightcoveMediaController?.isHideControllerEnable == true) {
            val alpha = baseVideoView.brightcoveMediaController?.brightcoveControlBar?.alpha
            if (alpha == 1.0f) {
                baseVideoView.brightcoveMediaController?.hide()
                return true
            }
        }
        return super.onBackPressed()
    }

    private fun loadVideo() {
        // Uses the id argument; with no id, nothing loads.
        arguments?.let {
            it.getString(VideoIdKey)?.let(::loadVideo)
        }
    }

    private fun loadVideo(videoID: String) {
        // Reuses the transition source, keyword and free flag from the arguments, so a next video
        // loads under the same settings. With no transition source, nothing loads.
        arguments?.let {
            it.getString(TransitionSourceKey)?.let { source ->
                val keyword = it.getString(KeywordKey)
                viewModel.loadVideo(videoID, source, keyword, it.getBoolean(IsFreeVideoKey))
            }
        }
    }

    /**
     * 動画再生ロジック
     */
    private fun play(playableItem: PlayableItem) {
        // Clears the previous video before the new one is added.
        baseVideoView.clear()

        if (isNextVideo) {
            updateFirebaseEvent("videodetails_event")
        }

        // Update appier event
        updateAppierEvent()

        // The result's progress gives the resume position. Only SvodVideo results are added to the
        // watching list.
        val watchingVideo = VideoUtility.toWatchingHistory(playableItem)

        if (watchingVideo is SvodVideo) {
            // 視聴中作品リストに追加
            viewModel.updateWatchingHistories(watchingVideo)
        }

        // Missing arguments count as a free video.
        val isFreeVideo = arguments?.getBoolean(IsFreeVideoKey) ?: true
        val catalog = if (isFreeVideo) {
            Catalog.Builder(
                baseVideoView.eventEmitter, "YOUR_FREE_ACCOUNT_ID")
                .setPolicy("YOUR_FREE_POLICY_KEY")
                .build()
        } else {
            Catalog.Builder(
                baseVideoView.eventEmitter, "YOUR_ACCOUNT_ID")
                .setPolicy("YOUR_POLICY_KEY")
                .build()
        }
        // The lookup is asynchronous. A null Video is ignored, so nothing plays.
        catalog.findVideoByID(playableItem.id, object : VideoListener() {
            override fun onVideo(video: Video?) {
                if (video != null) {
                    baseVideoView.add(video)
                    // 一時停止保持中は停止位置から再開し、それ以外で見終わっている場合は先頭から再生
                    val seekTo = when (viewModel.pauseHolding.value == true) {
                        true -> {
                            watchingVideo.progress.toLong()
                        }
                        false -> {
                            if (watchingVideo.progress >= video.durationLong) {
                                0L
                            } else {
                                watchingVideo.progress.toLong()
                            }
                        }
                    }
                    baseVideoView.seekTo(seekTo)

                    // While holding, the flag is cleared and playback is stopped, so the video
                    // sits at its position without playing until the user starts it.
                    if (viewModel.pauseHolding.value == true) {
                        viewModel.pauseHolding.postValue(false)
                        baseVideoView.stopPlayback()
                    } else {
                        baseVideoView.start()
                    }
                }
            }
        })
    }

    private fun rewind(millisecond: Int = 10 * 1000) {
        // Clamped at zero: position 4000 minus 10000 seeks to 0.
        baseVideoView.seekTo((baseVideoView.currentPositionLong - millisecond).coerceAtLeast(0))
    }

    private fun forward(millisecond: Int = 10 * 1000) {
        if (baseVideoView.currentVideo != null) {
            // Clamped to the duration: duration 60000 at position 55000 seeks to 60000, which
            // updateController treats as the end.
            baseVideoView.seekTo((baseVideoView.currentPositionLong + millisecond).coerceAtMost(baseVideoView.currentVideo.durationLong))
        }
    }

    private fun replay() {
        // Stops first, then seeks to the start before starting again, so playback restarts from 0.
        baseVideoView.stopPlayback()
        baseVideoView.seekTo(0)
        baseVideoView.start()
    }

    private fun updateController() {
        // Called on almost every player event; it does nothing until a video is set and the
        // controller binding exists.
        if (baseVideoView.currentVideo == null || bindingController == null) return

        bindingController?.let {
            it.endTimeTextView.text = baseVideoView.currentVideo.durationLong.toInt().toDuration()
            it.currentTimeTextView.text = baseVideoView.currentPositionLong.toInt().toDuration()
            it.playerSeekBar.max = baseVideoView.currentVideo.durationLong.toInt()
            it.playerSeekBar.progress = baseVideoView.currentPositionLong.toInt()
            it.seekBar.max = baseVideoView.currentVideo.durationLong.toInt()
            it.seekBar.progress = baseVideoView.currentPositionLong.toInt()
            // End state needs an exact match, which the COMPLETED handler's seek to the duration
            // produces. loadNextVideo runs on each call in this state, and nextVideoId keeps it
            // from loading twice.
            if (baseVideoView.currentPositionLong == baseVideoView.currentVideo.durationLong) {
                // 動画をすべて見終わった場合は、Replayボタンにフォーカスを当て、Replayボタンを表示
                // Rewind/Forwardボタンは非表示
                it.replayButton.visible(true)
                it.replayButton.requestFocus()

                // 次の動画を読み込む場合は、ここで実施
                loadNextVideo()

                it.play.visible(false)
                it.rewindButton.visible(false)
                it.forwardButton.visible(false)
                it.audioTracks.nextFocusUpId = it.replayButton.id

                val mediaController: BrightcoveMediaController? = baseVideoView.brightcoveMediaController
                if (mediaController != null) {
                    mediaController.show()
                    // Keeping the controls visible at the end also makes onBackPressed stop
                    // consuming the back press.
                    mediaController.isHideControllerEnable = false
                }
            } else {
                // 動画途中の場合は、Replayボタンを非表示に変更
                it.play.isSelected = baseVideoView.isPlaying
                it.play.visible(true)
                // Focus moves from replay to play before replay is hidden, so the hidden button
                // does not keep focus.
                if (it.replayButton.hasFocus()) {
                    it.play.requestFocus()
                }
                it.replayButton.visible(false)
                it.rewindButton.visible(true)
                it.forwardButton.visible(true)
                it.audioTracks.nextFocusUpId = it.play.id

                val mediaController: BrightcoveMediaController? = baseVideoView.brightcoveMediaController
                if (mediaController != null) {
                    mediaController.isHideControllerEnable = true
                    if (mediaController.isShowing && it.replayButton.hasFocus()) {
                        it.play.requestFocus()
                    }
                }
            }
        }
    }

    override fun onBackStackChanged() {
        // Refocuses first. If the top fragment in android.R.id.content is the device limit dialog,
        // playback is paused.
        handleFocus()

        parentFragmentManager.findFragmentById(android.R.id.content)?.let {
            if (it is DeviceLimitErrorDialogFragment) {
                baseVideoView.pause()
            }
        }
    }

    private fun handleFocus() {
        // Checks in order of priority: an AppDialogFragment in the content container, then any
        // ReleaseAlertMessageFragment, then the options panel, and otherwise the controls. The
        // first three block the controls from taking focus.
        val appDialogFragment = parentFragmentManager.findFragmentById(
            android.R.id.content
        )
        val releaseAlertMessageFragment = parentFragmentManager.fragments.firstOrNull {
            it is ReleaseAlertMessageFragment
        }
        val playerOptionsManager = BrightcovePlayerOptionsManager.getInstance()
        when {
            appDialogFragment is AppDialogFragment -> {
                // AppDialogFragment or its subclass
                val linearLayout = bindingController?.root as? LinearLayout
                linearLayout?.descendantFocusability = ViewGroup.FOCUS_BLOCK_DESCENDANTS
                baseVideoView.brightcoveMediaController?.hide()
                appDialogFragment.view?.requestFocus()
            }
            // リリースアラートメッセージダイアログを表示時に動画操作用UIを制御
            releaseAlertMessageFragment != null -> {
                val linearLayout = bindingController?.root as? LinearLayout
                linearLayout?.descendantFocusability = ViewGroup.FOCUS_BLOCK_DESCENDANTS
                baseVideoView.brightcoveMediaController?.hide()
                releaseAlertMessageFragment.view?.requestFocus()
            }
            playerOptionsManager.isPlayerOptionsVisible -> {
                val linearLayout = bindingController?.root as? LinearLayout
                linearLayout?.descendantFocusability = ViewGroup.FOCUS_BLOCK_DESCENDANTS
                playerOptionsManager.playerOptionsView.requestFocus()
            }
            else -> {
                // Existing focus inside the controls is kept; only when nothing there has focus is
                // focus placed on replay at the end, or else on play.
                val focus = bindingController?.root?.findFocus()
                if (focus != null) {
                    return
                }

                val linearLayout = bindingController?.root as? LinearLayout
                linearLayout?.descendantFocusability = ViewGroup.FOCUS_BEFORE_DESCENDANTS
                // 動画を全て見終わっている場合は、ReplayボタンにFocusを当てる
                if ((baseVideoView.currentVideo != null) && (baseVideoView.currentPositionLong == baseVideoView.currentVideo.durationLong)) {
                    bindingController?.replayButton?.requestFocus()
                } else {
                    bindingController?.play?.requestFocus()
                }
            }
        }
    }

    private fun loadNextVideo() {
        // Only a free video that is exactly at its end moves on. A null from getNextPlayId or an
        // id already requested does nothing; otherwise the video loads with the stored arguments
        // and isNextVideo is set.
        val isFinished = baseVideoView.currentVideo?.let { video ->
            baseVideoView.currentPositionLong == video.durationLong
        } ?: false

        val isFreeVideo = arguments?.getBoolean(IsFreeVideoKey) ?: true
        if (isFinished && isFreeVideo) {
            viewModel.getNextPlayId()?.let { videoId ->
                if (nextVideoId != videoId) {
                    nextVideoId = videoId
                    loadVideo(videoId)
                    isNextVideo = true
                }
            }
        }
    }
}

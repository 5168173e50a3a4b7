/*
 * Loads one playable video for the detail screen and exposes it, its joined category tags, a
 * loading flag and a details-panel flag as LiveData for a view to observe. loadVideo runs in
 * viewModelScope: when the session is expired it runs the agreement check first, then checks the
 * device, then fetches the video. Any thrown error becomes one Event, posted through event. The
 * detail and close handlers set detailMode, and the detail handler also sends an SVOD analytics
 * event. Every LiveData write here goes through postValue.
 */
package jp.co.norvivel.meechatv.ui.ut0700_video_detail

import android.graphics.drawable.Drawable
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import jp.co.norvivel.meechatv.R
import jp.co.norvivel.meechatv.analytics.DefaultSvodAnalytics
import jp.co.norvivel.meechatv.app.AppViewModel
import jp.co.norvivel.meechatv.custom.EventLiveData
import jp.co.norvivel.meechatv.data.PlayableItem
import jp.co.norvivel.meechatv.exception.BcSessionNotFoundException
import jp.co.norvivel.meechatv.exception.BcSessionUpdateFailedException
import jp.co.norvivel.meechatv.exception.NumberOfDeviceLimitException
import jp.co.norvivel.meechatv.exception.SystemErrorException
import jp.co.norvivel.meechatv.exception.VideoWatchErrorException
import kotlinx.coroutines.launch
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException

class VideoDetailViewModel : AppViewModel() {

    /**
     * イベント
     *
     * @constructor Create empty Event
     */
    sealed class Event {
        /**
         * BcSessionNotFound
         *
         * @constructor Create empty BcSessionNotFound
         */
        object BcSessionNotFound : Event()

        /**
         * NumberOfDeviceLimitError
         *
         * @constructor Create empty NumberOfDeviceLimitError
         */
        object NumberOfDeviceLimitError : Event()

        /**
         * NetworkError
         *
         * @constructor Create empty NetworkError
         */
        object NetworkError : Event()

        /**
         * SystemError
         *
         * @constructor Create empty SystemError
         */
        object SystemError : Event()

        /**
         * VideoWatchError
         *
         * @constructor Create empty VideoWatchError
         */
        object VideoWatchError : Event()
    }


    /**
     * Resolved once, when the view model is constructed, and shared by every video shown.
     */
    val fallbackDrawable: Drawable? = getDrawable(R.drawable.video_no_image)

    /**
     * イベント
     */
    val event = EventLiveData<Event>()

    /**
     * ローディング
     */
    val loading = MutableLiveData<Boolean>()

    /**
     * 再生可能動画
     */
    val video = MutableLiveData<PlayableItem>()

    /**
     * 詳細モード
     */
    val detailMode = MutableLiveData<Boolean>()

    /**
     * カテゴリータグ
     */
    val categoryTags = MutableLiveData<String>()

    /**
     * SVOD Log収集
     */
    private val svodAnalytics = DefaultSvodAnalytics

    /**
     * 動画読み込み
     *
     * @param videoId 　動画ID
     * @param isFreeVideo Boolean
     */
    fun loadVideo(videoId: String,isFreeVideo: Boolean) {
        // The coroutine is tied to viewModelScope, so it is cancelled when the view model is
        // cleared.
        viewModelScope.launch {
            loading.postValue(true)

            // The error is kept in a variable so that it is mapped to an Event after the try
            // block, and the loading flag is cleared on both paths.
            var error: Throwable? = null

            try {
                // The agreement check runs before the device check and the fetch, so a failure in
                // it skips both.
                if (isSessionExpired()) {
                    checkAgreement()
                }
                // When the device check fails, nothing is fetched, and video and categoryTags keep
                // their previous values.
                if (!checkDevice()) {
                    event.postValue(Event.NumberOfDeviceLimitError)
                } else {
                    val selectedVideo = loadVideoById(videoId, isFreeVideo)

                    video.postValue(selectedVideo)

                    // The tag values are joined with "、". For example, tags with the values A and
                    // B give "A、B", and an empty tag list gives an empty string.
                    val tagText = selectedVideo.categoryTags.joinToString("、") { it.value }

                    categoryTags.postValue(tagText)
                }
            } catch (throwable: Throwable) {
                error = throwable
            }

            error?.let {
                warning(it)

                // The three network exceptions map to NetworkError, and both session exceptions
                // map to BcSessionNotFound. Any throwable not listed falls through to SystemError.
                when (it) {
                    is UnknownHostException,
                    is ConnectException,
                    is SocketTimeoutException, -> {
                        event.postValue(Event.NetworkError)
                    }
                    is BcSessionNotFoundException,
                    is BcSessionUpdateFailedException, -> {
                        event.postValue(Event.BcSessionNotFound)
                    }
                    is NumberOfDeviceLimitException,
                    -> {
                        event.postValue(Event.NumberOfDeviceLimitError)
                    }
                    is SystemErrorException,
                    -> {
                        event.postValue(Event.SystemError)
                    }
                    is VideoWatchErrorException,
                    -> {
                        event.postValue(Event.VideoWatchError)
                    }
                    else -> {
                        event.postValue(Event.SystemError)
                    }
                }
            }

            // This line is reached after both success and a caught error, so the spinner is always
            // turned off.
            loading.postValue(false)
        }
    }

    /**
     * 詳細ボタンクリック
     */
    fun detailButtonOnClick() {

        // View を表示
        detailMode.postValue(true)

        // SVOD Log収集
        svodAnalytics.logEvent("videodetails_screen_view_event") { }

    }

    /**
     * 閉じるボタンクリック
     */
    fun closeButtonOnClick() {
        // Hiding the details sends no analytics event, unlike detailButtonOnClick.
        detailMode.postValue(false)
    }
}

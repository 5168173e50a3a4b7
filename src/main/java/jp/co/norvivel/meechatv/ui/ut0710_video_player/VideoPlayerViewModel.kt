/*
 * Backs the video player screen. loadVideo runs a session and agreement check, then a device-limit
 * check, then loads the item and publishes it with its joined category tags. Any failure becomes
 * one Event value for the screen. The first playlist seen on a free SvodVideo is kept and used
 * later for the next-video lookup and for trimming the viewing history. The play and pause
 * analytics calls are paired: a play log stores its time and position, and the pause log needs
 * those values, sends them, then clears them.
 */
package jp.co.norvivel.meechatv.ui.ut0710_video_player

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import jp.co.norvivel.meechatv.api.bc.kocha.if04.AnalysisLogRequest
import jp.co.norvivel.meechatv.app.AppSharedPreference
import jp.co.norvivel.meechatv.app.AppViewModel
import jp.co.norvivel.meechatv.custom.EventLiveData
import jp.co.norvivel.meechatv.data.PlayableItem
import jp.co.norvivel.meechatv.data.SvodVideo
import jp.co.norvivel.meechatv.exception.BcSessionNotFoundException
import jp.co.norvivel.meechatv.exception.BcSessionUpdateFailedException
import jp.co.norvivel.meechatv.exception.NumberOfDeviceLimitException
import jp.co.norvivel.meechatv.exception.SystemErrorException
import jp.co.norvivel.meechatv.exception.VideoWatchErrorException
import jp.co.norvivel.meechatv.extension.format
import kotlinx.coroutines.launch
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import java.util.Date

class VideoPlayerViewModel : AppViewModel() {

    /**
     * One-shot signals to the screen: button presses, and error kinds that the catch block in
     * loadVideo maps exceptions onto.
     */
    sealed class Event {
        object OnRewind : Event()
        object OnForward : Event()
        object OnReplay : Event()
        object BcSessionNotFound : Event()
        object NumberOfDeviceLimitError : Event()
        object NetworkError : Event()
        object SystemError : Event()
        object VideoWatchError : Event()
        /** 再生リストコンテンツが存在しない際のエラー */
        object NotFoundPlayListError : Event()
    }

    /** 画面制御イベント */
    val event = EventLiveData<Event>()

    /** 再生コンテンツ */
    val video = MutableLiveData<PlayableItem>()

    /** 一時停止保留状態 */
    val pauseHolding = MutableLiveData<Boolean>()

    /** 再生開始時間 */
    private val playingTime = MutableLiveData<String>()

    /** 再生開始時間の位置(秒) */
    private val playingTimeStamp = MutableLiveData<String>()
    
    /** カテゴリータグ(画面表示用に連結されたデータ) */
    val categoryTags = MutableLiveData<String>()

    /** 初回再生リスト */
    private var firstVideoPlayList: SvodVideo.PlayList? = null

    /** 遷移元画面 */
    private var transitionSource: String? = null

    /** 検索条件 */
    private var keyword: String? = null

    /**
     * 再生動画を読み込む
     * @param videoId 再生動画Id
     */
    fun loadVideo(
        videoId: String,
        transitionSource: String,
        keyword: String? = null,
        isFreeVideo: Boolean
    ) {
        // Stored before the coroutine starts, so the analytics methods can use them even while the
        // load is still running; both return early if transitionSource was never set.
        this.transitionSource = transitionSource
        this.keyword = keyword
        viewModelScope.launch {
            try {
                // セッションが切れている場合は、同意書チェックを行う。
                if (isSessionExpired()) {
                    checkAgreement()
                }
                // 端末台数制限チェック
                if (!checkDevice()) {
                    event.postValue(Event.NumberOfDeviceLimitError)
                    return@launch
                }
                val playableItem =
                    loadVideoById(videoId, isFreeVideo)
                if (isFreeVideo) {
                    // 無料のとき
                    when (playableItem) {
                        is SvodVideo -> {
                            val videoPlayList = playableItem.playlists?.firstOrNull()
                            // Only a free SvodVideo that comes back with no playlist, after an
                            // earlier load stored one, is treated as an error. On a first load
                            // with no playlist, the video is still shown.
                            if (videoPlayList == null && firstVideoPlayList != null) {
                                // 再生リストが取得できず、初回再生リストが存在する場合
                                event.postValue(Event.NotFoundPlayListError)
                            } else {
                                if (videoPlayList != null) {
                                    // Keeps only the first playlist ever seen. Later loads, such
                                    // as moving to the next video, do not replace it, so
                                    // next-video lookups stay within the original list.
                                    firstVideoPlayList = firstVideoPlayList ?: videoPlayList
                                }
                                this@VideoPlayerViewModel.video.postValue(playableItem)
                                // Tag values are joined with the ideographic comma for display,
                                // e.g. tags A and B become "A、B".
                                categoryTags.postValue(playableItem.categoryTags.joinToString("、") { it.value })
                            }
                        }
                        else -> {
                            this@VideoPlayerViewModel.video.postValue(playableItem)
                            categoryTags.postValue(playableItem.categoryTags.joinToString("、") { it.value })
                        }
                    }
                } else {
                    // 有料のとき
                    this@VideoPlayerViewModel.video.postValue(playableItem)
                    categoryTags.postValue(playableItem.categoryTags.joinToString("、") { it.value })
                }
            } catch (e: Throwable) {
                // Network failures, session failures, the device limit and video-watch errors each
                // get their own event. Any other exception, including unlisted ones, falls back to
                // SystemError.
                warning(e)
                when (e) {
                    is UnknownHostException,
                    is ConnectException,
                    is SocketTimeoutException -> event.postValue(Event.NetworkError)
                    is BcSessionNotFoundException,
                    is BcSessionUpdateFailedException -> event.postValue(Event.BcSessionNotFound)
                    is NumberOfDeviceLimitException ->
                        event.postValue(Event.NumberOfDeviceLimitError)
                    is SystemErrorException -> event.postValue(Event.SystemError)
                    is VideoWatchErrorException -> event.postValue(Event.VideoWatchError)
                    else -> event.postValue(Event.SystemError)
                }
            }
        }
    }

    /**
     * 進捗状況を更新
     * @param progress 進捗
     */
    fun updateProgress(progress: Int) {
        // Only SvodVideo progress is recorded; other item types, or no loaded video, are ignored.
        val playableItem = video.value as? SvodVideo ?: return
        updateWatchingHistories(playableItem.copy(progress = progress))
    }

    /**
     * 視聴履歴の先頭に動画を追加する(最大10件)
     * @param playableItem 追加する動画
     */
    fun updateWatchingHistories(playableItem: SvodVideo) {
        // Every ID in the first playlist is removed from the history first, so the item added next
        // is the only playlist entry left in the history.
        firstVideoPlayList?.video_ids?.distinct()?.let {
            removeWatchingHistories(it)
        }
        // Puts the item first, drops any older copy with the same id and keeps 9 others, so the
        // history holds at most 10 entries. It re-reads the history after the playlist removal
        // above.
        AppSharedPreference.putWatchingHistories(
            listOf(playableItem) + AppSharedPreference.getWatchingHistories()
                .filter { it.id != playableItem.id }
                .take(9)
        )
    }

    /** 指定IDの動画を視聴履歴から除外する */
    fun removeWatchingHistories(ids: List<String>) {
        AppSharedPreference.putWatchingHistories(
            AppSharedPreference.getWatchingHistories().filter { it.id !in ids }
        )
    }

    /** 次の動画IDを取得 */
    fun getNextPlayId(): String? {
        val playableItem = video.value as? SvodVideo ?: return null
        val videoPlayListVideoIds = firstVideoPlayList?.video_ids?.distinct()
            ?: return null
        // indexOf finds the first match, and distinct ensures repeated IDs do not stall the walk,
        // e.g. [a, b, a, c] becomes [a, b, c].
        val videoIndex = videoPlayListVideoIds.indexOf(playableItem.video_id)
        // With [a, b, c]: current b gives c, current c gives null at the end, and an ID not in the
        // list also gives null.
        return if (videoIndex == -1 || videoIndex == videoPlayListVideoIds.size - 1) null
        else videoPlayListVideoIds[videoIndex + 1]
    }

    /**
     * 巻き戻しボタン押下
     */
    fun rewindButtonOnClick() {
        event.postValue(Event.OnRewind)
    }

    /**
     * 早送りボタン押下
     */
    fun forwardButtonOnClick() {
        event.postValue(Event.OnForward)
    }

    /**
     * リプレイボタン押下
     */
    fun replayButtonOnClick() {
        event.postValue(Event.OnReplay)
    }

    /**
     * 動画再生アクションログ
     */
    fun postAnalyticsOnVideoPlay(currentPosition: Int) {

        val video = video.value ?: return

        val transitionSource = transitionSource ?: return
        val keyword = this.keyword ?: ""
        // 操作日時 yyyyMMddHHmmssSSS形式, 日本標準時(GMT+09:00)
        val operation = Date().format("yyyyMMddHHmmssSSS", "Asia/Tokyo")
        // Converts milliseconds to seconds with three decimals, e.g. 12345 becomes "12.345".
        val timestamp = "%.3f".format(currentPosition / 1000.0)

        viewModelScope.launch {
            // SvodVideo and all other PlayableItem types use different request builders with the
            // same arguments.
            val request = if (video is SvodVideo)
                AnalysisLogRequest.createVideoPlay(
                    keyword,
                    operation,
                    timestamp,
                    transitionSource,
                    video
                )
            else
                AnalysisLogRequest.createKochareVideoPlay(
                    keyword,
                    operation,
                    timestamp,
                    transitionSource,
                    video
                )
            postAnalysisLog(request)
        }

        // Recorded so the matching pause log can report when and where playback started.
        playingTime.postValue(operation)
        playingTimeStamp.postValue(timestamp)
    }

    /**
     * 動画一時停止アクションログ
     */
    fun postAnalyticsOnVideoPause(currentPosition: Int) {

        val video = video.value ?: return

        val transitionSource = transitionSource ?: return
        val keyword = this.keyword ?: ""
        // Without a preceding play log there is nothing to pair with, so no pause log is sent.
        val playingTime = this.playingTime.value ?: return
        val playingTimeStamp = this.playingTimeStamp.value ?: return
        // 操作日時 yyyyMMddHHmmssSSS形式, 日本標準時(GMT+09:00)
        val operation = Date().format("yyyyMMddHHmmssSSS", "Asia/Tokyo")
        val timestamp = "%.3f".format(currentPosition / 1000.0)

        viewModelScope.launch {
            val request = if (video is SvodVideo)
                AnalysisLogRequest.createVideoPause(
                    keyword,
                    playingTime,
                    playingTimeStamp,
                    operation,
                    timestamp,
                    transitionSource,
                    video
                )
            else
                AnalysisLogRequest.createKochareVideoPause(
                    keyword,
                    playingTime,
                    playingTimeStamp,
                    operation,
                    timestamp,
                    transitionSource,
                    video
                )
            postAnalysisLog(request)
        }

        // Clearing them means a second pause without a new play log sends nothing, so each play is
        // paired with at most one pause.
        this.playingTime.postValue(null)
        this.playingTimeStamp.postValue(null)
    }
}

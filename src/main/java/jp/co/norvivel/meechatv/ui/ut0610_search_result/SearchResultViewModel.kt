/*
 * Holds the state for a keyword search screen that runs two separate paged searches: one through
 * MeechaApi for SVOD videos and one through BcKochaApi for Kochare videos. loadVideosByKeyword
 * posts the keyword, resets both page counters, starts both first-page loads and sends an analysis
 * log. loadNextPageVideos later adds the next page for the selected type only. Each search writes
 * to its own list, the videos mediator passes on only the list resultType selects, and emptyResult
 * follows it. Failures are turned into Event values posted on event, and loading is posted true
 * and then false around each load job.
 */
package jp.co.norvivel.meechatv.ui.ut0610_search_result

import android.graphics.drawable.Drawable
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import jp.co.norvivel.meechatv.R
import jp.co.norvivel.meechatv.analytics.DefaultSvodAnalytics
import jp.co.norvivel.meechatv.analytics.SvodAnalytics
import jp.co.norvivel.meechatv.api.bc.kocha.BcKochaApi
import jp.co.norvivel.meechatv.api.bc.kocha.if04.AnalysisLogRequest
import jp.co.norvivel.meechatv.api.bc.kocha.if08.GetVideoListRequest
import jp.co.norvivel.meechatv.api.bc.kocha.if08.GetVideoListResponse
import jp.co.norvivel.meechatv.api.meecha.MeechaApi
import jp.co.norvivel.meechatv.api.meecha.if13.SearchByKeywordResponse
import jp.co.norvivel.meechatv.app.AppSharedPreference
import jp.co.norvivel.meechatv.app.AppViewModel
import jp.co.norvivel.meechatv.custom.EventLiveData
import jp.co.norvivel.meechatv.data.PlayableItem
import jp.co.norvivel.meechatv.exception.BcSessionNotFoundException
import jp.co.norvivel.meechatv.exception.BcSessionUpdateFailedException
import jp.co.norvivel.meechatv.exception.SystemErrorException
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

// Number of videos requested per page
private const val PAGE_VIDEO_COUNT = 20

class SearchResultViewModel : AppViewModel() {
    /**
     * Signals posted on event; OnSelectVideo carries the keyword that is current when the video is
     * chosen.
     */
    sealed class Event {
        class OnSelectVideo(
            val playableItem: PlayableItem,
            val keyword: String? = null,
        ) : Event()

        object SystemError : Event()
        object NetworkError : Event()
        object BcSessionNotFound : Event()
    }

    enum class ScrollPosition {
        Top,
        Middle,
        Bottom,
    }

    enum class ResultType {
        Free,
        Kochare,
    }

    val fallbackDrawable = getDrawable(R.drawable.video_no_image)
    /**
     * Kept so that a new load of the same kind is skipped while the previous one is still active;
     * SVOD and Kochare loads do not block each other.
     */
    private var loadSvodVideosByKeywordJob: Job? = null
    private var loadKochareVideosByKeywordJob: Job? = null

    val event = EventLiveData<Event>()
    val loading = MutableLiveData<Boolean>()

    val keyword = MutableLiveData<String>()
    private val svodAnalytics: SvodAnalytics = DefaultSvodAnalytics

    val resultType = MutableLiveData<ResultType>()

    /**
     * Runs on every keyword change. It puts the keyword in place of %s in the label template and
     * also logs a search_event carrying that keyword, so each search sends this log as well as the
     * analysis log in loadVideosByKeyword.
     */
    val resultLabel = MediatorLiveData<String>().apply {
        addSource(keyword) { keyword ->
            value = getString(R.string.ut0610_search_result_label).replace("%s", keyword)

            // 検索結果のログを送信
            svodAnalytics.logEvent("search_event") {
                addParam("search_keyword", keyword)
            }
        }
    }

    private val svodVideos = MutableLiveData<List<PlayableItem>>().apply { value = emptyList() }
    private val kochareVideos = MutableLiveData<List<PlayableItem>>().apply { value = emptyList() }
    /**
     * Shows only the list that matches resultType. Switching the type shows that type's stored
     * list at once, while updates to the other list are ignored until the type switches to it; a
     * null type gives an empty list.
     */
    val videos = MediatorLiveData<List<PlayableItem>>().apply {
        addSource(resultType) { type ->
            value = when (type) {
                ResultType.Free -> svodVideos.value
                ResultType.Kochare -> kochareVideos.value
                else -> emptyList()
            }
        }
        addSource(svodVideos) { videos ->
            if (resultType.value == ResultType.Free) {
                value = videos
            }
        }
        addSource(kochareVideos) { videos ->
            if (resultType.value == ResultType.Kochare) {
                value = videos
            }
        }
    }
    /**
     * True when the shown list is empty or null.
     */
    val emptyResult = MediatorLiveData<Boolean>().apply {
        addSource(videos) {
            value = videos.value?.isEmpty() ?: true
        }
    }

    /**
     * The page counters hold the last page loaded without error; they move forward only after the
     * fetch returns, so a failed next-page request asks for the same page number again. The
     * hasNext flags turn false once a page comes back short.
     */
    private var currentPage = 1
    private var hasNextPage = true
    private var currentKocharePage = 1
    private var hasNextKocharePage = true

    val resultVideoRecyclerViewScrollPosition =
        MutableLiveData<ScrollPosition>().apply { value = ScrollPosition.Top }
    /**
     * Turns each scroll position into one of three foreground drawables; a null position gives
     * null.
     */
    val resultVideoRecyclerViewForegroundDrawable =
        MediatorLiveData<Drawable>().apply {
            addSource(resultVideoRecyclerViewScrollPosition) {
                value = when (resultVideoRecyclerViewScrollPosition.value) {
                    ScrollPosition.Top ->
                        getDrawable(R.drawable.vertical_recycler_view_top_foreground)
                    ScrollPosition.Middle ->
                        getDrawable(R.drawable.vertical_recycler_view_middle_foreground)
                    ScrollPosition.Bottom ->
                        getDrawable(R.drawable.vertical_recycler_view_bottom_foreground)
                    else -> null
                }
            }
        }

    fun onSelectVideo(playableItem: PlayableItem) {
        event.postValue(
            Event.OnSelectVideo(
                playableItem = playableItem,
                keyword = keyword.value
            )
        )
    }

    /**
     * The loads take the keyword as an argument instead of reading keyword.value, because
     * postValue updates the value later. resetPage must run first so both loads ask for page 1.
     */
    fun loadVideosByKeyword(keyword: String) {
        this.keyword.postValue(keyword)
        resetPage()
        loadSvodVideosByKeywordWithPage(keyword, currentPage)
        loadKochareVideosByKeywordWithPage(keyword, currentKocharePage)

        viewModelScope.launch {
            val request = AnalysisLogRequest.createSearchByKeyword(keyword)
            postAnalysisLog(request)
        }
    }

    /**
     * Does nothing when no result type is set.
     */
    fun loadNextPageVideos() {
        when (resultType.value) {
            ResultType.Free -> {
                loadNextPageSvodVideos()
            }
            ResultType.Kochare -> {
                loadNextPageKochareVideos()
            }
        }
    }

    /**
     * For example, when currentPage is 2 this asks for page 3; nothing is sent when the end has
     * been reached or no keyword is set.
     */
    private fun loadNextPageSvodVideos() {
        if (!hasNextPage) return

        val keyword = keyword.value ?: return

        loadSvodVideosByKeywordWithPage(keyword, currentPage + 1)
    }

    private fun loadNextPageKochareVideos() {
        if (!hasNextKocharePage) return

        val keyword = keyword.value ?: return

        loadKochareVideosByKeywordWithPage(keyword, currentKocharePage + 1)
    }

    /**
     * Reloads page 1 only when the Kochare list is present and empty; a non-empty or null list
     * returns early.
     */
    fun reloadKochareVideos() {
        val keyword = keyword.value ?: return

        if (kochareVideos.value?.isEmpty() != true) return

        currentKocharePage = 1
        loadKochareVideosByKeywordWithPage(keyword)
    }

    private fun resetPage() {
        currentPage = 1
        hasNextPage = true

        currentKocharePage = 1
        hasNextKocharePage = true
    }

    private fun loadSvodVideosByKeywordWithPage(
        keyword: String,
        page: Int = 1
    ) {
        // A call made while a load is running is dropped, not queued.
        if (loadSvodVideosByKeywordJob?.isActive == true) return

        loadSvodVideosByKeywordJob = viewModelScope.launch {
            loading.postValue(true)
            // currentPage is set only when the search did not throw.
            runCatching {
                searchSvodVideosByKeywordWithPage(keyword, page)
                currentPage = page
            }
                .onFailure {
                    warning(it)

                    // Lookup, connection and timeout failures become NetworkError; every other
                    // exception, including SystemErrorException, becomes SystemError.
                    when (it) {
                        is UnknownHostException, is ConnectException, is SocketTimeoutException -> {
                            // ネットワークエラー
                            event.postValue(Event.NetworkError)
                        }
                        is SystemErrorException -> {
                            event.postValue(Event.SystemError)
                        }
                        else -> {
                            // その他エラー
                            event.postValue(Event.SystemError)
                        }
                    }
                }

            loading.postValue(false)
        }
    }

    private suspend fun searchSvodVideosByKeywordWithPage(
        keyword: String,
        page: Int = 1
    ) {
        // Each course appears once, even when several stored child contracts share it.
        val courses = AppSharedPreference.getChildrenContracts().map { it.course }.distinct()
        val result = MeechaApi.searchByKeyword(keyword, courses, page, PAGE_VIDEO_COUNT)

        if (result !is SearchByKeywordResponse.Result.Success) {
            throw SystemErrorException()
        }

        // A short page marks the end. When the last real page holds exactly 20 videos, the flag
        // stays true, so one more request is sent; it returns 0 videos, adds nothing and sets the
        // flag false.
        if (result.data.videos.size < PAGE_VIDEO_COUNT) {
            hasNextPage = false
        }

        // Page 1 replaces the list and later pages are added to the current value. That value only
        // changes once an earlier postValue has been dispatched.
        val videos = (if (isFirstPage(page)) emptyList() else svodVideos.value.orEmpty())
            .plus(result.data.videos)
        svodVideos.postValue(videos)
    }

    private fun loadKochareVideosByKeywordWithPage(
        keyword: String,
        page: Int = 1
    ) {
        if (loadKochareVideosByKeywordJob?.isActive == true) return

        loadKochareVideosByKeywordJob = viewModelScope.launch {
            loading.postValue(true)
            runCatching {
                searchKochareVideosByKeywordWithPage(keyword, page)
                currentKocharePage = page
            }
                .onFailure {
                    warning(it)

                    // Same mapping as the SVOD load, plus session-not-found and session-update
                    // failures, which become BcSessionNotFound.
                    when (it) {
                        is UnknownHostException, is ConnectException, is SocketTimeoutException -> {
                            // ネットワークエラー
                            event.postValue(Event.NetworkError)
                        }
                        is BcSessionNotFoundException, is BcSessionUpdateFailedException -> {
                            event.postValue(Event.BcSessionNotFound)
                        }
                        is SystemErrorException -> {
                            event.postValue(Event.SystemError)
                        }
                        else -> {
                            // その他エラー
                            event.postValue(Event.SystemError)
                        }
                    }
                }

            loading.postValue(false)
        }
    }

    private suspend fun searchKochareVideosByKeywordWithPage(
        keyword: String,
        page: Int = 1
    ) {
        // startCount is a 1-based offset: page 1 gives 1, page 2 gives 21 and page 3 gives 41.
        val request = GetVideoListRequest(
            // @formatter:off
            contractList        = AppSharedPreference.getChildrenContracts(),
            searchKey           = keyword,
            startCount          = 1 + (page - 1) * PAGE_VIDEO_COUNT,
        )
        // @formatter:on
        val result = BcKochaApi.getVideoList(request)

        if (result !is GetVideoListResponse.Result.Success) {
            throw SystemErrorException()
        }

        if (result.videos.size < PAGE_VIDEO_COUNT) {
            hasNextKocharePage = false
        }

        // Uses the same replace-or-append rule as the SVOD list, applied to the Kochare list.
        val videos = (if (isFirstKocharePage(page)) emptyList() else kochareVideos.value.orEmpty())
            .plus(result.videos)
        kochareVideos.postValue(videos)
    }

    /**
     * A page counts as the first only when its number is exactly 1.
     */
    private fun isFirstPage(page: Int = currentPage): Boolean {
        return page == 1
    }

    private fun isFirstKocharePage(page: Int = currentKocharePage): Boolean {
        return page == 1
    }

}

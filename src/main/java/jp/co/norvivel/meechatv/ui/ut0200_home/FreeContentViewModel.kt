/*
 * Loads the free-content home screen: loadData gets home data for the user's contracted courses
 * and stores the master data in AppOnMemoryStore. It then posts recommended videos and one row per
 * category, fetches the watching-history row, and finally signals OnUpdateRowItems. reloadVideos
 * refreshes the watching-history row, and loadMoreVideos appends the next page of 10 to a category
 * row. Each coroutine sets loading to true and back to false, and routes thrown failures through
 * handleFailure into NetworkError or SystemError events.
 */
package jp.co.norvivel.meechatv.ui.ut0200_home

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import jp.co.norvivel.meechatv.api.meecha.MeechaApi
import jp.co.norvivel.meechatv.api.meecha.if06.HomeResponse
import jp.co.norvivel.meechatv.api.meecha.if08.VideosByIdsResponse
import jp.co.norvivel.meechatv.api.meecha.if09.VideosByCategoryResponse
import jp.co.norvivel.meechatv.app.AppOnMemoryStore
import jp.co.norvivel.meechatv.app.AppSharedPreference
import jp.co.norvivel.meechatv.app.AppViewModel
import jp.co.norvivel.meechatv.custom.EventLiveData
import jp.co.norvivel.meechatv.data.Home
import jp.co.norvivel.meechatv.data.SvodVideo
import jp.co.norvivel.meechatv.exception.SystemErrorException
import jp.co.norvivel.meechatv.ui.ut0200_home.HomeRowRecyclerView.HomeRowItem
import jp.co.norvivel.meechatv.utility.VideoUtility
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class FreeContentViewModel : AppViewModel() {

    sealed class Event {
        object OnUpdateRowItems : Event()

        object NetworkError : Event()

        object SystemError : Event()
    }

    /**
     * Acts as a guard: it is non-null while a loadData coroutine runs, so further loadData calls
     * return without starting a second load.
     */
    private var loadDataJob: Job? = null

    val event = EventLiveData<Event>()
    val loading = MutableLiveData<Boolean>()
    val isDataLoaded = MutableLiveData<Boolean>()
    val recommendedVideos = MutableLiveData<List<SvodVideo>>().apply { value = listOf() }
    val rowItems = MutableLiveData<List<HomeRowItem>>().apply { value = listOf() }

    private val watchingHistoryRowItem : HomeRowItem = HomeRowItem.createWatchingHistoryRowItem()

    /**
     * Returns a new list holding the watching-history row only when it is in the Error state or
     * Normal with videos; otherwise the list is empty.
     */
    fun homeRowItems() : List<HomeRowItem> = mutableListOf<HomeRowItem>().apply {
        if (watchingHistoryRowItem.isStateError() || watchingHistoryRowItem.isStateNormalAndHasVideos())
            add(watchingHistoryRowItem)
    }

    /**
     * IF06の実行結果にもとづいたデータを読み込む
     */
    fun loadData() {
        if (loadDataJob != null)
            return

        loadDataJob = viewModelScope.launch {
            try {
                // ローディングイメージ表示
                loading.postValue(true)

                // ホームデータ取得
                loadHomeData()

                // 視聴履歴情報取得
                loadWatchingHistoryVideos()

                // 各セクションのデータを表示
                event.postValue(Event.OnUpdateRowItems)
            } catch (ex: Throwable) {
                // A failure in loadHomeData skips the OnUpdateRowItems event, because
                // handleFailure posts an error event instead.
                handleFailure(ex)
            }
            loading.postValue(false)
            isDataLoaded.postValue(true)
            // Clearing the job after both success and failure lets the next loadData call run.
            loadDataJob = null
        }
    }

    fun reloadVideos(item: HomeRowItem) {

        viewModelScope.launch {
            loading.postValue(true)
            try {
                // For any other item id, the coroutine only toggles loading and posts
                // OnUpdateRowItems.
                if (item.id == watchingHistoryRowItem.id) {
                    loadWatchingHistoryVideos()
                }
            } catch (ex: Throwable) {
                handleFailure(ex)
            }

            loading.postValue(false)
            event.postValue(Event.OnUpdateRowItems)
        }
    }

    fun loadMoreVideos(item: HomeRowItem) {
        viewModelScope.launch {
            loading.postValue(true)
            try {
                // Items from an earlier load fail the contains check once rowItems has been
                // replaced. For example, page 2 leads to a request for page 3.
                if (item.viewModel.hasNextPage && rowItems.value?.contains(item) == true) {
                    val nextPage = item.viewModel.page + 1
                    loadVideos(item, nextPage)
                }
            } catch (ex: Throwable) {
                handleFailure(ex)
            }
            loading.postValue(false)
        }
    }

    private suspend fun loadHomeData() {
        // 契約中のコースを重複なしで取得
        val courses = AppSharedPreference.getChildrenContracts().map { it.course }.distinct()
        when (val result = MeechaApi.home(courses)) {
            is HomeResponse.Result.Success -> {
                // Masterデータ
                updateOnMemoryMaster(result.data.master)

                // おすすめ動画
                updateRecommendedVideos(result.data.videos)

                // ホーム行
                updateHomeRowItems(result.data.master, result.data.videos)
            }

            else -> {
                // Any non-success result becomes a SystemErrorException, which handleFailure maps
                // to Event.SystemError.
                throw SystemErrorException()
            }
        }
    }

    private suspend fun loadWatchingHistoryVideos() {
        val ids = AppSharedPreference.getWatchingHistories().map { it.id }
        // With no history, no request is made and the row keeps its previous videos and state.
        if (ids.isEmpty())
            return

        val courses = AppSharedPreference.getChildrenContracts().map { it.course }.distinct()
        // Unlike the other loaders, a non-success result here does not throw. It marks the row
        // Error, which homeRowItems still shows, and loadData goes on to post OnUpdateRowItems.
        when (val result = MeechaApi.videosByIds(
            courses, listOf(), ids, 1, 10
        )
        ) {
            is VideosByIdsResponse.Result.Success -> {

                val displayVideos = result.data.videos
                    .map {
                        // Each video goes through VideoUtility.toWatchingHistory. The converted
                        // value is used only when it is an SvodVideo; otherwise the original video
                        // is kept.
                        val watchingHistoryVideo = VideoUtility.toWatchingHistory(it)
                        if (watchingHistoryVideo is SvodVideo) watchingHistoryVideo else it
                    }

                watchingHistoryRowItem.updateVideos(displayVideos)
                watchingHistoryRowItem.updateState(HomeRowItem.State.Normal)
            }

            else -> {
                // エラー
                watchingHistoryRowItem.updateState(HomeRowItem.State.Error)
            }
        }
    }

    /**
     * カテゴリー別の動画リストを読み込む
     *
     * @param item
     * @param page
     */
    private suspend fun loadVideos(item: HomeRowItem, page: Int) {
        val id = item.id

        val courses = AppSharedPreference.getChildrenContracts().map { it.course }.distinct()
        when (val result = MeechaApi.videosByCategory(courses, id, page, 10)) {
            is VideosByCategoryResponse.Result.Success -> {
                // Page 1 replaces the row's list, and later pages append to it. For example, 10
                // shown plus 10 fetched gives 20.
                val videos =
                    if (page == 1) listOf() else item.viewModel.list.value ?: listOf()
                item.updateVideos(videos + result.data.videos)
                // The page is recorded only after a successful response, so a failed load requests
                // the same page again next time.
                item.viewModel.page = page
                // A full page of 10 means more may exist. For example, 7 results set hasNextPage
                // to false.
                item.viewModel.hasNextPage = result.data.videos.size == 10
            }

            else -> {
                throw SystemErrorException()
            }
        }
    }

    private fun handleFailure(throwable: Throwable) {
        warning(throwable)

        // Only these three connection-level exceptions count as network errors; every other
        // throwable is reported as SystemError.
        if (throwable is UnknownHostException
            || throwable is ConnectException
            || throwable is SocketTimeoutException
        ) {
            event.postValue(Event.NetworkError)
        } else if (throwable is SystemErrorException) {
            event.postValue(Event.SystemError)
        } else {
            event.postValue(Event.SystemError)
        }
    }

    private fun updateOnMemoryMaster(master: Home.Master) {
        // The shared master is replaced on every successful home load.
        AppOnMemoryStore.master = master
    }

    private fun updateRecommendedVideos(playableItems: List<SvodVideo>) {
        // Keeps only recommended videos, sorts them by SvodVideo's own ordering in reverse, and
        // caps the list at 10.
        playableItems
            .filter { it.isRecommendedVideo() }
            .sortedDescending()
            .take(10)
            .also {
                recommendedVideos.postValue(it)
            }
    }

    private fun updateHomeRowItems(master: Home.Master, playableItems: List<SvodVideo>) {
        // Masterのカテゴリーをソートして展開
        master.categories.sorted()
            .map { category ->
                // カテゴリーに所属するものを抜き取る
                val videos = playableItems.filter { it.belongsToCategory(category.id) }
                    .sortedDescending()
                    .take(10)

                // セクション生成
                HomeRowItem(category.id, category.name, HomeRowItem.Type.Free, videos)
                    .also { item ->
                        if (videos.isEmpty()) {
                            // An empty category is marked Preparing. With fewer than 10 videos,
                            // the home response already holds them all, so paging is turned off.
                            // Exactly 10 leaves hasNextPage as HomeRowItem sets it.
                            item.updateState(HomeRowItem.State.Preparing)
                        } else if (videos.size < 10) {
                            // 10個未満はこれ以上データはない
                            item.viewModel.hasNextPage = false
                        }
                    }
            }
            .also {
                // rowItems is replaced as a whole, so rows from a previous load are no longer
                // found by loadMoreVideos.
                rowItems.postValue(it)
            }
    }
}

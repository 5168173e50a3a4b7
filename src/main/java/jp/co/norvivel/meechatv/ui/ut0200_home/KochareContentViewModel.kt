/*
 * Loads the home screen's video rows. One home request returns every video. That list is split
 * into a teaching-material list and one row per kind in Kochare.videoKinds, and later pages are
 * fetched 20 at a time, per row or for teaching material. Each public action runs in
 * viewModelScope, posts loading true and then false around its work, and turns any thrown error
 * into a one-off Event through handleFailure. Paging state lives in each row's viewModel for
 * normal rows, and in two private fields for teaching material. A full reload resets both.
 * checkMemberLinked starts loadData once UserUtility reports membership.
 */
package jp.co.norvivel.meechatv.ui.ut0200_home

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import jp.co.norvivel.meechatv.api.bc.kocha.BcKochaApi
import jp.co.norvivel.meechatv.api.bc.kocha.if07.GetHomeVideoListRequest
import jp.co.norvivel.meechatv.api.bc.kocha.if07.GetHomeVideoListResponse
import jp.co.norvivel.meechatv.api.bc.kocha.if08.GetVideoListRequest
import jp.co.norvivel.meechatv.api.bc.kocha.if08.GetVideoListResponse
import jp.co.norvivel.meechatv.app.AppSharedPreference
import jp.co.norvivel.meechatv.app.AppViewModel
import jp.co.norvivel.meechatv.custom.EventLiveData
import jp.co.norvivel.meechatv.data.PlayableItem
import jp.co.norvivel.meechatv.data.kochare.Kochare
import jp.co.norvivel.meechatv.data.kochare.KocharePlayableItem
import jp.co.norvivel.meechatv.exception.BcSessionNotFoundException
import jp.co.norvivel.meechatv.exception.BcSessionUpdateFailedException
import jp.co.norvivel.meechatv.exception.NumberOfDeviceLimitException
import jp.co.norvivel.meechatv.exception.SystemErrorException
import jp.co.norvivel.meechatv.utility.UserUtility
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class KochareContentViewModel : AppViewModel() {

    sealed class Event {
        object OnUpdateRowItems : Event()
        object BcSessionNotFound : Event()
        object NumberOfDeviceLimitError : Event()
        object NetworkError : Event()
        object SystemError : Event()
    }

    /**
     * Seeded once at construction; only checkMemberLinked later posts true.
     */
    val isKochareMember = MutableLiveData(UserUtility.isKochareMember())
    val event = EventLiveData<Event>()
    val loading = MutableLiveData<Boolean>()
    val isDataLoaded = MutableLiveData<Boolean>()
    val teachingMaterialVideos = MutableLiveData<List<PlayableItem>>()
    val rowItems = MutableLiveData<List<HomeRowRecyclerView.HomeRowItem>>()
    val isLaunched = EventLiveData<Boolean>()
    /**
     * Its paging is kept apart from rowItems: loadMoreVideos rejects any item with this id, and
     * teaching-material pages go through loadMoreTeachingMaterialVideos and the two fields below.
     */
    private val teachingMaterialRowItem = HomeRowRecyclerView.HomeRowItem.createTeachingMaterialRowItem()

    /**
     * Non-null while a full load runs, so overlapping loadData calls collapse into one; the
     * coroutine clears it when it finishes.
     */
    private var loadDataJob: Job? = null

    /**
     * Cursor for teaching-material paging; loadHomeData resets it to page 1 with more pages
     * assumed.
     */
    private var teachingMaterialVideoHasNextPage: Boolean = true
    private var teachingMaterialVideoCurrentPage: Int = 1

    /**
     * The teaching row is shown only in an error state, a capability-error state, or a normal
     * state with videos; in any other state the list is empty.
     */
    fun homeRowItems(): List<HomeRowRecyclerView.HomeRowItem> {
        val list = mutableListOf<HomeRowRecyclerView.HomeRowItem>()
        if (teachingMaterialRowItem.isStateError() || teachingMaterialRowItem.isStateCapabilityError() || teachingMaterialRowItem.isStateNormalAndHasVideos()) {
            list.add(teachingMaterialRowItem)
        }
        return list
    }

    fun loadData() {
        // A call made while a load is pending is dropped, not queued.
        if (loadDataJob != null) return
        loadDataJob = viewModelScope.launch {
            loading.postValue(true)
            try {
                loadHomeData()

                // Posted only on success; on failure handleFailure posts an error event instead.
                event.postValue(Event.OnUpdateRowItems)
            } catch (e: Throwable) {
                handleFailure(e)
            }
            loading.postValue(false)
            // Set even after a failure, so observers learn the attempt ended, not that data
            // arrived.
            isDataLoaded.postValue(true)
            loadDataJob = null
        }
    }

    fun loadMoreVideos(item: HomeRowRecyclerView.HomeRowItem) {
        viewModelScope.launch {
            loading.postValue(true)
            try {
                // Requests the next page only if the row has more pages, is not the teaching row,
                // and is still in the posted rowItems. A row object left over from before a reload
                // is ignored. Example: after page 2 this asks for page 3.
                if (item.viewModel.hasNextPage && item.id != teachingMaterialRowItem.id && (rowItems.value?.contains(item) == true)) {
                    loadVideos(item, item.viewModel.page + 1)
                }
            } catch (e: Throwable) {
                handleFailure(e)
            }
            loading.postValue(false)
        }
    }

    fun loadMoreTeachingMaterialVideos() {
        viewModelScope.launch {
            loading.postValue(true)
            try {
                if (teachingMaterialVideoHasNextPage) {
                    loadTeachingMaterialVideos(teachingMaterialVideoCurrentPage + 1)
                }
            } catch (e: Throwable) {
                handleFailure(e)
            }
            loading.postValue(false)
        }
    }

    fun checkMemberLinked() {
        viewModelScope.launch {
            loading.postValue(true)
            try {
                checkAgreement()
            } catch (e: Throwable) {
                handleFailure(e)
            }
            loading.postValue(false)

            // Checked after checkAgreement whether or not it threw, so membership set before a
            // failure still triggers loading.
            if (UserUtility.isKochareMember()) {
                loadData()
                isKochareMember.postValue(true)
            }
        }
    }

    private suspend fun loadHomeData() {
        val body = GetHomeVideoListRequest(
            contractList = AppSharedPreference.getChildrenContracts()
        )
        // Any result other than Success becomes SystemErrorException, which surfaces as
        // Event.SystemError.
        when (val result = BcKochaApi.getHomeVideoList(body)) {
            is GetHomeVideoListResponse.Result.Success -> {
                updateTeachingMaterialVideos(result.videos)
                updateHomeRowItems(result.videos)

                // Reset so the next loadMoreTeachingMaterialVideos asks for page 2.
                teachingMaterialVideoHasNextPage = true
                teachingMaterialVideoCurrentPage = 1
            }
            else -> throw SystemErrorException()
        }
    }

    private suspend fun loadVideos(item: HomeRowRecyclerView.HomeRowItem, page: Int) {
        val body = GetVideoListRequest(
            videoKind = item.id,
            contractList = AppSharedPreference.getChildrenContracts(),
            // 1-based index of the first video on the page, 20 videos per page
            startCount = (page - 1) * 20 + 1
        )
        val result = BcKochaApi.getVideoList(body)
        if (result is GetVideoListResponse.Result.Success) {
            // Page 1 replaces the row's videos; later pages append to what the row holds. Example:
            // page 3 sends startCount 41 and appends up to 20 videos.
            val list = if (page == 1) emptyList() else item.viewModel.list.value ?: emptyList()
            item.updateVideos(list + result.videos)
            item.viewModel.page = page
            // A short page ends paging; a final page of exactly 20 costs one extra, empty request.
            item.viewModel.hasNextPage = result.videos.size == 20
        } else {
            throw SystemErrorException()
        }
    }

    private fun handleFailure(throwable: Throwable) {
        // Passed to warning before the type is mapped; unknown types fall through to SystemError
        // like SystemErrorException.
        warning(throwable)
        when (throwable) {
            is UnknownHostException, is ConnectException, is SocketTimeoutException -> {
                event.postValue(Event.NetworkError)
            }
            is BcSessionNotFoundException, is BcSessionUpdateFailedException -> {
                event.postValue(Event.BcSessionNotFound)
            }
            is NumberOfDeviceLimitException -> {
                event.postValue(Event.NumberOfDeviceLimitError)
            }
            is SystemErrorException -> {
                event.postValue(Event.SystemError)
            }
            else -> {
                event.postValue(Event.SystemError)
            }
        }
    }

    private fun updateTeachingMaterialVideos(videos: List<KocharePlayableItem>) {
        // Ordering comes from sortedDescending, so it relies on how KocharePlayableItem compares
        // items.
        val list = videos.filter { it.isTeachingMaterialVideo }
        teachingMaterialVideos.postValue(list.sortedDescending())
    }

    private fun updateHomeRowItems(videos: List<KocharePlayableItem>) {
        // Every kind gets a row, even one with no videos.
        val rowItems = Kochare.videoKinds.map { kind ->
            val list = videos.filter { it.videoKind == kind.value }
            HomeRowRecyclerView.HomeRowItem(
                kind.value,
                kind.title,
                HomeRowRecyclerView.HomeRowItem.Type.Kochare,
                list.sortedDescending()
            ).apply {
                when {
                    // An empty row shows Preparing. Fewer than 20 videos means the home response
                    // held the whole kind, so paging stops. For example, 7 videos sets hasNextPage
                    // false. With 20 or more videos, the row keeps its default hasNextPage.
                    list.isEmpty() -> this.updateState(HomeRowRecyclerView.HomeRowItem.State.Preparing)
                    list.size < 20 -> this.viewModel.hasNextPage = false
                }
            }
        }
        this.rowItems.postValue(rowItems)
    }

    private suspend fun loadTeachingMaterialVideos(page: Int) {
        val body = GetVideoListRequest(
            videoKind = Kochare.VideoKind.TeachingMaterial.value,
            contractList = AppSharedPreference.getChildrenContracts(),
            startCount = (page - 1) * 20 + 1
        )
        val result = BcKochaApi.getVideoList(body)
        if (result is GetVideoListResponse.Result.Success) {
            // Unlike the home load, pages appended here are neither filtered nor sorted.
            val list = if (page == 1) emptyList() else teachingMaterialVideos.value ?: emptyList()
            teachingMaterialVideos.postValue(list + result.videos)

            teachingMaterialVideoCurrentPage = page
            // Same full-page rule as loadVideos: exactly 20 results means another page may exist.
            teachingMaterialVideoHasNextPage = result.videos.size == 20
        } else {
            throw SystemErrorException()
        }
    }
}

/*
 * Pages through informations from MeechaApi for a list screen and publishes them as LiveData.
 * Construction fetches page 1, and each later loadNextPageInformations call fetches currentPage +
 * 1 in viewModelScope and appends it to informations. loadJob and hasNextPage gate the calls, so
 * only one page loads at a time and none after a short page. Failures turn into NetworkError or
 * SystemError events, and recyclerViewScrollPosition selects the list's foreground drawable.
 */
package jp.co.norvivel.meechatv.ui.ut0800_information

import android.graphics.drawable.Drawable
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import jp.co.norvivel.meechatv.R
import jp.co.norvivel.meechatv.api.meecha.MeechaApi
import jp.co.norvivel.meechatv.api.meecha.if04.InformationsResponse
import jp.co.norvivel.meechatv.app.AppSharedPreference
import jp.co.norvivel.meechatv.app.AppViewModel
import jp.co.norvivel.meechatv.custom.EventLiveData
import jp.co.norvivel.meechatv.data.Information
import jp.co.norvivel.meechatv.exception.SystemErrorException
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

// Number of informations requested per page
private const val PAGE_INFORMATION_COUNT = 20

class InformationViewModel : AppViewModel() {

    /**
     * Posted through EventLiveData, so each error is handed to observers as a single event.
     */
    sealed class Event {
        object NetworkError : Event()
        object SystemError : Event()
    }

    enum class ScrollPosition {
        Top,
        Middle,
        Bottom,
    }

    /**
     * Holds the running page load; currentPage is the last page appended (0 before any), and
     * hasNextPage is never set back to true once a short page arrives.
     */
    private var loadJob: Job? = null
    private var currentPage = 0
    private var hasNextPage = true

    val event = EventLiveData<Event>()
    val loading = MutableLiveData<Boolean>()
    val informations = MutableLiveData<List<Information>>().apply { value = emptyList() }
    val selectedItem = MutableLiveData<Information?>()

    val recyclerViewScrollPosition = MutableLiveData<ScrollPosition>().apply { value = ScrollPosition.Top }
    /**
     * Top, Middle and Bottom each map to their drawable; the else branch yields null if the
     * position is null.
     */
    val recyclerViewForegroundDrawable = MediatorLiveData<Drawable>().apply {
        addSource(recyclerViewScrollPosition) {
            value = when (it) {
                ScrollPosition.Top -> getDrawable(R.drawable.vertical_recycler_view_top_foreground)
                ScrollPosition.Middle -> getDrawable(R.drawable.vertical_recycler_view_middle_foreground)
                ScrollPosition.Bottom -> getDrawable(R.drawable.vertical_recycler_view_bottom_foreground)
                else -> null
            }
        }
    }

    /**
     * Page 1 starts loading at construction, before any view observes the LiveData.
     */
    init {
        loadNextPageInformations()
    }

    /**
     * The fragment hands the selected information to the detail.
     */
    fun onSelectItem(information: Information) {
        selectedItem.postValue(information)
    }

    fun loadNextPageInformations() {
        // A call while a page is loading is dropped, so the same page is never fetched twice.
        if (!hasNextPage || loadJob?.isActive == true) return

        loadJob = viewModelScope.launch {
            loading.postValue(true)
            // Asks for the page after the last one appended; after two full pages currentPage is
            // 2, so this fetches page 3.
            runCatching {
                loadInformations(currentPage + 1)
            }
                .onFailure {
                    warning(it)
                    // Unknown host, refused connection and timeout count as network errors;
                    // everything else, including the SystemErrorException from loadInformations,
                    // is a system error.
                    when (it) {
                        is UnknownHostException, is ConnectException, is SocketTimeoutException -> {
                            // ネットワークエラー
                            event.postValue(Event.NetworkError)
                        }
                        else -> event.postValue(Event.SystemError)
                    }
                }
            // Reached after both success and failure, because runCatching keeps the error inside
            // the block.
            loading.postValue(false)
        }
    }

    private suspend fun loadInformations(page: Int) {
        val result = MeechaApi.informations(page, PAGE_INFORMATION_COUNT)
        // Every non-Success result, whatever its kind, is thrown so the caller reports it as a
        // system error.
        if (result !is InformationsResponse.Result.Success) {
            throw SystemErrorException()
        }

        val list = result.data.informations
        // A page shorter than PAGE_INFORMATION_COUNT is the last one.
        if (list.size < PAGE_INFORMATION_COUNT) {
            hasNextPage = false
        }
        // The newest start time seen marks the informations as read for the unread count.
        if (page == 1) {
            // maxOfOrNull returns null for an empty first page, so nothing is saved then.
            list.maxOfOrNull { it.schedule_start_at }?.let {
                AppSharedPreference.putLatestInformationScheduleStartAt(it)
            }
        }
        // Appends the page to the list already shown, so a full first page plus 7 items gives 27;
        // currentPage advances only after the page is posted.
        informations.postValue(informations.value.orEmpty() + list)
        currentPage = page
    }
}

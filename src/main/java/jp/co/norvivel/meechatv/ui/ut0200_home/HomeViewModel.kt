/*
 * Drives the home screen from one selected-menu id: selectedMenuButton fans out through
 * MediatorLiveData into per-tab flags, fragment visibility, background colors and foreground
 * drawables, so the view only changes that one value to switch tabs. check() runs the startup
 * sequence in viewModelScope: a session check that may lead to an agreement check, then a device
 * check. It reports the outcome through event, with loading set around the run. On success it also
 * sends Appier home-viewed events, which may call BcLoginApi.updateSessionKey to obtain the hashed
 * BC user id. Failures are mapped to Event values by exception type.
 */
package jp.co.norvivel.meechatv.ui.ut0200_home

import android.graphics.drawable.Drawable
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import java.time.Instant
import java.time.LocalDate
import java.time.ZoneId
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter
import jp.co.norvivel.meechatv.R
import jp.co.norvivel.meechatv.analytics.DefaultSvodAnalytics
import jp.co.norvivel.meechatv.analytics.SvodAnalytics
import jp.co.norvivel.meechatv.api.bc.kocha.if04.AnalysisLogRequest
import jp.co.norvivel.meechatv.api.bc.login.BcLoginApi
import jp.co.norvivel.meechatv.api.bc.login.if02.UpdateSessionKeyResponse
import jp.co.norvivel.meechatv.app.AppSharedPreference
import jp.co.norvivel.meechatv.app.AppViewModel
import jp.co.norvivel.meechatv.custom.EventLiveData
import jp.co.norvivel.meechatv.data.PlayableItem
import jp.co.norvivel.meechatv.exception.BcSessionNotFoundException
import jp.co.norvivel.meechatv.exception.BcSessionUpdateFailedException
import jp.co.norvivel.meechatv.exception.NumberOfDeviceLimitException
import jp.co.norvivel.meechatv.exception.SystemErrorException
import jp.co.norvivel.meechatv.extension.sha256
import jp.co.norvivel.meechatv.utility.AppierClient
import jp.co.norvivel.meechatv.utility.UserUtility
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class HomeViewModel : AppViewModel() {
	
	/**
	 * Assigned the DefaultSvodAnalytics object; here it is only used to set the hashed user id
	 * after a session update.
	 */
	private val svodAnalytics: SvodAnalytics = DefaultSvodAnalytics
	
	/**
	 * Read once from UserUtility when the view model is built; nothing in this class assigns it
	 * again.
	 */
	val isKochareMember = MutableLiveData(UserUtility.isKochareMember())
	val event: EventLiveData<Event> = EventLiveData()
	val loading: MutableLiveData<Boolean> = MutableLiveData()
	/**
	 * Set to true only at the end of a successful check, after OnChecked is posted.
	 */
	val isChecked: EventLiveData<Boolean> = EventLiveData()
	
//region MenuButton
	val selectedMenuButton: MutableLiveData<Int> =
		MutableLiveData(
			if (UserUtility.isKochareMember()) {
				// Members start on the kochare tab and others on the free tab, so the first
				// dispatch of every mediator below already reflects that starting tab.
				R.id.menu_kochare_button
			}
			else {
				R.id.menu_free_button
			}
		)
	/**
	 * Each of the four flags is true only for its own menu id. A MediatorLiveData computes only
	 * while it has an active observer, so these stay null until the view observes them.
	 */
	val searchButtonSelected: MediatorLiveData<Boolean> =
		MediatorLiveData<Boolean>()
			.apply {
				this.addSource(selectedMenuButton) { value = it == R.id.menu_search_button }
			}
	val freeMenuSelected: MediatorLiveData<Boolean> =
		MediatorLiveData<Boolean>()
			.apply {
				this.addSource(selectedMenuButton) { value = it == R.id.menu_free_button }
			}
	val kochareMenuSelected: MediatorLiveData<Boolean> =
		MediatorLiveData<Boolean>()
			.apply {
				this.addSource(selectedMenuButton) { value = it == R.id.menu_kochare_button }
			}
	val settingMenuSelected: MediatorLiveData<Boolean> =
		MediatorLiveData<Boolean>()
			.apply {
				this.addSource(selectedMenuButton) { value = it == R.id.menu_setting_button }
			}
//endregion
	
//region Content
	val visibleSearchFragment: MediatorLiveData<Boolean> =
		MediatorLiveData<Boolean>()
			.apply {
				// These repeat the four selection comparisons, so exactly one content fragment is
				// visible for a known menu id and none for any other id.
				this.addSource(selectedMenuButton) { value = it == R.id.menu_search_button }
			}
	val visibleFreeContentFragment: MediatorLiveData<Boolean> =
		MediatorLiveData<Boolean>()
			.apply {
				this.addSource(selectedMenuButton) { value = it == R.id.menu_free_button }
			}
	val visibleKochareContentFragment: MediatorLiveData<Boolean> =
		MediatorLiveData<Boolean>()
			.apply {
				this.addSource(selectedMenuButton) { value = it == R.id.menu_kochare_button }
			}
	val visibleSettingFragment: MediatorLiveData<Boolean> =
		MediatorLiveData<Boolean>()
			.apply {
				this.addSource(selectedMenuButton) { value = it == R.id.menu_setting_button }
			}
//endregion
	
//region BackgroundColor
	val menuBackgroundColor: MediatorLiveData<Int> =
		MediatorLiveData<Int>()
			.apply {
				// Value is assigned only inside a matching branch, so an id outside the four
				// listed leaves the previous color in place. Search and free share the main color.
				this.addSource(selectedMenuButton) {
					when (it) {
						R.id.menu_search_button,
						R.id.menu_free_button,
						          -> value = getColor(R.color.main)
						R.id.menu_kochare_button
						          -> value = getColor(R.color.sub)
						R.id.menu_setting_button
						          -> value = getColor(R.color.base_highlight)
					}
				}
			}
	val contentBackgroundColor: MediatorLiveData<Int> =
		MediatorLiveData<Int>()
			.apply {
				// Uses the dark variant for each tab, with the same rule that an unknown id keeps
				// the previous color.
				this.addSource(selectedMenuButton) {
					when (it) {
						R.id.menu_search_button,
						R.id.menu_free_button,
						          -> value = getColor(R.color.main_dark)
						R.id.menu_kochare_button
						          -> value = getColor(R.color.sub_dark)
						R.id.menu_setting_button
						          -> value = getColor(R.color.base)
					}
				}
			}
//endregion
	
//region Foreground
	val recommendedVideoThumbnailForegroundDrawable: MediatorLiveData<Drawable> =
		MediatorLiveData<Drawable>()
			.apply {
				// Search, setting or any other id clears the drawable to null, so those tabs show
				// no overlay.
				this.addSource(selectedMenuButton) { sourceMenuButton ->
					this.value =
						when (sourceMenuButton) {
							R.id.menu_free_button
							             -> getDrawable(R.drawable.ut0200_recommended_video_thumbnail_foreground_free)
							R.id.menu_kochare_button
							             -> getDrawable(R.drawable.ut0200_recommended_video_thumbnail_foreground_kochare)
							else         -> null
						}
				}
			}
	
	/**
	 * Starts at Top; the view pushes new positions here as the row list scrolls.
	 */
	val homeRowRecyclerViewScrollPosition: MutableLiveData<ScrollPosition> = MutableLiveData(ScrollPosition.Top)
	val homeRowRecyclerViewForegroundDrawable: MediatorLiveData<Drawable> =
		MediatorLiveData<Drawable>()
			.apply {
				// Both sources run the same computation from the current values of both LiveData
				// rather than from the changed value, so either change picks the drawable from the
				// pair. For example, the kochare tab with Middle gives the middle kochare
				// foreground, while switching to search gives null at any position.
				this.addSource(selectedMenuButton) { _ ->
					this.value =
						when (selectedMenuButton.value) {
							R.id.menu_free_button
							             -> when (homeRowRecyclerViewScrollPosition.value) {
								ScrollPosition.Top
								-> getDrawable(R.drawable.ut0200_home_row_recycler_view_top_foreground_free)
								ScrollPosition.Middle
								-> getDrawable(R.drawable.ut0200_home_row_recycler_view_middle_foreground_free)
								ScrollPosition.Bottom
								-> getDrawable(R.drawable.ut0200_home_row_recycler_view_bottom_foreground_free)
								else        -> null
							}
							R.id.menu_kochare_button
							             -> when (homeRowRecyclerViewScrollPosition.value) {
								ScrollPosition.Top
								-> getDrawable(R.drawable.ut0200_home_row_recycler_view_top_foreground_kochare)
								ScrollPosition.Middle
								-> getDrawable(R.drawable.ut0200_home_row_recycler_view_middle_foreground_kochare)
								ScrollPosition.Bottom
								-> getDrawable(R.drawable.ut0200_home_row_recycler_view_bottom_foreground_kochare)
								else        -> null
							}
							else         -> null
						}
				}
				
				// Repeats the tab-change logic for scroll changes; edits to one block must be
				// mirrored in the other or the two triggers will disagree.
				this.addSource(homeRowRecyclerViewScrollPosition) { _ ->
					this.value =
						when (selectedMenuButton.value) {
							R.id.menu_free_button
							             -> when (homeRowRecyclerViewScrollPosition.value) {
								ScrollPosition.Top
								-> getDrawable(R.drawable.ut0200_home_row_recycler_view_top_foreground_free)
								ScrollPosition.Middle
								-> getDrawable(R.drawable.ut0200_home_row_recycler_view_middle_foreground_free)
								ScrollPosition.Bottom
								-> getDrawable(R.drawable.ut0200_home_row_recycler_view_bottom_foreground_free)
								else        -> null
							}
							R.id.menu_kochare_button
							             -> when (homeRowRecyclerViewScrollPosition.value) {
								ScrollPosition.Top
								-> getDrawable(R.drawable.ut0200_home_row_recycler_view_top_foreground_kochare)
								ScrollPosition.Middle
								-> getDrawable(R.drawable.ut0200_home_row_recycler_view_middle_foreground_kochare)
								ScrollPosition.Bottom
								-> getDrawable(R.drawable.ut0200_home_row_recycler_view_bottom_foreground_kochare)
								else        -> null
							}
							else         -> null
						}
				}
			}
	
	val selectedVideoThumbnailForegroundDrawable: MediatorLiveData<Drawable> =
		MediatorLiveData<Drawable>()
			.apply {
				// Follows the same free, kochare or null rule as the recommended-thumbnail
				// foreground.
				this.addSource(selectedMenuButton) { sourceMenuButton ->
					this.value =
						when (sourceMenuButton) {
							R.id.menu_free_button
							             -> getDrawable(R.drawable.ut0200_selected_video_thumbnail_foreground_free)
							R.id.menu_kochare_button
							             -> getDrawable(R.drawable.ut0200_selected_video_thumbnail_foreground_kochare)
							else         -> null
						}
				}
			}
//endregion
	
	
	val reLoadButtonBackgroundDrawable: MediatorLiveData<Int> =
		MediatorLiveData<Int>()
			.apply {
				// Holds a drawable resource id rather than a Drawable, so the view resolves it;
				// search and setting give null.
				this.addSource(selectedMenuButton) { sourceMenuButton ->
					this.value =
						when (sourceMenuButton) {
							R.id.menu_free_button
							             -> R.drawable.ut0200_home_row_item_error_re_load_button_free_ripple
							R.id.menu_kochare_button
							             -> R.drawable.ut0200_home_row_item_error_re_load_button_kochare_ripple
							else         -> null
						}
				}
			}
	
	/**
	 * Non-null while a check is running; check() uses it to refuse re-entry.
	 */
	private var checkJob: Job? = null
	val menuOpened: MutableLiveData<Boolean> = MutableLiveData(true)

	/**
	 * Both values go through postValue, so this can be called from any thread, and observers
	 * receive them later on the main thread.
	 */
	fun openMenu() {
		event.postValue(Event.MenuOpen)
		menuOpened.postValue(true)
	}

	fun closeMenu() {
		event.postValue(Event.MenuClose)
		menuOpened.postValue(false)
	}
	
	fun onSelectVideo(playableItem: PlayableItem) {
		event.postValue(
			Event.OnSelectVideo(
				playableItem
			)
		)
	}
	
	/**
	 * Fire-and-forget: the result of postAnalysisLog is not observed here.
	 */
	fun postAnalyticsOnSearchButtonOnClick() {
		viewModelScope.launch {
			postAnalysisLog(AnalysisLogRequest.createSearchButtonOnClick())
		}
	}
	
	fun check() {
		// A second call while one is running returns at once, so repeated triggers during loading
		// do not start parallel checks.
		if (checkJob != null) return
		checkJob = viewModelScope.launch {
			loading.postValue(true)
			try {
				// BCセッションが切れていたら規約同意状態を確認
				if (isSessionExpired()) {
					checkAgreement()
				}
				
				// デバイス数チェック
				if (!checkDevice()) {
					// A false device check posts the limit error and skips both the home-viewed
					// events and OnChecked.
					event.postValue(Event.NumberOfDeviceLimitError)
				}
				else {
					// Runs before OnChecked is posted. If it throws, for example when the session
					// update fails, control goes to handleFailure and OnChecked is never posted.
					callEventHomeViewed()
					event.postValue(Event.OnChecked)
					isChecked.postValue(true)
				}
				
			}
			catch (e: Throwable) {
				// Any exception from the steps above, including the Appier and session-update
				// calls, ends as exactly one error event.
				handleFailure(e)
			}
			// The catch does not rethrow, so loading is cleared and checkJob reset on both success
			// and failure, allowing the next check().
			loading.postValue(false)
			checkJob = null
		}
	}
	
	//region エラーハンドリング
	private fun handleFailure(throwable: Throwable) {
		// warning is called for every failure before it is mapped.
		warning(throwable)
		// UnknownHost, Connect and SocketTimeout exceptions give NetworkError, and both BC session
		// exceptions give BcSessionNotFound. SystemErrorException and everything else give
		// SystemError; for example, the plain Exception from getUserIdWithUpdateSession becomes
		// SystemError.
		when (throwable) {
			is UnknownHostException, is ConnectException, is SocketTimeoutException
			-> {
				/**
				 * 通信エラー
				 */
				event.postValue(Event.NetworkError)
			}
			
			is BcSessionNotFoundException,
			is BcSessionUpdateFailedException,
			-> {
				/**
				 * BCセッションが切れている場合
				 */
				event.postValue(Event.BcSessionNotFound)
			}
			
			is NumberOfDeviceLimitException
			-> {
				event.postValue(Event.NumberOfDeviceLimitError)
			}
			
			is SystemErrorException -> {
				event.postValue(Event.SystemError)
			}
			
			else
			-> {
				/**
				 * その他
				 */
				event.postValue(Event.SystemError)
			}
			
		}
	}
	//endregion
	
	//region AppierClient設定用データの取得
	
	private suspend fun callEventHomeViewed() {
		// The per-date event fires at most once per calendar day in Appier's time zone. If the
		// stored epoch day is 19000 and today is 19001, it sends and stores 19001; a later view
		// the same day finds 19001 not before 19001 and skips it.
		if (isLastDisplayedHomeDateBeforeToday()) {
			// 当日初回表示
			AppierClient.sendEvent(AppierClient.Event.HomeViewedPerDate)
			
			AppSharedPreference.saveDateDisplayedHomeScreenLast(
				ZonedDateTime.now(ZoneId.of(AppierClient.timeZone.id))
					.toLocalDate()
					.toEpochDay()
			)
		}
		// yyyy-MM-dd'T'HH:mm:ss±hh:mmの形式で取得する
		val homeViewedTimestamp =
			ZonedDateTime.now(ZoneId.of(AppierClient.timeZone.id))
				.toOffsetDateTime()
				.format(DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ssXXX"))
		// Sent on every successful check, with the offset timestamp, the hashed user id and the
		// stored children courses.
		AppierClient.sendEvent(
			AppierClient.Event.HomeViewed(
				homeViewedTimestamp,
				getSha256BcUserId(),
				AppSharedPreference.getChildrenCourses()
			)
		)
		
	}
	
	private fun isLastDisplayedHomeDateBeforeToday(): Boolean {
		 // A result below zero means the stored day is strictly earlier than today in Appier's
		 // time zone.
		 return ( LocalDate.ofEpochDay( AppSharedPreference.getDateDisplayedHomeScreenLast() )
			 .compareTo(ZonedDateTime.now(ZoneId.of(AppierClient.timeZone.id)).toLocalDate()) ) < 0
	}
	
	private suspend fun getSha256BcUserId(): String {
		// The stored id was saved already hashed, so it is returned as is; only the fallback raw
		// id from the session update is hashed here.
		return AppSharedPreference.getBcUserId() ?: getUserIdWithUpdateSession().sha256()
	}
	
	private suspend fun getUserIdWithUpdateSession(): String {
		// Any non-Success result, or a Success without a userId, throws a plain Exception that
		// check() reports as SystemError.
		val result = BcLoginApi.updateSessionKey()
		
		when (result) {
			is UpdateSessionKeyResponse.Result.Success -> {
				val userId = result.userId ?: throw Exception()
				// セッション更新日時を現在日時で保存
				val currentTimestamp =
					DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss")
						.withZone(ZoneId.of("Asia/Tokyo"))
						.format(Instant.now())
				
				// Only the hash is stored and given to analytics; the raw id is what this method
				// returns.
				AppSharedPreference.putBcUserId(userId.sha256())
				AppSharedPreference.putSessionLastUpdateDate(currentTimestamp)
				svodAnalytics.setUserId(userId.sha256())
				return userId
			}
			
			else                                       -> {
				throw Exception()
			}
		}
	}
	//endregion
	
	sealed class Event {
		/**
		 * Singletons mark status outcomes and menu actions, while OnSelectVideo carries the chosen
		 * item to the view.
		 */
		object OnChecked : Event()
		object BcSessionNotFound : Event()
		object NumberOfDeviceLimitError : Event()
		object NetworkError : Event()
		object SystemError : Event()
		object MenuOpen : Event()
		object MenuClose : Event()
		data class OnSelectVideo(
			val playableItem: PlayableItem
		) : Event()
	}
	
	/**
	 * The three states combine with the free or kochare tab to choose the row-list foreground
	 * drawable.
	 */
	enum class ScrollPosition {
		Top,
		Middle,
		Bottom
	}
	
}

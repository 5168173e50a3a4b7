/*
 * Loads one playlist by id from the video list API and exposes it together with a loading flag and
 * events. loadPlaylist sets loading and fetches through loadPlaylistById. It then either publishes
 * the playlist or turns the failure into a NetworkError or SystemError event, and it clears
 * loading in both cases. onSelectVideo only forwards a chosen item as an OnSelectedVideo event.
 */
package jp.co.norvivel.meechatv.ui.ut0240_playlist

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException

import jp.co.norvivel.meechatv.R
import jp.co.norvivel.meechatv.api.bc.kocha.BcKochaApi
import jp.co.norvivel.meechatv.api.bc.kocha.if08.GetVideoListRequest
import jp.co.norvivel.meechatv.api.bc.kocha.if08.GetVideoListResponse
import jp.co.norvivel.meechatv.app.AppSharedPreference
import jp.co.norvivel.meechatv.app.AppViewModel
import jp.co.norvivel.meechatv.custom.EventLiveData
import jp.co.norvivel.meechatv.data.PlayableItem
import jp.co.norvivel.meechatv.data.kochare.KocharePlayableItem
import jp.co.norvivel.meechatv.exception.SystemErrorException

import kotlinx.coroutines.launch

class PlaylistViewModel : AppViewModel() {

    val fallbackDrawable = getDrawable(R.drawable.video_no_image)

    sealed class Event {
        object NetworkError : Event()
        object SystemError : Event()
        data class OnSelectedVideo(val playableItem: PlayableItem) : Event()
    }

    val event = EventLiveData<Event>()
    val loading = MutableLiveData<Boolean>()
    val playlist = MutableLiveData<KocharePlayableItem.Playlist>()

    fun loadPlaylist(playlistId: String) {
        viewModelScope.launch {
            loading.postValue(true)
            try {
                playlist.postValue(loadPlaylistById(playlistId))
            } catch (e: Throwable) {
                warning(e)
                // Connection, DNS and timeout failures map to NetworkError; everything else,
                // including the SystemErrorException thrown by loadPlaylistById, maps to
                // SystemError.
                event.postValue(
                    if (e is UnknownHostException || e is ConnectException || e is SocketTimeoutException) {
                        Event.NetworkError
                    } else if (e is SystemErrorException) {
                        Event.SystemError
                    } else {
                        Event.SystemError
                    }
                )
            }
            // Runs after both the success path and the failure path, since the catch block does
            // not rethrow.
            loading.postValue(false)
        }
    }

    fun onSelectVideo(playableItem: PlayableItem) {
        event.postValue(Event.OnSelectedVideo(playableItem))
    }

    private suspend fun loadPlaylistById(playlistId: String): KocharePlayableItem.Playlist {
        // Sends the playlist id together with the child contracts read from AppSharedPreference.
        val res = BcKochaApi.getVideoList(
            GetVideoListRequest(
                playlistID = playlistId,
                contractList = AppSharedPreference.getChildrenContracts()
            )
        )
        // Any non-Success result becomes SystemErrorException, which loadPlaylist reports as
        // Event.SystemError.
        if (res !is GetVideoListResponse.Result.Success) {
            throw SystemErrorException()
        }
        // The response must hold at least one entry and its first entry must be a Playlist; an
        // empty list or any other first entry fails the same way, and entries after the first are
        // ignored.
        if (res.videos.isEmpty() || res.videos[0] !is KocharePlayableItem.Playlist) {
            throw SystemErrorException()
        }
        return res.videos[0] as KocharePlayableItem.Playlist
    }
}

/*
 * Holds the event that tells the fragment to save the chosen timer, and logs that action.
 */
package jp.co.norvivel.meechatv.ui.ut0900_timer_setting

import androidx.lifecycle.viewModelScope
import jp.co.norvivel.meechatv.api.bc.kocha.if04.AnalysisLogRequest
import jp.co.norvivel.meechatv.app.AppViewModel
import jp.co.norvivel.meechatv.custom.EventLiveData
import kotlinx.coroutines.launch

class TimerSettingViewModel : AppViewModel() {

    sealed class Event {

        object OnUpdateTimerSetting : Event()
    }

    val event: EventLiveData<Event> = EventLiveData()

    fun setTimer() {

        // The event is posted before the coroutine launches, so saving does not wait for
        // postAnalysisLog.
        event.postValue(Event.OnUpdateTimerSetting)

        viewModelScope.launch {

            postAnalysisLog(AnalysisLogRequest.createSetTimer())
        }
    }
}

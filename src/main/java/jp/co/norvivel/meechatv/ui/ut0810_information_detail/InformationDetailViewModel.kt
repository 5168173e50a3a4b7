package jp.co.norvivel.meechatv.ui.ut0810_information_detail

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException

import jp.co.norvivel.meechatv.api.bc.kocha.if04.AnalysisLogRequest
import jp.co.norvivel.meechatv.api.meecha.MeechaApi
import jp.co.norvivel.meechatv.api.meecha.if05.InformationBySeqNoResponse
import jp.co.norvivel.meechatv.app.AppViewModel
import jp.co.norvivel.meechatv.custom.EventLiveData
import jp.co.norvivel.meechatv.data.Information
import jp.co.norvivel.meechatv.exception.SystemErrorException

import kotlinx.coroutines.launch

class InformationDetailViewModel : AppViewModel() {

    sealed class Event {
        object NetworkError : Event()
        object SystemError : Event()
    }

    val event = EventLiveData<Event>()
    val loading = MutableLiveData<Boolean>()
    val information = MutableLiveData<Information?>()

    fun resetInformation(information: Information?) {
        val informationSeqNo = information?.information_seq_no
        // A missing item or sequence number clears the detail without a request or a loading
        // change.
        if (information == null || informationSeqNo == null) {
            this.information.postValue(null)
            return
        }
        viewModelScope.launch {
            loading.postValue(true)
            try {
                // The analysis log is posted before the detail loads. If it throws, the detail is
                // not loaded and the error goes through the same handling below.
                postAnalysisLog(AnalysisLogRequest.createShowInformation(information))
                loadInformationDetailBySeqNo(informationSeqNo)
            } catch (t: Throwable) {
                warning(t)
                // Only these three count as network errors. Any other Throwable except
                // SystemErrorException is only logged and produces no event.
                if (t is UnknownHostException
                    || t is ConnectException
                    || t is SocketTimeoutException
                ) {
                    event.postValue(Event.NetworkError)
                } else if (t is SystemErrorException) {
                    event.postValue(Event.SystemError)
                }
            }
            // Runs after success or a caught failure, so the loading flag is reset either way.
            loading.postValue(false)
        }
    }

    private suspend fun loadInformationDetailBySeqNo(informationSeqNo: Int) {
        when (val result = MeechaApi.informationBySeqNo(informationSeqNo)) {
            is InformationBySeqNoResponse.Result.Success -> {
                information.postValue(result.data)
            }
            else -> throw SystemErrorException()
        }
    }
}

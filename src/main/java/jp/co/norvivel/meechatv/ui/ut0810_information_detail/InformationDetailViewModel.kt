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

import kotlinx.coroutines.Job
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

class InformationDetailViewModel : AppViewModel() {

    sealed class Event {
        object NetworkError : Event()
        object SystemError : Event()
    }

    val event = EventLiveData<Event>()
    val loading = MutableLiveData<Boolean>()
    val information = MutableLiveData<Information?>()
    private var resetInformationJob: Job? = null

    fun resetInformation(information: Information?) {
        // The request still in flight is cancelled, so its late response can't replace this one.
        resetInformationJob?.cancel()
        val informationSeqNo = information?.information_seq_no
        // A missing item or sequence number clears the detail and the loading flag without a
        // request.
        if (information == null || informationSeqNo == null) {
            this.information.postValue(null)
            loading.postValue(false)
            return
        }
        resetInformationJob = viewModelScope.launch {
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
            // Runs after success or a caught failure, so the loading flag is reset either way; a
            // cancelled request leaves it to the call that cancelled it.
            if (isActive) loading.postValue(false)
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

package jp.co.norvivel.meechatv.ui.ut1000_setting

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import jp.co.norvivel.meechatv.api.meecha.MeechaApi
import jp.co.norvivel.meechatv.api.meecha.if03.InformationCountResponse
import jp.co.norvivel.meechatv.app.AppViewModel
import kotlinx.coroutines.launch

class SettingViewModel : AppViewModel() {

    /**
     * True when there are unread informations.
     */
    val informationBadge = MutableLiveData<Boolean>()

    /**
     * On an error result or a failure the badge keeps its value; a failure is only logged.
     */
    fun loadInformationBadge() {
        viewModelScope.launch {
            runCatching { MeechaApi.informationCount() }
                .onSuccess {
                    if (it is InformationCountResponse.Result.Success) {
                        informationBadge.postValue(it.number_of_informations > 0)
                    }
                }
                .onFailure { warning(it) }
        }
    }
}

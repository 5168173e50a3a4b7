/*
 * Holds the terms agreement flag and derives the next button's enabled state from it. Clicking
 * next saves the agreement, then emits GoToHome for the fragment.
 */
package jp.co.norvivel.meechatv.ui.ut0005_terms_of_service

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import jp.co.norvivel.meechatv.app.AppSharedPreference
import jp.co.norvivel.meechatv.app.AppViewModel
import jp.co.norvivel.meechatv.custom.EventLiveData

class TermsOfServiceViewModel: AppViewModel() {

    sealed class Event {
        object GoToHome: Event()
    }

    val event = EventLiveData<Event>()

    val agreedTermsOfService = MutableLiveData<Boolean>().apply { value = false }
    /**
     * Copies agreedTermsOfService as it is, but MediatorLiveData only follows its source while it
     * has an active observer.
     */
    val nextButtonEnabled = MediatorLiveData<Boolean>().apply {
        addSource(agreedTermsOfService) {
            value = it
        }
    }

    fun nextButtonOnClick() {
        // Saved before the event is posted, so the agreement is stored before the fragment acts on
        // it.
        AppSharedPreference.saveTermsOfServiceAgreed()
        event.postValue(Event.GoToHome)
    }
}

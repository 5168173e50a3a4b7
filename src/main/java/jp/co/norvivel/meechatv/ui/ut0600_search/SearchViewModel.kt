/*
 * Holds the search screen's state as LiveData for binding: the keyword, the membership and
 * confirmation flags, and the selected result button id, from which two Boolean selection flags
 * are derived.
 */
package jp.co.norvivel.meechatv.ui.ut0600_search

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import jp.co.norvivel.meechatv.R
import jp.co.norvivel.meechatv.app.AppViewModel
import jp.co.norvivel.meechatv.utility.UserUtility

class SearchViewModel : AppViewModel() {

    val keyword = MutableLiveData<String>()

    /**
     * Starts from the membership read at creation; the fragment refreshes it on each resume.
     */
    val isKochareMember = MutableLiveData<Boolean>().apply {
        value = UserUtility.isKochareMember()
    }

    val isKeywordConfirmed = MutableLiveData<Boolean>()

    val selectedResultButton = MutableLiveData<Int>()

    val kochareResultButtonSelected = MediatorLiveData<Boolean>().apply {
        addSource(selectedResultButton) {
            // True only when the id matches this button; a null id gives false instead of leaving
            // the value unset.
            value = it != null && it == R.id.search_result_kochare_button
        }
    }

    val freeResultButtonSelected = MediatorLiveData<Boolean>().apply {
        addSource(selectedResultButton) {
            value = it != null && it == R.id.search_result_free_button
        }
    }
}

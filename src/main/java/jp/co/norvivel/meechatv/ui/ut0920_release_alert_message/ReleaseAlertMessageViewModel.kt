/*
 * Holds the current question and turns number pad and cancel clicks into one-shot events for the
 * fragment.
 */
package jp.co.norvivel.meechatv.ui.ut0920_release_alert_message

import androidx.lifecycle.MutableLiveData
import java.util.Random
import jp.co.norvivel.meechatv.app.AppViewModel
import jp.co.norvivel.meechatv.custom.EventLiveData

class ReleaseAlertMessageViewModel : AppViewModel() {
    sealed class Event {
        object OnCorrect : Event()
        object OnIncorrect : Event()
        object OnCancel : Event()
    }

    /**
     * An answer is correct only when it equals the product, so Question(1, 7) accepts just 7.
     */
    data class Question(val left: Int, val right: Int) {
        fun isCorrect(number: Int): Boolean {
            return number == left * right
        }
    }

    val event = EventLiveData<ReleaseAlertMessageViewModel.Event>()
    /**
     * The table has 27 entries (10+5+3+2+2+5), weighted toward small answers: 1 and 2 each appear
     * 5 times, 3 appears 3 times, and 4 through 10 appear twice each.
     */
    private val questionTable = arrayListOf<Question>().apply {
        for (i in 1 until 11) add(Question(1, i))
        for (i in 1 until 6) add(Question(1, i))
        for (i in 1 until 4) add(Question(1, i))
        for (i in 1 until 3) add(Question(1, i))
        for (i in 1 until 3) add(Question(1, i))
        for (i in 6 until 11) add(Question(i, 1))
    }
    val currentQuestion = MutableLiveData<Question>()

    /*
     * 数字ボタンを押した時
     * 解除キーの成否を判定し、結果を通知する
     */
    fun numberPadOnClick(number: Int) {
        // Before the first posted question arrives the value is null, so the press is ignored.
        when (currentQuestion.value?.isCorrect(number)) {
            true -> event.postValue(Event.OnCorrect)
            false -> event.postValue(Event.OnIncorrect)
            else -> return
        }
    }

    /*
     * キャンセルボタンを押した時にイベントを通知する
     */
    fun cancelButtonOnClick() {
        event.postValue(Event.OnCancel)
    }

    /*
     * 問題の抽選（リセット）を行う
     */
    fun resetQuestion() {
        // nextInt(27) returns 0 to 26, so any table entry can be drawn, including the current one
        // again.
        val index = Random().nextInt(questionTable.size)
        currentQuestion.postValue(questionTable[index])
    }

    /**
     * Runs after questionTable is built, because it is declared later, so a question is ready
     * before the fragment observes.
     */
    init {
        resetQuestion()
    }

}

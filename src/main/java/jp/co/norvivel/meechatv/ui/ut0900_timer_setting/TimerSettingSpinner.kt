/*
 * Fills the spinner with the option labels from the string array and preselects the one matching
 * the saved timer.
 */
package jp.co.norvivel.meechatv.ui.ut0900_timer_setting

import android.content.Context
import android.util.AttributeSet
import android.widget.ArrayAdapter
import android.widget.Spinner
import jp.co.norvivel.meechatv.R
import jp.co.norvivel.meechatv.app.AppSharedPreference

class TimerSettingSpinner(context: Context, attributeSet: AttributeSet?) : Spinner(context, attributeSet) {

    init {

        resources.getStringArray(R.array.ut0900_spinner_options).asList().also { options ->

            adapter = ArrayAdapter(context, R.layout.app_spinner_item, options)

            val savedOption = String.format("%d分", AppSharedPreference.getTimer())
            // The label is the saved minutes followed by 分, e.g. 12 looks up "12分"; with no
            // matching label, indexOf returns -1.
            setSelection(options.indexOf(savedOption))
        }
    }
}

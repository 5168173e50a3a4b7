/*
 * Data binding adapter that switches a TextView to the bundled extra-bold rounded font.
 */
package jp.co.norvivel.meechatv.extension

import android.widget.TextView
import androidx.core.content.res.ResourcesCompat
import androidx.databinding.BindingAdapter
import jp.co.norvivel.meechatv.R

@BindingAdapter("fontMplus")
fun TextView.fontMplus(mplus: Boolean = false) {
    // False leaves the current typeface untouched, so it does not undo an earlier true on a reused
    // view.
    if (mplus) {
        typeface = ResourcesCompat.getFont(context, R.font.mplus_rounded1c_extra_bold)
    }
}

/*
 * Data binding adapters that set a View's visibility, background and focus from layout
 * expressions.
 */
package jp.co.norvivel.meechatv.extension

import android.graphics.drawable.Drawable
import android.view.View
import androidx.core.content.ContextCompat
import androidx.databinding.BindingAdapter

/**
 * Hidden views are GONE and take no layout space. The invisible adapter below keeps the space
 * instead.
 */
@BindingAdapter("visible")
fun View.visible(visible: Boolean) {
    this.visibility = if (visible) View.VISIBLE else View.GONE
}

@BindingAdapter("invisible")
fun View.invisible(invisible: Boolean) {
    this.visibility = if (invisible) View.INVISIBLE else View.VISIBLE
}

@BindingAdapter("background")
fun View.background(drawable: Drawable?) {
    this.background = drawable
}

@BindingAdapter("backgroundResourceId")
fun View.backgroundResourceId(resourceId: Int?) {
    // A null id leaves the existing background in place rather than clearing it.
    if (resourceId == null) return
    this.background = ContextCompat.getDrawable(context, resourceId)
}

@BindingAdapter("requestFocus")
fun View.requestFocus(requestFocus: Boolean) {
    // Views that are not focusable ignore the request. False never clears focus.
    if (isFocusable && requestFocus) {
        this.requestFocus()
    }
}

/*
 * Before each draw, fits the foreground drawable to the visible viewport of the scrolled content,
 * so it stays fixed on screen while the children scroll.
 */
package jp.co.norvivel.meechatv.custom

import android.content.Context
import android.graphics.Canvas
import android.graphics.Rect
import android.util.AttributeSet
import android.widget.ScrollView

@Suppress("unused")
class CustomScrollView : ScrollView {

    constructor(context: Context, attributeSet: AttributeSet?) :
            super(context, attributeSet)

    override fun onDraw(canvas: Canvas) {
        // For example, scrollY 300 with height 800 gives bounds top 300, bottom 1100.
        foreground.bounds.apply {
            set(
                scrollX,
                scrollY,
                scrollX + width,
                scrollY + height
            )
        }.also {
            foreground.bounds = it
        }

        super.onDraw(canvas)
    }
}

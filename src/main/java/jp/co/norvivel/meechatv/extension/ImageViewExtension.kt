/*
 * Data binding adapter that loads an image URL into an ImageView with Glide.
 */
package jp.co.norvivel.meechatv.extension

import android.graphics.drawable.Drawable
import android.widget.ImageView
import androidx.databinding.BindingAdapter
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.Target

/**
 * With requireAll false, layouts may omit any of the attributes. Binding then passes null or false
 * for the missing ones.
 */
@BindingAdapter(
    value = ["lazySrc", "fallbackDrawable", "targetOriginal"],
    requireAll = false
)
fun ImageView.lazySrc(
    src: String?,
    fallbackDrawable: Drawable? = null,
    targetOriginal: Boolean = false,
) {
    // An empty or null URL skips Glide and shows the fallback directly, which may itself be null
    // and clears the image.
    if (src.isNullOrEmpty()) {
        setImageDrawable(fallbackDrawable)
        return
    }

    if (targetOriginal) {
        Glide.with(context)
            .load(src)
            .error(fallbackDrawable)
            .override(Target.SIZE_ORIGINAL)
            .into(this)
    } else {
        Glide.with(context)
            .load(src)
            .error(fallbackDrawable)
            .into(this)
    }
}

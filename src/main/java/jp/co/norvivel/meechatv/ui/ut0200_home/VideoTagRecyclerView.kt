/*
 * Lays out a video's tags as a wrapping set of chips whose spacing and item styling depend on an
 * integer type read from XML attributes. The constructor reads that type once and passes it to
 * both the Adapter and the ItemDecoration, so they always agree. A data-binding adapter for "tags"
 * feeds lists into the ListAdapter, and DiffCallback matches tags by their value.
 */
package jp.co.norvivel.meechatv.ui.ut0200_home

import android.content.Context
import android.graphics.Rect
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.BindingAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.flexbox.JustifyContent

import jp.co.norvivel.meechatv.R
import jp.co.norvivel.meechatv.data.PlayableItem
import jp.co.norvivel.meechatv.databinding.Ut0200VideoTagRecyclerItemBinding
import jp.co.norvivel.meechatv.extension.dpToPx

class VideoTagRecyclerView(context: Context, attrs: AttributeSet?) : RecyclerView(context, attrs) {
    init {
        val array = context.theme.obtainStyledAttributes(attrs, R.styleable.video_tag_recycler_view, 0, 0)
        try {
            // Defaults to 0 when the attribute is absent, which selects the 8 dp right gap and
            // type 0 in item bindings.
            val type = array.getInt(R.styleable.video_tag_recycler_view_video_tag_type, 0)
            adapter = Adapter(type)
            addItemDecoration(ItemDecoration(type))
        } finally {
            // Recycling in finally returns the typed array even if building the adapter or
            // decoration throws.
            array.recycle()
        }

        // Rows fill left to right and wrap onto new lines, so the number of tags per line depends
        // on their widths.
        layoutManager = FlexboxLayoutManager(context).apply {
            flexDirection = FlexDirection.ROW
            flexWrap = FlexWrap.WRAP
            justifyContent = JustifyContent.FLEX_START
        }
        // Removes change animations, so list updates redraw the chips at once.
        itemAnimator = null
        // 子要素のフォーカスのみを受け取り、このViewではフォーカスを受け取らないようにする
        isFocusable = false
    }

    class ItemDecoration(val type: Int) : RecyclerView.ItemDecoration() {
        override fun getItemOffsets(
            rect: Rect,
            view: View,
            parent: RecyclerView,
            state: RecyclerView.State,
        ) {
            // Only the horizontal gap depends on type, 8 dp for type 0 and 5 dp otherwise, while
            // the gap between wrapped rows stays 8 dp.
            rect.right = if (type == 0) 8.dpToPx() else 5.dpToPx()
            rect.bottom = 8.dpToPx()
        }
    }

    object DiffCallback : DiffUtil.ItemCallback<PlayableItem.VideoTag>() {
        override fun areItemsTheSame(
            oldItem: PlayableItem.VideoTag,
            newItem: PlayableItem.VideoTag,
        ): Boolean = oldItem.value == newItem.value

        override fun areContentsTheSame(
            oldItem: PlayableItem.VideoTag,
            newItem: PlayableItem.VideoTag,
        ): Boolean = oldItem == newItem
    }

    class Adapter(val type: Int) :
        ListAdapter<PlayableItem.VideoTag, Adapter.ViewHolder>(DiffCallback) {

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            val binding = Ut0200VideoTagRecyclerItemBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false,
            )
            return ViewHolder(binding)
        }

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            holder.bind(getItem(position), type)
        }

        class ViewHolder(
            private val binding: Ut0200VideoTagRecyclerItemBinding,
        ) : RecyclerView.ViewHolder(binding.root) {
            fun bind(item: PlayableItem.VideoTag, type: Int) {
                binding.apply {
                    videoTag = item
                    // The type is passed into the item binding so the layout can style chips
                    // differently per type.
                    this.type = type
                    executePendingBindings()
                }
            }
        }
    }
}

/**
 * Submitting null clears the list, and if the adapter has been replaced with another class the
 * safe cast makes this do nothing.
 */
@BindingAdapter("tags")
fun VideoTagRecyclerView.tags(tags: List<PlayableItem.VideoTag>? = emptyList()) {
    (adapter as? VideoTagRecyclerView.Adapter)?.submitList(tags)
}
